/*
 * Handles Firebase Cloud Messaging events. New tokens go to the help-desk SDK's datastore. Each
 * incoming message is offered first to the SDK's two push handlers. If neither claims it, the
 * message becomes a high-priority notification that opens IntroActivity with the message's game
 * code and target extras.
 */
package com.sysano.dakgg.service.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.sysano.dakgg.R
import com.sysano.dakgg.ui.intro.IntroActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import java.util.Random

import logging.AppLogger

@AndroidEntryPoint
class DakggFirebaseMessagingService: Hilt_DakggFirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLogger.instance.info("onNewToken: $token")
        // The help-desk SDK registers the token for its conversations' pushes.
        di.BeaconKoinComponent.koin().get<datastore.BeaconDatastore>().setPushToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        AppLogger.instance.debug("onMessageReceived")
        // The help-desk SDK's pushes (its chat and its conversations) are the SDK's to show.
        val sdk = di.BeaconKoinComponent.koin()
        // The || short-circuits, so the conversation displayer is asked only when the push handler
        // returns false; if either returns true, handling ends with no app notification.
        if (sdk.get<push.PushHandler>().handlePush(remoteMessage.data) || sdk.get<notification.ConversationNotificationDisplayer>().handlePush(remoteMessage.data)) return

        val intent = Intent(this, IntroActivity::class.java)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(1 shl 26)
                addFlags(1 shl 29)
                // A key that is absent from the data map is stored as a null extra.
                putExtra("gameCode", remoteMessage.data["gameCode"])
                putExtra("target", remoteMessage.data["target"])
                putExtra("targetType", remoteMessage.data["targetType"])
            }

        // From Android 12, every PendingIntent must declare its mutability; FLAG_ONE_SHOT lets it
        // fire only once.
        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_ONE_SHOT
            else
                PendingIntent.FLAG_ONE_SHOT

        // The notification's id is the request code, so each notification gets its own
        // PendingIntent with its own extras.
        val notificationId = Random().nextInt(Int.MAX_VALUE)
        val pendingIntent = PendingIntent
            .getActivity(
                this,
                notificationId,
                intent,
                flags
            )

        // On Android 8 and later the notification appears only if a channel with this id exists.
        val channelId = "dakgg_default_channel_id"

        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, channelId)
                .apply {
                    setContentTitle(remoteMessage.data["title"])
                    setSmallIcon(R.drawable.dakgg_symbol_icon_grey)
                    setContentText(remoteMessage.data["body"])
                    // PRIORITY_HIGH takes effect only before Android 8; later versions take
                    // importance from the channel.
                    priority = NotificationCompat.PRIORITY_HIGH
                    setContentIntent(pendingIntent)
                    setDefaults(NotificationCompat.DEFAULT_ALL)
                    // Tapping the notification dismisses it as it opens IntroActivity.
                    setAutoCancel(true)
                }

        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Using the same id as the request code keeps each notification paired with its
        // PendingIntent; a random repeat of an id replaces the earlier notification.
        notificationManager.notify(notificationId, builder.build())
    }
}
