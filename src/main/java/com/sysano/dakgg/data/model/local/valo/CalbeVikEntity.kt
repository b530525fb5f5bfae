/*
 * Keeps a liked flag for each weapon as a Room row keyed by weaponUuid, parcels it, and turns it
 * into a VALOShopModel. In the parcel the flag is an int, 1 for true and 0 for false, and the
 * parcel constructor maps any nonzero value back to true.
 */
package com.sysano.dakgg.data.model.local.valo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import model.VALOShopModel

@Entity(tableName = "CalbeVik")
data class CalbeVikEntity(
    @PrimaryKey val weaponUuid: String,
    @SerializedName("isLike") private val isLike: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CalbeVikEntity> {
        override fun createFromParcel(parcel: Parcel): CalbeVikEntity {
            return CalbeVikEntity(parcel)
        }

        override fun newArray(size: Int): Array<CalbeVikEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Gives outside code read access to the flag, since isLike itself is private.
     */
    fun getLiked() = isLike

    fun toModel() = VALOShopModel(this@CalbeVikEntity.weaponUuid, this@CalbeVikEntity.isLike)

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(weaponUuid)
        parcel.writeInt(if (isLike) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
