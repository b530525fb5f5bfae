/*
 * Flattens one league entry's display state into a Parcel and rebuilds it, so createFromParcel
 * must read the five fields in exactly the order writeToParcel writes them.
 */
package com.sysano.dakgg.ui.main.esports.lol

import android.os.Parcel
import android.os.Parcelable
import com.sysano.dakgg.domain.model.remote.esports.lol.League

data class LandaLorPresent(
    val leagueId: String = "",
    val leagueType: League.LeagueType = League.LeagueType.READY,
    val isLive: Boolean = false,
    val isSelected: Boolean = false,
    val logo: String = ""
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(leagueId)
        // The enum is written by name, so valueOf throws on read if that name no longer matches a
        // LeagueType constant.
        writeString(leagueType.name)
        // Booleans are written as 1 or 0, and any nonzero int reads back as true.
        writeInt(if (isLive) 1 else 0)
        writeInt(if (isSelected) 1 else 0)
        writeString(logo)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LandaLorPresent> {
        override fun createFromParcel(parcel: Parcel): LandaLorPresent =
            with(parcel) {
                LandaLorPresent(
                    readString()!!,
                    League.LeagueType.valueOf(readString()!!),
                    readInt() != 0,
                    readInt() != 0,
                    readString()!!
                )
            }

        override fun newArray(size: Int): Array<LandaLorPresent?> {
            return arrayOfNulls(size)
        }
    }
}
