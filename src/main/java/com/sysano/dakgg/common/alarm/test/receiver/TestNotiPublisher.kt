/*
 * A Hilt broadcast receiver with two jobs. On a boot action it re-registers alarms through
 * testAlarm. On any other intent it treats the intent as a fired alarm: it posts a notification
 * built from the intent's extras, then stores a record of that notification through fcmRepository
 * on a background coroutine.
 */
package com.sysano.dakgg.common.alarm.test.receiver

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.sysano.dakgg.R
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.ui.intro.IntroActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Random
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.AppLogger
import extensions.toFcmEntity
import notification.FcmMessage
import notification.NotificationContent
import notification.NotificationData
import repository.FcmRepository
import scheduler.AppProperties
import common.CoroutineDispatchers

/**
 * 알람매니저에 의해 특정 시각에 앱 알림을 송신하는 역할의 리시버.
 */
@AndroidEntryPoint
class TestNotiPublisher : Hilt_TestNotiPublisher() {

    /**
     * Used only on boot, to register the alarms again.
     */
    @Inject
    lateinit var testAlarm: AppProperties

    /**
     * Receives one stored record for each notification this receiver posts.
     */
    @Inject
    lateinit var fcmRepository: FcmRepository

    /**
     * Builds a tap intent to IntroActivity that carries gameCode, target and targetType. Each of
     * these becomes "" if it is missing or not a String. It then posts a high-priority,
     * auto-cancelling notification whose title and text come from the test_noti_title and
     * test_noti_body extras.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private fun deliverNotification(context: Context, intent: Intent) {
        val intentActivity = Intent(context, IntroActivity::class.java)
        // NEW_TASK is required to start an activity from a non-activity context. CLEAR_TOP with
        // SINGLE_TOP reuses an IntroActivity already in the task, which then gets the intent
        // through onNewIntent instead of being created again.
        intentActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intentActivity.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intentActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intentActivity.putExtra("gameCode", intent.extras?.get("gameCode") as? String ?: "")
        intentActivity.putExtra("target", intent.extras?.get("target") as? String ?: "")
        intentActivity.putExtra("targetType", intent.extras?.get("targetType") as? String ?: "")
        // A random id keeps each notification from replacing an earlier one; collisions are
        // possible but rare. It is also the request code, so each notification keeps its own target.
        val notificationId = Random().nextInt(Integer.MAX_VALUE)
        // From Android 12 (S), a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // added there. FLAG_ONE_SHOT lets the intent be used only once.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.getActivity(
                context,
                notificationId,
                intentActivity,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        else
            PendingIntent.getActivity(context, notificationId, intentActivity, PendingIntent.FLAG_ONE_SHOT)
        val contentTitle = intent.extras?.get("test_noti_title") as? String ?: ""
        val message = intent.extras?.get("test_noti_body") as? String ?: ""
        // On Android 8 and later, the notification is shown only if a channel with this id already
        // exists.
        val builder = NotificationCompat.Builder(context, "dakgg_default_channel_id")
        builder.setContentTitle(contentTitle)
            .setSmallIcon(R.drawable.dakgg_symbol_icon_grey)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setDefaults(Notification.DEFAULT_ALL) //소리, 진동, 불빛
            .setAutoCancel(true)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(
            notificationId,
            builder.build()
        )
    }

    /**
     * Records the notification as an FcmMessage with a fresh UUID and the time it was received.
     * The finally block cancels the one-off scope whether or not insert throws.
     */
    private fun insertRecordFcm(intent: Intent) {
        CoroutineScope(CoroutineDispatchers.io).launch {
            try {
                val contentTitle = intent.extras?.get("test_noti_title") as? String ?: ""
                val message = intent.extras?.get("test_noti_body") as? String ?: ""
                // Here a missing gameCode becomes Game.VAL.name, while the notification's tap
                // intent gets "" for the same case.
                val gameCode = intent.extras?.get("gameCode") as? String ?: Game.VAL.name
                val target = intent.extras?.get("target") as? String ?: ""
                val targetType = intent.extras?.get("targetType") as? String ?: ""
                val id: String = UUID.randomUUID().toString() //임의의 문자열 ID 생성
                val notificationContent = NotificationContent(contentTitle, message)
                val notificationData =
                    NotificationData(gameCode, target, targetType, false)
                val reservationDate = Calendar.getInstance().time

                val messageRecord =
                    FcmMessage(id, notificationContent, notificationData, reservationDate)
                fcmRepository.insert(messageRecord.toFcmEntity())
            } finally {
                cancel()
            }
        }
    }

    private fun registerRunningAlarms(context: Context) {
        AppLogger.log("android.intent.action.BOOT_COMPLETED received")
        testAlarm.registerAlarms()
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Covers the standard boot action and two quick-boot variants. Any other action is handled
        // as an alarm firing.
        if (intent.action == "android.intent.action.BOOT_COMPLETED" ||
            intent.action == "android.intent.action.QUICKBOOT_POWERON" ||
            intent.action == "com.htc.intent.action.QUICKBOOT_POWERON"
        ) {
            registerRunningAlarms(context)
        } else {
            deliverNotification(context, intent)
            // The insert is launched asynchronously, so onReceive returns before the record is
            // stored.
            insertRecordFcm(intent)
        }
    }
}
