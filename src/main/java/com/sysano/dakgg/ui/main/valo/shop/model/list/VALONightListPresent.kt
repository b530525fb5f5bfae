/*
 * Defines the kinds of row a night-list screen can hold as one sealed Parcelable hierarchy, so a
 * mixed list of rows can be written to a Parcel and rebuilt. Each subclass writes its fields in a
 * fixed order, and its CREATOR reads them back in that same order. Changing one side without the
 * other shifts every later read. Rows that hold skins nest the record of VALOWeaponSkinPresent
 * inline by calling its own writeToParcel and CREATOR. The ad, logout and not-open rows carry only
 * one string, which defaults to empty.
 */
package com.sysano.dakgg.ui.main.valo.shop.model.list

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysano.dakgg.R
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent

/**
 * The base class holds no state. Each subclass supplies its own writeToParcel, describeContents
 * and CREATOR.
 */
@Keep
sealed class VALONightListPresent() : Parcelable {

    // 제목
    @Keep
    data class NightTitle(
        val time: String,
        val timeIcon : Int = R.drawable.valo_timer_icon // 시간 아이콘
    ) : VALONightListPresent() {

        /**
         * time is written before timeIcon, and createFromParcel reads them back in that order: a
         * string, then an int.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(time)
            parcel.writeInt(timeIcon)
        }

        /**
         * Returning 0 declares that the parcel holds no file descriptors. Every subclass here does
         * the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NightTitle> {
            override fun createFromParcel(parcel: Parcel): NightTitle {
                // readString()!! throws if the parcel holds a null string at this position.
                // writeToParcel writes the non-null time, so a parcel written by this class gives
                // a non-null value.
                return NightTitle(
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<NightTitle?> {
                return arrayOfNulls(size)
            }
        }
    }

    // 리스트 다운로드 해야함
    @Keep
    data class NightSkinListDownload(
        val valoWeaponSkinPresentList : MutableList<VALOWeaponSkinPresent>
    ) : VALONightListPresent() {

        /**
         * Writes a length prefix and then each skin record inline. For example, a list of 3 skins
         * becomes the int 3 followed by three skin records back to back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(valoWeaponSkinPresentList.size)
            valoWeaponSkinPresentList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NightSkinListDownload> {
            override fun createFromParcel(parcel: Parcel): NightSkinListDownload {
                return NightSkinListDownload(
                    mutableListOf<VALOWeaponSkinPresent>().apply {
                        // Reads the count and then calls the skin CREATOR that many times. A count
                        // of 0 gives an empty list, and a negative count also runs zero times.
                        repeat(parcel.readInt()) {
                            add(VALOWeaponSkinPresent.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<NightSkinListDownload?> {
                return arrayOfNulls(size)
            }
        }
    }

    // 무기
    data class NightWeapon(
        val valoWeaponSkinPresent: VALOWeaponSkinPresent,
        val isLike: Boolean
    ) : VALONightListPresent() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The nested skin record comes first and isLike follows it as an int, 1 for true and 0
            // for false.
            valoWeaponSkinPresent.writeToParcel(parcel, flags)
            parcel.writeInt(if (isLike) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NightWeapon> {
            override fun createFromParcel(parcel: Parcel): NightWeapon {
                // Any non-zero int reads back as true, so only 0 restores false.
                return NightWeapon(
                    VALOWeaponSkinPresent.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<NightWeapon?> {
                return arrayOfNulls(size)
            }
        }

    }

    // 광고
    @Keep
    data class LargeBannerAd(
        val nothing: String = ""
    ) : VALONightListPresent() {

        /**
         * Only the placeholder string is written. With the default value, an empty string is
         * written and read back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(nothing)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LargeBannerAd> {
            override fun createFromParcel(parcel: Parcel): LargeBannerAd {
                // The !! throws if a null string was parceled here, as it does in the other
                // single-string rows.
                return LargeBannerAd(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LargeBannerAd?> {
                return arrayOfNulls(size)
            }
        }
    }

    // 광고
    @Keep
    data class MediumBannerAd(
        val nothing: String = ""
    ) : VALONightListPresent() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(nothing)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MediumBannerAd> {
            override fun createFromParcel(parcel: Parcel): MediumBannerAd {
                return MediumBannerAd(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MediumBannerAd?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This row holds only a placeholder string and is parceled the same way as the ad rows.
     */
    @Keep
    data class Logout(
        val nothing: String = ""
    ) : VALONightListPresent() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(nothing)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Logout> {
            override fun createFromParcel(parcel: Parcel): Logout {
                return Logout(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Logout?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Like Logout, this row carries only a placeholder string and writes and reads it in the same
     * way.
     */
    @Keep
    data class NotOpen(
        val nothing: String = ""
    ) : VALONightListPresent() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(nothing)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NotOpen> {
            override fun createFromParcel(parcel: Parcel): NotOpen {
                return NotOpen(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NotOpen?> {
                return arrayOfNulls(size)
            }
        }
    }


}
