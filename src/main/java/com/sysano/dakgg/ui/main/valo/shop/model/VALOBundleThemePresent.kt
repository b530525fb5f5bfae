/*
 * Carries a bundle theme's three localized names, id, total price and three image strings across a
 * Parcel. writeToParcel and createFromParcel must keep the same eight-field order, with
 * themeTotalPrice, fifth, as the only int. Adding a field on one side only would shift every later
 * read.
 */
package com.sysano.dakgg.ui.main.valo.shop.model

import android.os.Parcel
import android.os.Parcelable

data class VALOBundleThemePresent(
    val displayKoName: String,
    val displayEnName: String,
    val displayJpName: String,
    val bundleThemeUuid: String,
    val themeTotalPrice: Int,
    val displayIcon: String,
    val displayIconTwo: String,
    val verticalPromoImage: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayKoName)
        parcel.writeString(displayEnName)
        parcel.writeString(displayJpName)
        parcel.writeString(bundleThemeUuid)
        // The int sits between the id and the icons, so reading must switch from readString to
        // readInt at the same position.
        parcel.writeInt(themeTotalPrice)
        parcel.writeString(displayIcon)
        parcel.writeString(displayIconTwo)
        parcel.writeString(verticalPromoImage)
    }

    override fun describeContents(): Int {
        // 0 means the parcel carries no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VALOBundleThemePresent> {
        override fun createFromParcel(parcel: Parcel): VALOBundleThemePresent {
            return VALOBundleThemePresent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VALOBundleThemePresent?> {
            return arrayOfNulls(size)
        }
    }
}
