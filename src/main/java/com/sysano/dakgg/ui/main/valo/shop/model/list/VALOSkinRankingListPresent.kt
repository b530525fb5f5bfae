/*
 * Defines the rows of a skin-ranking list as a sealed Parcelable hierarchy. A row either wraps one
 * ranking record or is the single native-ad marker. The weapon row hands its parceling entirely to
 * VALOWeaponSkinRankingPresent. The ad row is an object that writes one dummy int and, when read,
 * returns the same instance.
 */
package com.sysano.dakgg.ui.main.valo.shop.model.list

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinRankingPresent

@Keep
sealed class VALOSkinRankingListPresent() : Parcelable {

    // 무기
    @Keep
    data class RankingWeapon(
        val valoWeaponSkinRankingPresent: VALOWeaponSkinRankingPresent
    ) : VALOSkinRankingListPresent() {

        /**
         * Nothing else is written, so this row's parcel layout is exactly that of the nested
         * ranking record.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            valoWeaponSkinRankingPresent.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RankingWeapon> {
            override fun createFromParcel(parcel: Parcel): RankingWeapon {
                return RankingWeapon(VALOWeaponSkinRankingPresent.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<RankingWeapon?> {
                return arrayOfNulls(size)
            }
        }
    }

    // 네이티브 광고
    @Keep
    object NativeAd : VALOSkinRankingListPresent() {

        /**
         * The object has no data. It writes the int 1 so that the CREATOR has one value to read
         * and skip.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField val CREATOR = object : Parcelable.Creator<NativeAd> {
            override fun createFromParcel(parcel: Parcel): NativeAd {
                // The value is discarded, which moves the parcel position past the marker. The
                // singleton itself is returned, so identity checks against NativeAd still hold.
                parcel.readInt()
                return NativeAd
            }

            override fun newArray(size: Int): Array<NativeAd?> {
                return arrayOfNulls(size)
            }
        }
    }
}
