package com.sysano.dakgg.ui.notification

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import app.databinding.NotificationItemBinding
import app.di.GraphTestApplication
import app.record.RecordGuide
import com.sysano.dakgg.R
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.data.model.local.fcm.FcmEntity
import com.sysano.dakgg.data.model.local.fcm.NotificationDataEntity
import com.sysano.dakgg.data.model.local.fcm.NotificationEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date
import java.util.concurrent.TimeUnit

/** J39: the list shows the pushes of the last 30 days, then the guide line; leaving marks them read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphTestApplication::class)
class NotificationListTest {
    private val app = ApplicationProvider.getApplicationContext<GraphTestApplication>()

    private fun push(id: String, daysAgo: Long) = FcmEntity(
        id, NotificationEntity("title $id", "body"), NotificationDataEntity("VAL", "ma_009", "INAPP"),
        Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo)), true,
    )

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun listShowsTheLastThirtyDaysThenTheGuideAndLeavingMarksAllRead() {
        val repository = app.component.createFcmRepository()
        runBlocking {
            repository.insert(push("old", 40))
            repository.insert(push("older", 2))
            repository.insert(push("new", 0))
        }
        val viewModel = NotificationViewModel(repository, app.component.i18nProperties.get())

        viewModel.updateFcmList()
        waitFor { viewModel.container.stateFlow.value.fcmList.isNotEmpty() }
        val rows = viewModel.container.stateFlow.value.fcmList
        assertEquals(listOf("title new", "title older"), rows.filterIsInstance<FcmEntity>().map { it.notification.title })
        assertEquals(RecordGuide("최근 30일 동안 받은 알림을 모두 확인하였습니다."), rows.last())

        viewModel.updateRecordFcmIsNewRead()
        waitFor { runBlocking { repository.countByNew(1).first() } == 0 }
        assertEquals(0, runBlocking { repository.countByNew(1).first() })
    }

    @Test
    fun aPushRowShowsItsTitleBodyAndAge() {
        val context = ContextThemeWrapper(app, app.applicationInfo.theme)
        val row = NotificationItemBinding(LayoutInflater.from(context).inflate(R.layout.item_notification_fcm, null), null)
        row.setGame(Game.getMappingGame("VAL"))
        row.setFcmEntity(push("new", 0))
        row.setTitle("3m")
        row.executePendingBindings()
        assertEquals(listOf("title new", "body", "3m"), listOf(row.nameText, row.descriptionText, row.timeText).map { it.text.toString() })
    }
}
