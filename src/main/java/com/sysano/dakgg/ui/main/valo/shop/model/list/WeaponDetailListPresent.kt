/*
 * Defines the row types of a weapon detail list as one sealed hierarchy, so a consumer can branch
 * over every case with an exhaustive when. Each row writes its own fields to a Parcel by hand and
 * reads them back through a nested Creator held in a static CREATOR field. Parcel stores values
 * without names or types, so each read sequence must match its write sequence field by field. The
 * list rows carry ChromaItem and LevelItem values by writing a count followed by each item's own
 * parcel form. Three rows carry only a string and have a no-argument constructor, so they can be
 * added to a list without data.
 */
package com.sysano.dakgg.ui.main.valo.shop.model.list

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent

/**
 * 무기 상세 리스트에 사용되는 변환된 데이터 클래스
 */
@Keep
sealed class WeaponDetailListPresent : Parcelable {
    // 무기 정보
    data class WeaponHeader(val valoWeaponSkinPresent: VALOWeaponSkinPresent) : WeaponDetailListPresent() {
        /**
         * Parcel looks up a public static field named CREATOR on the concrete class when it
         * recreates a Parcelable; JvmField exposes this companion property as that static field
         * rather than as a getter on the companion object.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WeaponHeader> = WeaponHeaderCreator()
        }

        /**
         * Returns 0 because none of the fields is a file descriptor.
         */
        override fun describeContents(): Int = 0

        /**
         * The header writes no fields of its own and hands the stream to VALOWeaponSkinPresent, so
         * createFromParcel must read it back with that class's CREATOR. Any field added here must
         * be written and read at the same position relative to the skin data.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            valoWeaponSkinPresent.writeToParcel(out, flags)
        }

        class WeaponHeaderCreator : Parcelable.Creator<WeaponHeader> {
            override fun createFromParcel(parcel: Parcel): WeaponHeader {
                return WeaponHeader(VALOWeaponSkinPresent.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<WeaponHeader?> {
                // arrayOfNulls returns an array of the requested size with every slot null; Parcel
                // uses this when it needs a typed array of these rows.
                return arrayOfNulls(size)
            }

        }
    }

    // 웨폰 비디오
    data class WeaponVideo(val streamedVideo:String, val isAutoPlaying: Boolean) : WeaponDetailListPresent() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WeaponVideo> = WeaponVideoCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The flag is stored as an int, 1 for true and 0 for false; the reader below treats
            // any nonzero int as true.
            out.writeString(streamedVideo)
            out.writeInt(if (isAutoPlaying) 1 else 0)
        }

        class WeaponVideoCreator : Parcelable.Creator<WeaponVideo> {
            override fun createFromParcel(parcel: Parcel): WeaponVideo {
                // Arguments are evaluated left to right, so the string is read before the int,
                // matching the write order. readString()!! throws a NullPointerException if the
                // slot holds null; writeToParcel cannot write null here because streamedVideo is
                // non-null.
                return WeaponVideo(parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<WeaponVideo?> {
                return arrayOfNulls(size)
            }

        }

    }
    // 무기 크로마
    data class WeaponChroma(val chromaItemList: List<ChromaItem>) : WeaponDetailListPresent() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WeaponChroma> = WeaponChromaCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The size goes first so the reader knows how many items follow. A list of 3 chromas
            // is written as the int 3 followed by 15 strings (five per item), and an empty list as
            // a single 0.
            out.writeInt(chromaItemList.size)
            chromaItemList.forEach {
                it.writeToParcel(out, flags)
            }
        }

        class WeaponChromaCreator : Parcelable.Creator<WeaponChroma> {
            override fun createFromParcel(parcel: Parcel): WeaponChroma {
                val chromaItemList = mutableListOf<ChromaItem>()
                // repeat runs once per counted item, and each call consumes exactly the five
                // strings one ChromaItem wrote; a mismatched count would misread every later value
                // in the parcel.
                repeat(parcel.readInt()) {
                    chromaItemList.add(ChromaItem.CREATOR.createFromParcel(parcel))
                }
                return WeaponChroma(chromaItemList)
            }

            override fun newArray(size: Int): Array<WeaponChroma?> {
                return arrayOfNulls(size)
            }
        }
    }
    // 크로마 목록 아이템
    data class ChromaItem(
        val chromaUuid:String,
        val displayIcon:String,
        val fullRender:String,
        val swatch:String,
        val streamedVideo:String
    ) : Parcelable {

        /**
         * ChromaItem implements Parcelable directly rather than extending WeaponDetailListPresent,
         * so it cannot be a row in a list typed as WeaponDetailListPresent; it travels inside
         * WeaponChroma.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChromaItem> = ChromaItemCreator()
        }

        override fun describeContents(): Int = 0

        /**
         * This field order is the contract with ChromaItemCreator. Swapping two writes without
         * swapping the matching reads would silently exchange the values, because every field is a
         * plain string.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(chromaUuid)
            out.writeString(displayIcon)
            out.writeString(fullRender)
            out.writeString(swatch)
            out.writeString(streamedVideo)
        }

        class ChromaItemCreator : Parcelable.Creator<ChromaItem> {
            override fun createFromParcel(parcel: Parcel): ChromaItem {
                return ChromaItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ChromaItem?> {
                return arrayOfNulls(size)
            }
        }
    }
    // 웨폰 레벨 목록
    data class WeaponLevelList(val levelItemList: List<LevelItem>) : WeaponDetailListPresent() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WeaponLevelList> = WeaponLevelListCreator()
        }
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Uses the same count-prefixed layout as WeaponChroma, but each LevelItem takes two
            // strings: two levels are written as 2 followed by four strings.
            out.writeInt(levelItemList.size)
            levelItemList.forEach {
                it.writeToParcel(out, flags)
            }
        }

        class WeaponLevelListCreator : Parcelable.Creator<WeaponLevelList> {
            override fun createFromParcel(parcel: Parcel): WeaponLevelList {
                val levelItems = mutableListOf<LevelItem>()
                // Each iteration reads one LevelItem's two strings, so the count read first must
                // equal the number of items written.
                repeat(parcel.readInt()) {
                    levelItems.add(LevelItem.CREATOR.createFromParcel(parcel))
                }
                return WeaponLevelList(levelItems)
            }

            override fun newArray(size: Int): Array<WeaponLevelList?> {
                return arrayOfNulls(size)
            }
        }
    }
    // 웨폰 레벨 아이템
    data class LevelItem(
        val levelUuid:String,
        val streamedVideo:String
    ) : Parcelable {

        /**
         * Like ChromaItem, LevelItem is a plain Parcelable nested here, not a row type of its own.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LevelItem> = LevelItemCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(levelUuid)
            out.writeString(streamedVideo)
        }

        class LevelItemCreator : Parcelable.Creator<LevelItem> {
            override fun createFromParcel(parcel: Parcel): LevelItem {
                // levelUuid is read before streamedVideo, mirroring writeToParcel above.
                return LevelItem(parcel.readString()!!,parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LevelItem?> {
                return arrayOfNulls(size)
            }
        }
    }
    // 웨폰 이미지
    data class WeaponImage(val displayIcon:String, val fullRender:String) : WeaponDetailListPresent() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WeaponImage> = WeaponImageCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(displayIcon)
            out.writeString(fullRender)
        }

        class WeaponImageCreator : Parcelable.Creator<WeaponImage> {
            override fun createFromParcel(parcel: Parcel): WeaponImage {
                // displayIcon is read before fullRender, matching the write order above.
                return WeaponImage(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WeaponImage?> {
                return arrayOfNulls(size)
            }
        }
    }
    // 웨폰 설명 라벨
    data class WeaponDescLabel(val nothing:String) : WeaponDetailListPresent() {
        /**
         * The no-argument constructor lets callers add this row without data. The string still
         * passes through the parcel, so writeToParcel and createFromParcel stay symmetric.
         */
        constructor() : this("")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WeaponDescLabel> = WeaponDescLabelCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(nothing)
        }

