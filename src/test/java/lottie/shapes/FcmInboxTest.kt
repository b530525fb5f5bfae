/*
 * Stores push inbox rows through PushManager over an in-memory Room RecordDatabase and reads them
 * back through its dao. The test inserts the same documentId twice with different titles. It
 * expects one row with the later title, so the second insert replaces the first rather than adding
 * a row or being skipped.
 */
package lottie.shapes

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sysano.dakgg.data.model.local.fcm.FcmEntity
import com.sysano.dakgg.data.model.local.fcm.NotificationDataEntity
import com.sysano.dakgg.data.model.local.fcm.NotificationEntity
import com.sysano.dakgg.data.source.local.RecordDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** The push inbox (RecordFcm) through PushManager, the app's FcmRepository: a document stored again replaces its row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FcmInboxTest {
    /**
     * Kept in memory and allowing main-thread queries, so runBlocking can query on the test
     * thread; closed after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), RecordDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repository = PushManager(db.fcmDao())

    @After
    fun close() = db.close()

    private fun message(id: String, title: String) = FcmEntity(
        documentId = id,
        notification = NotificationEntity(title, "body of $title"),
        data = NotificationDataEntity("lol", "patch", "INAPP"),
        createdDate = Date(),
        isNew = true,
    )

    @Test
    fun sameDocumentStoredTwiceKeepsOneRow() = runBlocking {
        repository.insert(message("doc-1", "first"))
        repository.insert(message("doc-1", "again"))

        // observeSince(0L) is a flow; first() takes the rows as they stand, and 0L takes in every
        // createdDate after the epoch.
        val rows = repository.dao.observeSince(0L).first()
        assertEquals(listOf("again"), rows.map { it.notification.title })
    }
}
