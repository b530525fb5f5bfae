/*
 * Converts a received push message to the row that stores it and back, field by field in
 * constructor order. The row's game code and read flag come back as the message's game and fourth
 * data field.
 */
package extensions

import com.sysano.dakgg.data.model.local.fcm.FcmEntity
import com.sysano.dakgg.data.model.local.fcm.NotificationDataEntity
import com.sysano.dakgg.data.model.local.fcm.NotificationEntity
import notification.FcmMessage
import notification.NotificationContent
import notification.NotificationData

/** The row RecordFcm stores for a received message. */
fun FcmMessage.toFcmEntity(): FcmEntity =
    FcmEntity(
        documentId,
        NotificationEntity(notification.title, notification.body),
        NotificationDataEntity(data.gameCode, data.target, data.targetType, data.isAppInBackground),
        createdDate,
        isNew,
    )

/**
 * Reverses toFcmEntity. The message's fourth data field comes from the row's read, which
 * toFcmEntity fills from isAppInBackground. A null read becomes false, so that field is never
 * null.
 */
fun FcmEntity.toFcmMessage(): FcmMessage =
    FcmMessage(
        documentId,
        NotificationContent(notification.title, notification.body),
        NotificationData(data.game, data.target, data.targetType, data.read ?: false),
        createdDate,
        isNew,
    )