        class WeaponDescLabelCreator : Parcelable.Creator<WeaponDescLabel> {
            override fun createFromParcel(parcel: Parcel): WeaponDescLabel {
                // Expects exactly the one string written above; a null in that slot would make the
                // !! throw.
                return WeaponDescLabel(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WeaponDescLabel?> {
                return arrayOfNulls(size)
            }
        }
    }
    // 웨폰 상세에서 아이템 간 구분 선
    data class WeaponDividerItem(val nothing:String) : WeaponDetailListPresent() {
        /**
         * Uses the same layout as WeaponDescLabel: a single string, written and read back
         * unchanged.
         */
        constructor() : this("")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WeaponDividerItem> = WeaponDividerItemCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(nothing)
        }

        class WeaponDividerItemCreator : Parcelable.Creator<WeaponDividerItem> {
            override fun createFromParcel(parcel: Parcel): WeaponDividerItem {
                return WeaponDividerItem(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WeaponDividerItem?> {
                return arrayOfNulls(size)
            }
        }
    }
    // 웨폰 배너광고
    data class WeaponBannerAd(val nothing:String) : WeaponDetailListPresent() {
        /**
         * Uses the same single-string layout and no-argument constructor as the other data-less
         * rows.
         */
        constructor() : this("")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WeaponBannerAd> = WeaponBannerAdCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(nothing)
        }

        class WeaponBannerAdCreator : Parcelable.Creator<WeaponBannerAd> {
            override fun createFromParcel(parcel: Parcel): WeaponBannerAd {
                // Reads back the one string written by writeToParcel, so the round trip restores
                // an equal data class instance.
                return WeaponBannerAd(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WeaponBannerAd?> {
                return arrayOfNulls(size)
            }
        }
    }
}
