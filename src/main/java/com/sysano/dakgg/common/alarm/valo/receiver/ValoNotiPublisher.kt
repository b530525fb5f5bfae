/*
 * Receives scheduled-alarm and boot broadcasts for game notifications. A boot broadcast only
 * re-registers the alarms through the injected AlarmScheduler. Every other action counts as a
 * fired alarm: it posts a system notification built from the intent's title, body and target
 * extras, then saves the same content as a record through FcmRepository on the IO dispatcher.
 * Tapping the notification opens IntroActivity with gameCode, target and targetType so it can
 * route onward. Hilt injects the fields during super.onReceive, so they can only be used after
 * that call.
 */
package com.sysano.dakgg.common.alarm.valo.receiver

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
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
import extensions.toFcmEntity
import notification.FcmMessage
import notification.NotificationContent
import notification.NotificationData
import repository.FcmRepository
import preferences.AlarmScheduler

@AndroidEntryPoint(BroadcastReceiver::class)
class ValoNotiPublisher: Hilt_ValoNotiPublisher() {

    /**
     * Used only on boot, to register every alarm again.
     */
    @Inject
    lateinit var valoAlarm: AlarmScheduler

    /**
     * Its dao stores one record for each delivered notification.
     */
    @Inject
    lateinit var fcmRepository: FcmRepository

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun deliverNotification(context: Context, intent: Intent) {
        // A random id in 0 until Int.MAX_VALUE is used both for notify and as the request code, so
        // a new notification normally does not replace an earlier one.
        val notificationId = Random().nextInt(Int.MAX_VALUE)
        val pendingIntent = Intent(context, IntroActivity::class.java).run {
            // NEW_TASK is required because the activity starts from a receiver context. CLEAR_TOP
            // with SINGLE_TOP reuses an existing IntroActivity in the task, clearing activities
            // above it and passing it the new intent.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            // 상세 페이지 이동을 하
            putExtra("gameCode", intent.extras?.get("gameCode") as? String ?: "")
            // As with gameCode, a missing or non-String extra is forwarded as an empty string.
            putExtra("target", intent.extras?.get("target") as? String ?: "")
            putExtra("targetType", intent.extras?.get("targetType") as? String ?: "")

            // The notification's id is the request code, so each notification keeps its own target.
            PendingIntent.getActivity(
                context,
                notificationId,
                this,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // API 31 and later require an explicit mutability flag. The two flags are
                    // separate bits, so their sum equals their bitwise or.
                    PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_ONE_SHOT
                },
            )
        }

        val title =
            intent.extras?.get("valo_noti_title") as? String ?: ""
        val message =
            intent.extras?.get("valo_noti_body") as? String ?: ""

        // On API 26 and later the channel's importance overrides the priority and defaults set
        // here. AutoCancel dismisses the notification when it is tapped.
        val builder = NotificationCompat.Builder(context, "dakgg_default_channel_id")
            .setContentTitle(title)
            .setSmallIcon(R.drawable.dakgg_symbol_icon_grey)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setAutoCancel(true)

        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(
            notificationId,
            builder.build(),
        )
    }


    /**
     * Reads the same extras again and writes a record with a fresh UUID and the current time. It
     * runs in a new scope on the IO dispatcher, so onReceive returns without waiting for it.
     */
    private fun insertRecordFcm(intent: Intent) {
        CoroutineScope(common.CoroutineDispatchers.io).launch {
            try {
                val title =
                    intent.extras?.get("valo_noti_title") as? String ?: ""
                val message =
                    intent.extras?.get("valo_noti_body") as? String ?: ""
                // Unlike the notification's intent, a missing gameCode here falls back to
                // Game.VAL's name.
                val game = intent.extras?.get("gameCode") as? String
                ?: Game.VAL.name

                val target = intent.extras?.get("target") as? String ?: ""
                val targetType = intent.extras?.get("targetType") as? String ?: ""

                val fcmMessage = FcmMessage(
                    UUID.randomUUID().toString(),
                    NotificationContent(title, message),
                    NotificationData(game, target, targetType, false),
                    Calendar.getInstance().time,
                ).toFcmEntity()

                fcmRepository.dao.insert(fcmMessage)
            } finally {
                // The finally block cancels this one-off scope whether the insert succeeds or
                // throws.
                cancel()
            }
        }
    }

    private fun registerRunningAlarms(context: Context) {
        valoAlarm.registerAll()
    }

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // The generated Hilt base performs injection here, so this call must come before any use
        // of valoAlarm or fcmRepository.
        super.onReceive(context, intent)
        // The standard boot action and the two quick-boot actions only restore alarms and show no
        // notification.
        when (intent.action) {
            // 리부팅 후 동작
            Intent.ACTION_BOOT_COMPLETED,
            "android.intent.action.QUICKBOOT_POWERON",
            "com.htc.intent.action.QUICKBOOT_POWERON"
            -> {
                registerRunningAlarms(context)
            }
            else -> {
                // Posting comes first, so the notification appears even if the later insert fails.
                deliverNotification(context, intent)
                insertRecordFcm(intent)
            }
        }
    }

    companion object {
        const val CHANNEL_ID = "VALO_NOTI_CHANNEL"
    }
}
