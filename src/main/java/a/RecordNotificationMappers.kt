package a

import com.sysano.dakgg.data.model.local.fcm.FcmEntity
import com.sysano.dakgg.data.model.local.fcm.RecordNotification

/** A stored push is itself a row of the notification list. */
fun FcmEntity.toRecordNotification(): RecordNotification = this
