/*
 * Carries a notification's game code, target and target type, plus a background flag, between
 * Android components as a Parcelable; writeToParcel and CREATOR must keep the same field order.
 */
package com.sysano.dakgg.ui.intro

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NotificationPresent(
    val gameCode: String,
    val target: String,
    val targetType: String,
    val isAppInBackground: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameCode)
        parcel.writeString(target)
        parcel.writeString(targetType)
        // Booleans are written as an int: 1 for true and 0 otherwise. Reading treats any nonzero
        // value as true.
        parcel.writeInt(if (isAppInBackground) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationPresent> = object : Parcelable.Creator<NotificationPresent> {
            override fun createFromParcel(parcel: Parcel): NotificationPresent {
                // Reads fields in write order; a null string in the parcel throws here because of
                // the non-null assertions.
                return NotificationPresent(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<NotificationPresent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
