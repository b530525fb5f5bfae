/*
 * Stores one history record as a Room row in the RecordHistory table and lets it pass between
 * Android components as a Parcelable. The parcel constructor reads fields in the same order
 * writeToParcel writes them: the id as an int, then nickname, gameCode, supportName and
 * createdDate as strings. The companion CREATOR rebuilds instances from that layout.
 */
package com.sysano.dakgg.data.model.local.history

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "RecordHistory")
data class RecordHistoryEntity constructor(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("gameCode") val gameCode: String,
    @SerializedName("supportName") val supportName: String,
    @SerializedName("createdDate") val createdDate: String,
) : Parcelable {
    /**
     * Passes id 0 so that Room, because the key is autoGenerate, assigns a fresh id on insert.
     */
    constructor(nickname: String, gameCode: String, supportName: String, createdDate: String) : this(0, nickname, gameCode, supportName, createdDate)

    companion object CREATOR : Parcelable.Creator<RecordHistoryEntity> {
        override fun createFromParcel(parcel: Parcel): RecordHistoryEntity {
            return RecordHistoryEntity(parcel)
        }

        override fun newArray(size: Int): Array<RecordHistoryEntity?> {
            return arrayOfNulls(size)
        }

        // Declared inside the companion, so callers must have it in scope to use it; copy keeps
        // the id and the other fields unchanged.
        fun RecordHistoryEntity.withSupportName(supportName: String) = copy(supportName = supportName)

        /**
         * The search's environment as analytics names it: the entry's support name, else key
         * (the game's short key).
         */
        @JvmStatic
        fun describe(entity: RecordHistoryEntity, key: String): String = entity.supportName.ifEmpty { key }
    }

    /**
     * A null string in the parcel makes !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(nickname)
        parcel.writeString(gameCode)
        parcel.writeString(supportName)
        parcel.writeString(createdDate)
    }

    override fun describeContents(): Int {
        return 0
    }
}
