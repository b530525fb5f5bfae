/*
 * Defines the rows of a wishlist screen as a sealed Parcelable hierarchy: a title, a weapon with a
 * like flag, two banner ad rows and WishlistEmpty. WishlistWeapon is the only row that carries
 * data. The other four are singleton objects that each write the marker int 1. Their CREATORs read
 * and discard that int and return the same instance, so equality by identity survives a round
 * trip.
 */
package com.sysano.dakgg.ui.main.valo.shop.model.list

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent

@Keep
sealed class VALOWishlistPresent() :Parcelable{

    /**
     * This singleton has no fields. What it writes only keeps the parcel read and write symmetric.
     */
    @Keep
    object WishlistTitle: VALOWishlistPresent() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField val CREATOR = object : Parcelable.Creator<WishlistTitle> {
            override fun createFromParcel(parcel: Parcel): WishlistTitle {
                // The marker is read and discarded whatever its value, so that the parcel position
                // stays in step with writeToParcel.
                parcel.readInt()
                return WishlistTitle
            }

            override fun newArray(size: Int): Array<WishlistTitle?> {
                return arrayOfNulls(size)
            }
        }
    }

    // 찜 무기
    @Keep
    data class WishlistWeapon(
        val valoWeaponSkinPresent: VALOWeaponSkinPresent,
        val isLike : Boolean
    ): VALOWishlistPresent() {

        /**
         * The layout matches NightWeapon in the night list: the nested skin record first, then the
         * like flag as 1 or 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            valoWeaponSkinPresent.writeToParcel(parcel, flags)
            parcel.writeInt(if(isLike) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WishlistWeapon> {
            override fun createFromParcel(parcel: Parcel): WishlistWeapon {
                // The skin must be read before the flag, because that is the order writeToParcel
                // used. Any non-zero flag reads back as true.
                return WishlistWeapon(
                    VALOWeaponSkinPresent.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<WishlistWeapon?> {
                return arrayOfNulls(size)
            }
        }
    }

    // 큰 광고
    @Keep
    object LargeBannerAd : VALOWishlistPresent() {

        /**
         * This row follows the same marker pattern as WishlistTitle: it writes 1, and its CREATOR
         * skips that value and returns the singleton.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField val CREATOR = object : Parcelable.Creator<LargeBannerAd> {
            override fun createFromParcel(parcel: Parcel): LargeBannerAd {
                parcel.readInt()
                return LargeBannerAd
            }

            override fun newArray(size: Int): Array<LargeBannerAd?> {
                return arrayOfNulls(size)
            }
        }
    }

    // 작은 광고
    @Keep
    object MediumBannerAd : VALOWishlistPresent() {

        /**
         * The pattern and layout are identical to LargeBannerAd. Only the type returned by the
         * CREATOR differs.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField val CREATOR = object : Parcelable.Creator<MediumBannerAd> {
            override fun createFromParcel(parcel: Parcel): MediumBannerAd {
                parcel.readInt()
                return MediumBannerAd
            }

            override fun newArray(size: Int): Array<MediumBannerAd?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This row is a data-free singleton parceled with the same one-int marker as the ad rows.
     */
    @Keep
    object WishlistEmpty: VALOWishlistPresent() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField val CREATOR = object : Parcelable.Creator<WishlistEmpty> {
            override fun createFromParcel(parcel: Parcel): WishlistEmpty {
                // The read value is ignored. Only the advance of the parcel position matters
                // before the singleton is returned.
                parcel.readInt()
                return WishlistEmpty
            }

            override fun newArray(size: Int): Array<WishlistEmpty?> {
                return arrayOfNulls(size)
            }
        }
    }
}
