/*
 * Defines the row kinds of a bundle shop list as a sealed Parcelable hierarchy. The rows are a
 * timed title, a bundle theme header, a weapon-skin row with a like flag, and rows for logout and
 * two banner-ad sizes. Each subtype's CREATOR reads back the fields its writeToParcel writes, in
 * the same order. The header and weapon rows delegate to the CREATOR and writeToParcel of the
 * object they wrap. Here the logout and banner rows are data classes carrying one string, not
 * singletons as in the accessory list, so each round trip yields a new instance that is equal to
 * the old one.
 */
package com.sysano.dakgg.ui.main.valo.shop.model.list

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysano.dakgg.R
import com.sysano.dakgg.ui.main.valo.shop.model.VALOBundleThemePresent
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent

@Keep
sealed class VALOBundleListPresent : Parcelable{
    data class BundleTitle(
        val time :String,
        val timeIcon: Int = R.drawable.valo_timer_icon,
        ) : VALOBundleListPresent() {
        companion object CREATOR : Parcelable.Creator<BundleTitle> {
            override fun createFromParcel(parcel: Parcel): BundleTitle {
                return BundleTitle(parcel)
            }

            override fun newArray(size: Int): Array<BundleTitle?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads time, then the icon id, matching writeToParcel. A caller-supplied icon comes back
         * as given rather than as the default.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(time)
            out.writeInt(timeIcon)
        }
    }

    data class BundleThemeHeader(
        val bundleThemePresent: VALOBundleThemePresent,
        ) : VALOBundleListPresent() {
        companion object CREATOR : Parcelable.Creator<BundleThemeHeader> {
            override fun createFromParcel(parcel: Parcel): BundleThemeHeader {
                return BundleThemeHeader(parcel)
            }

            override fun newArray(size: Int): Array<BundleThemeHeader?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The wrapped theme's fields fill the whole parcel body with nothing before them, so the
         * header row adds no layout of its own.
         */
        private constructor(parcel: Parcel) : this(
            VALOBundleThemePresent.CREATOR.createFromParcel(parcel),
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            bundleThemePresent.writeToParcel(out, flags)
        }
    }

    data class BundleWeapon(
        val valoWeaponSkinPresent: VALOWeaponSkinPresent,
        val isLike: Boolean
    ): VALOBundleListPresent() {
        companion object CREATOR : Parcelable.Creator<BundleWeapon> {
            override fun createFromParcel(parcel: Parcel): BundleWeapon {
                return BundleWeapon(parcel)
            }

            override fun newArray(size: Int): Array<BundleWeapon?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads the skin's fields first and the like flag last, matching writeToParcel. Any
         * nonzero int reads as true: 1 gives true and 0 gives false.
         */
        private constructor(parcel: Parcel) : this(
            VALOWeaponSkinPresent.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            valoWeaponSkinPresent.writeToParcel(out, flags)
            out.writeInt(if (isLike) 1 else 0) // isLike 값을 1또는 0으로 변환하여 output에 전달
        }

    }

    /**
     * The single field is written and read back as a string. Because this is a data class, two
     * Logout rows compare equal whenever that string matches.
     */
    data class Logout(
        val nothing : String = ""
    ): VALOBundleListPresent() {
        companion object CREATOR : Parcelable.Creator<Logout> {
            override fun createFromParcel(parcel: Parcel): Logout {
                return Logout(parcel)
            }

            override fun newArray(size: Int): Array<Logout?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The !! throws if the slot is null. writeToParcel writes the non-null field, so a
         * matching write always supplies a string.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(nothing)
        }
    }

    /**
     * Uses the same single-string layout as Logout. Its CREATOR reads one string and wraps it in a
     * new instance.
     */
    data class LargeBannerAd(
        val nothing : String = ""
    ): VALOBundleListPresent() {
        companion object CREATOR : Parcelable.Creator<LargeBannerAd> {
            override fun createFromParcel(parcel: Parcel): LargeBannerAd {
                return LargeBannerAd(parcel)
            }

            override fun newArray(size: Int): Array<LargeBannerAd?> {
                return arrayOfNulls(size)
            }
        }

        private constructor(parcel: Parcel) : this(
            parcel.readString()!!
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(nothing)
        }
    }

    /**
     * Uses the same single-string layout as Logout and LargeBannerAd. Adding a field here means
     * adding it to both writeToParcel and the Parcel constructor in the same position.
     */
    data class MediumBannerAd(
        val nothing : String = ""
    ): VALOBundleListPresent() {
        companion object CREATOR : Parcelable.Creator<MediumBannerAd> {
            override fun createFromParcel(parcel: Parcel): MediumBannerAd {
                return MediumBannerAd(parcel)
            }

            override fun newArray(size: Int): Array<MediumBannerAd?> {
                return arrayOfNulls(size)
            }
        }

        private constructor(parcel: Parcel) : this(
            parcel.readString()!!
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(nothing)
        }
    }
}
