/*
 * Carries one accessory's three localized names, id, price, icon and type across a Parcel.
 * writeToParcel and createFromParcel must handle the seven fields in the same order, with the
 * price, fifth, as the only int.
 */
package com.sysano.dakgg.ui.main.valo.shop.model

import android.os.Parcel
import android.os.Parcelable
import com.sysano.dakgg.domain.model.remote.valo.AccessoryType

data class VALOAccessoryPresent(
    val displayKoName: String,
    val displayEnName: String,
    val displayJpName: String,
    val uuid: String,
    val price: Int,
    val displayIcon: String,
    val accessoryType: AccessoryType
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayKoName)
        parcel.writeString(displayEnName)
        parcel.writeString(displayJpName)
        parcel.writeString(uuid)
        parcel.writeInt(price)
        parcel.writeString(displayIcon)
        // The enum is written by name, and valueOf throws IllegalArgumentException on any name
        // that is not an AccessoryType entry.
        parcel.writeString(accessoryType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VALOAccessoryPresent> {
        override fun createFromParcel(parcel: Parcel): VALOAccessoryPresent {
            // Each string was written non-null, so the !! reads hold for parcels produced by
            // writeToParcel.
            return VALOAccessoryPresent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                AccessoryType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<VALOAccessoryPresent?> {
            return arrayOfNulls(size)
        }
    }
}
