/*
 * An interface with default bodies: an implementer supplies only dao, and every member forwards to
 * it. An FcmMessage is converted through toFcmEntity before it is inserted. isNotSaved runs its
 * count on the caller's thread without suspending, while the other queries return Flows.
 */
package repository

import app.fcm.FcmDao
import com.sysano.dakgg.data.model.local.fcm.FcmEntity
import extensions.toFcmEntity
import kotlinx.coroutines.flow.Flow
import notification.FcmMessage

/**
 * The push messages kept on the device (RecordDatabase's RecordFcm table).
 */
interface FcmRepository {
    val dao: FcmDao

    suspend fun insert(entity: FcmEntity) {
        dao.insert(entity)
    }

    suspend fun insert(fcmMessage: FcmMessage) {
        dao.insert(fcmMessage.toFcmEntity())
    }

    /** True when no message with this Firestore document id is stored yet. */
    fun isNotSaved(documentId: String): Boolean = dao.countByDocumentId(documentId) == 0

    /** The stored messages received since [since] (epoch millis), newest first, updated on every change. */
    fun getFlowAllRecordFcm(since: Long): Flow<List<FcmEntity>> = dao.observeSince(since)

    /** How many stored messages are unread (isNew 1) or read (0), updated on every change. */
    fun countByNew(isNew: Int): Flow<Int> = dao.countByNew(isNew)
}
