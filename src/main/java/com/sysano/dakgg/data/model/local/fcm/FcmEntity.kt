/*
 * Each row holds a push's text, its game and target, and an isNew flag. documentId is both the
 * primary key and a unique index, so one document maps to at most one row.
 */
package com.sysano.dakgg.data.model.local.fcm

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A push message kept in RecordDatabase's RecordFcm table, one row per Firestore document id.
 * FcmDaoImpl stores notification and data as Gson JSON and createdDate as epoch millis.
 */
@Entity(tableName = "RecordFcm", indices = [Index(value = ["documentId"], unique = true)])
data class FcmEntity(
    @PrimaryKey val documentId: String,
    val notification: NotificationEntity,
    val data: NotificationDataEntity,
    val createdDate: Date,
    val isNew: Boolean,
) : RecordNotification()

/**
 * The title and body of the push.
 */
data class NotificationEntity(
    val title: String,
    val body: String,
)

/**
 * read is optional and stays null when absent; targetType takes the name of a TargetEventType.
 */
data class NotificationDataEntity(
    val game: String,
    val target: String,
    val targetType: String,
    val read: Boolean? = null,
) {
    /** How a tap on the message opens its target: a screen of the app, or the browser. */
    enum class TargetEventType { INAPP, OUTLINK }
}
