/*
 * An object wrapper exposing the stored-message mapping as a plain call.
 */
package mapper

import com.sysano.dakgg.data.model.local.fcm.FcmEntity
import com.sysano.dakgg.domain.model.fcm.FcmModel
import extensions.toFcmMessage

object StringUtils {
    /** The stored row as the message it was saved from. */
    fun toModel(entity: FcmEntity): FcmModel = entity.toFcmMessage()
}
