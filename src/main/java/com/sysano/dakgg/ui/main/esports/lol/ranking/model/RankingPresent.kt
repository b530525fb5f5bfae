/*
 * Sealed model for the rows of a ranking list: a group title, a header that says whether a seed
 * column is shown, and a team row with record, score, recent matches and optional region, seed and
 * Examplification. Each subclass writes its own Parcelable code: writeToParcel writes fields in a
 * fixed order and its CREATOR reads them back in that same order. Adding, removing or reordering a
 * field therefore needs both sides changed together. Non-null strings are read back with !!, so a
 * stream that does not match the write order fails there.
 */
package com.sysano.dakgg.ui.main.esports.lol.ranking.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import androidx.annotation.Keep
import com.sysano.dakgg.domain.model.remote.esports.lol.Examplification
import app.esports.model.RecentMatch

@Keep
sealed class RankingPresent : Parcelable {

    /**
     * 랭킹 목록의 그룹 제목 항목.
     */
    data class RankingGroup(
        val groupTitle: String,
    ) : RankingPresent() {
        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks
         * up.
         */
        companion object CREATOR : Creator<RankingGroup> {
            override fun createFromParcel(parcel: Parcel): RankingGroup {
                return RankingGroup(
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<RankingGroup?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupTitle)
        }
    }

    /**
     * 랭킹 목록의 헤더 항목.
     */
    data class RankingHeader(
        val seedVisible: Boolean,
    ) : RankingPresent() {
        companion object CREATOR : Creator<RankingHeader> {
            override fun createFromParcel(parcel: Parcel): RankingHeader {
                // The Boolean is stored as an Int (1 for true, 0 for false), and any non-zero
                // value read back counts as true.
                return RankingHeader(
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<RankingHeader?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (seedVisible) 1 else 0)
        }
    }

    /**
     * 랭킹 목록의 팀 항목.
     */
    data class RankingContents(
        val rank: String,
        val teamName: String,
        val teamIcon: String,
        val teamId: String,
        val win: String,
        val lose: String,
        val winRate: String,
        val score: String,
        val recentMatches: List<RecentMatch>,
        val region: String?,
        val seedNum: String?,
        val rankExamplification: Examplification?,
    ) : RankingPresent() {

        companion object CREATOR : Creator<RankingContents> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): RankingContents {
                // Reads in write order: eight strings, a count and then that many values, two
                // nullable strings, and one final value.
                return RankingContents(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    arrayListOf<Any?>().apply parcel@{
                        // The leading Int is the list size. Each match is read with readValue
                        // using this class's loader, and the untyped list is then cast without a
                        // check; for example, a count of 0 gives an empty list.
                        repeat(parcel.readInt()) {
                            this@parcel.add(parcel.readValue(RankingContents::class.java.classLoader))
                        }
                    } as List<RecentMatch>,
                    parcel.readString(),
                    parcel.readString(),
                    (parcel.readValue(RankingContents::class.java.classLoader) as Examplification?),
                )
            }

            override fun newArray(size: Int): Array<RankingContents?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(rank)
            parcel.writeString(teamName)
            parcel.writeString(teamIcon)
            parcel.writeString(teamId)
            parcel.writeString(win)
            parcel.writeString(lose)
            parcel.writeString(winRate)
            parcel.writeString(score)
            // The size goes first so the reader knows how many values follow; an empty list writes
            // only 0.
            parcel.writeInt(recentMatches.size)
            recentMatches.forEach { recentMatch ->
                parcel.writeValue(recentMatch)
            }
            // region and seedNum may be null; writeString accepts null and readString returns it
            // unchanged.
            parcel.writeString(region)
            parcel.writeString(seedNum)
            // writeValue also records a null, so a missing Examplification reads back as null.
            parcel.writeValue(rankExamplification)
        }
    }

}
