/*
 * Defines the rows of a match schedule list as one sealed Parcelable hierarchy: date headers,
 * match entries with nested team and status values, week selectors and a field-less ad slot. Each
 * type writes its fields to a Parcel, and its CREATOR reads them back in exactly the same order,
 * so a write sequence and its read sequence must always change together. MatchInfoContents passes
 * the same parcel to its nested MatchTeamPresent and MatchStatusPresent, so their fields sit
 * inline between its own. Booleans travel as ints, and strings are read back with !!, so a null
 * string cannot be restored.
 */
package com.sysano.dakgg.ui.main.esports.lol.schedule.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysano.dakgg.domain.model.remote.esports.lol.MatchSchedule
import app.i18n.I18nProperties

@Keep
sealed class MatchSchedulePresent : Parcelable {

    data class MatchInfoHeader(
        val date: String,
        val isToday: Boolean,
        val curStage: String,
    ) : MatchSchedulePresent() {
        /**
         * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which is where
         * Android looks up a Parcelable's creator.
         */
        companion object CREATOR : Parcelable.Creator<MatchInfoHeader> {
            override fun createFromParcel(parcel: Parcel): MatchInfoHeader {
                // Reads the date, the today flag and the stage in the order writeToParcel writes
                // them.
                return MatchInfoHeader(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<MatchInfoHeader?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.date)
            // Stored as 1 or 0, and the reader treats any nonzero int as true.
            out.writeInt(if (this.isToday) 1 else 0)
            out.writeString(this.curStage)
        }

        /**
         * Zero means the parcel carries no file descriptors, and every type here returns it.
         */
        override fun describeContents(): Int {
            return 0
        }
    }

    data class MatchInfoContents(
        val matchId: String,
        val awayTeam: MatchTeamPresent,
        val homeTeam: MatchTeamPresent,
        val bo: Int,
        val minimalSetToWin: Int,
        val currentMatchSet: Int,
        val week: Int,
        val days: Int,
        val isToday: Boolean,
        val matchStatus: MatchStatusPresent,
        val startDateTime: String,
        val matchTime: String,
        val isAnalyzed: Boolean,
        val isLastMatchOfDay: Boolean,
    ) : MatchSchedulePresent()  {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.matchId)
            // The away team, then the home team, write their fields inline right after matchId, so
            // createFromParcel must read them at this same point in this order, or every later
            // field would shift.
            this.awayTeam.writeToParcel(out, flags)
            this.homeTeam.writeToParcel(out, flags)
            out.writeInt(this.bo)
            out.writeInt(this.minimalSetToWin)
            out.writeInt(this.currentMatchSet)
            out.writeInt(this.week)
            out.writeInt(this.days)
            out.writeInt(if (this.isToday) 1 else 0)
            this.matchStatus.writeToParcel(out, flags)
            out.writeString(this.startDateTime)
            out.writeString(this.matchTime)
            out.writeInt(if (this.isAnalyzed) 1 else 0)
            out.writeInt(if (this.isLastMatchOfDay) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MatchInfoContents> {
            override fun createFromParcel(parcel: Parcel): MatchInfoContents {
                // Read order: matchId, away team, home team, five ints (bo, minimalSetToWin,
                // currentMatchSet, week, days), isToday, status, startDateTime, matchTime,
                // isAnalyzed, isLastMatchOfDay.
                return MatchInfoContents(
                    parcel.readString()!!,
                    MatchTeamPresent.createFromParcel(parcel),
                    MatchTeamPresent.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    MatchStatusPresent.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<MatchInfoContents?> {
                return arrayOfNulls(size)
            }
        }

        data class MatchStatusPresent(
            val status: MatchSchedule.MatchStatus,
            val set: String,
            val textColor: Int,
            val layer: Int,
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<MatchStatusPresent> {
                override fun createFromParcel(parcel: Parcel): MatchStatusPresent {
                    return MatchStatusPresent(
                        MatchSchedule.MatchStatus.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<MatchStatusPresent?> {
                    return arrayOfNulls(size)
                }
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The status is stored by constant name rather than ordinal, so reading depends on
                // the names, not the declaration order.
                out.writeString(this.status.name)
                out.writeString(this.set)
                out.writeInt(this.textColor)
                out.writeInt(this.layer)
            }

            override fun describeContents(): Int {
                return 0
            }
        }

        data class MatchTeamPresent(
            val score: Int,
            val teamId: String,
            val teamName: String,
            val teamLogo: String,
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<MatchTeamPresent> {
                override fun createFromParcel(parcel: Parcel): MatchTeamPresent {
                    return MatchTeamPresent(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<MatchTeamPresent?> {
                    return arrayOfNulls(size)
                }
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(this.score)
                out.writeString(this.teamId)
                out.writeString(this.teamName)
                out.writeString(this.teamLogo)
            }

            override fun describeContents(): Int {
                return 0
            }
        }
    }

    data class MatchWeek(val week : Int, val weekPeriod : String, val isSelected : Boolean, val link : String) : MatchSchedulePresent() {
        companion object CREATOR : Parcelable.Creator<MatchWeek> {
            override fun createFromParcel(parcel: Parcel): MatchWeek {
                return MatchWeek(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<MatchWeek?> {
                return arrayOfNulls(size)
            }

            /**
             * Copies every field except isSelected, which gives the same result as copy(isSelected
             * = isSelected).
             */
            fun withSelected(matchWeek: MatchWeek, isSelected: Boolean) : MatchWeek {
                return MatchWeek(matchWeek.week, matchWeek.weekPeriod, isSelected, matchWeek.link)
            }
        }

        fun getWeekTitle(i18n: I18nProperties) : String {
            // Looks up the list stored under "date", "date", "week" and takes the entry at index
            // week. For example, week 3 returns the fourth entry, while week 12 on a ten-entry
            // list gets null from getOrNull and falls back to "". A non-String entry would throw
            // ClassCastException at the cast.
            return I18nProperties.getList(i18n.getPropertyMap(), "date", "date", "week").getOrNull(week) as String? ?: ""
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(this.week)
            out.writeString(this.weekPeriod)
            out.writeInt(if (this.isSelected) 1 else 0)
            out.writeString(this.link)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    object NativeMediumAd : MatchSchedulePresent() {

        @JvmField
        val CREATOR: Parcelable.Creator<NativeMediumAd> =
            object : Parcelable.Creator<NativeMediumAd> {
                override fun createFromParcel(parcel: Parcel): NativeMediumAd =
                    NativeMediumAd.apply { parcel.readInt() }

                override fun newArray(size: Int): Array<NativeMediumAd?> =
                    arrayOfNulls(size)
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The one int written here exists only so the creator has a value to read and discard.
            out.writeInt(1)
        }
    }
}
