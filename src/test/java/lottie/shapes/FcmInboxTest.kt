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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date
import java.util.concurrent.TimeUnit

/** The push inbox (RecordFcm) through PushManager, the app's FcmRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FcmInboxTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), RecordDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repository = PushManager(db.fcmDao())

    @After
    fun close() = db.close()

    private fun message(id: String, title: String, daysAgo: Long = 0) = FcmEntity(
        documentId = id,
        notification = NotificationEntity(title, "body of $title"),
        data = NotificationDataEntity("lol", "patch", "INAPP"),
        createdDate = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo)),
        isNew = true,
    )

    @Test
    fun storedMessageIsInTheInboxAsUnread() = runBlocking {
        repository.insert(message("doc-1", "New patch"))

        val stored = repository.dao.observeSince(0L).first().single()
        assertEquals("New patch", stored.notification.title)
        assertEquals("patch", stored.data.target)
        assertEquals(1, repository.countByNew(1).first())
        assertFalse(repository.isNotSaved("doc-1"))
        assertTrue(repository.isNotSaved("doc-2"))
    }

    @Test
    fun sameDocumentStoredTwiceKeepsOneRow() = runBlocking {
        repository.insert(message("doc-1", "first"))
        repository.insert(message("doc-1", "again"))

        val rows = repository.dao.observeSince(0L).first()
        assertEquals(listOf("again"), rows.map { it.notification.title })
    }

    @Test
    fun onlyTheLastThirtyDaysAreListedAndAllAreMarkedRead() = runBlocking {
        repository.insert(message("recent", "recent", daysAgo = 2))
        repository.insert(message("old", "old", daysAgo = 40))

        val monthAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30)
        assertEquals(listOf("recent"), repository.dao.observeSince(monthAgo).first().map { it.documentId })

        repository.dao.markAllAsRead()
        assertEquals(0, repository.countByNew(1).first())
        assertEquals(2, repository.countByNew(0).first())
    }
}
