/*
 * Posts and looks up notifications through the system notification manager, making sure channels
 * exist before each post. It also precomputes PendingIntent flag sets matched to the running SDK
 * level for callers that build intents.
 */
package app.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import beacon.platform.VersionCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotificationDispatcher {

  public final NotificationManager notificationManager;
  public final NotificationChannelsCreator channelsCreator;

  /**
   * FLAG_IMMUTABLE exists from API 23, so older devices get FLAG_ONE_SHOT alone.
   */
  @SuppressLint("NewApi")
  public final int pendingIntentFlags = VersionCompat.sdkVersion >= 23
      ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
      : PendingIntent.FLAG_ONE_SHOT;

  @SuppressLint("NewApi")
  public final int pendingIntentUpdateFlags = VersionCompat.sdkVersion >= 23
      ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
      : PendingIntent.FLAG_UPDATE_CURRENT;

  /**
   * FLAG_MUTABLE exists from API 31, so below that only FLAG_UPDATE_CURRENT is set.
   */
  public final int pendingIntentMutableFlags = Build.VERSION.SDK_INT >= 31
      ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
      : PendingIntent.FLAG_UPDATE_CURRENT;

  public NotificationDispatcher(
      @NotNull NotificationManager notificationManager,
      @NotNull NotificationChannelsCreator notificationChannelsCreator
  ) {
    this.notificationManager = notificationManager;
    this.channelsCreator = notificationChannelsCreator;
    int marshmallow = VersionCompat.Marshmallow.defaultValue;
  }

  public void show(int notificationId, @NotNull Notification notification) {
    int marshmallow = VersionCompat.Marshmallow.defaultValue;
    // At SDK 23 or lower the enabled check is skipped and the notification is always posted.
    boolean preNougat = VersionCompat.sdkVersion <= 23;
    boolean canShow = preNougat || notificationManager.areNotificationsEnabled();
    if (canShow) {
      // Channels are ensured before notify because on API 26 and up a notification whose channel
      // does not exist is not shown.
      channelsCreator.createChannels();
      notificationManager.notify(notificationId, notification);
    }
  }

  @SuppressLint("NewApi")
  @Nullable
  public Notification findNotification(int notificationId) {
    int marshmallow = VersionCompat.Marshmallow.defaultValue;
    Boolean canShowNotification = VersionCompat.sdkVersion >= 23;
    if (canShowNotification) {
      // getActiveNotifications needs API 23; the first active entry with a matching id wins, and
      // null is returned when none matches or the SDK is older.
      for (StatusBarNotification statusBarNotification : notificationManager.getActiveNotifications()) {
        if (statusBarNotification.getId() == notificationId) {
          return statusBarNotification.getNotification();
        }
      }
    }
    return null;
  }
}
