/*
 * seed is @Transient, so serializers that honour transient fields, Gson included, skip it.
 */
package com.sysano.dakgg.data.model.local.fcm

/**
 * A row of the notification list: a stored push (FcmEntity) or a guide line (app.record.RecordGuide).
 * Type gives each its view type.
 */
abstract class RecordNotification(@Transient private val seed: Int = 0) {
    enum class Type { RecordFcm, RecordGuide }
}
