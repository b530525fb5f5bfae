/*
 * Creates the app's two Android notification channels, one for chat and one general, skipping any
 * whose id the notification manager already has. Ids and names come from string resources, and
 * each channel is created with default importance. Because existing ids are skipped, repeated
 * calls to createChannels create nothing new.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.annotation.RequiresApi;

import app.beacon.StringResolver;

import com.melvinia.beacon.ui.R;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * NotificationChannel and getNotificationChannels exist only from API 26, so callers must gate use
 * of this class on that level.
 */
@RequiresApi(26)
public final class NotificationChannelCreator implements NotificationChannelsCreator {

  public final NotificationManager notificationManager;
  public final StringResolver stringResolver;

  public NotificationChannelCreator(@NotNull NotificationManager notificationManager, @NotNull StringResolver stringResolver) {
    this.notificationManager = notificationManager;
    this.stringResolver = stringResolver;
  }

  /** Create notification channels if not currently created for the current {@link #notificationManager} */
  @Override
  public void createChannels() {
    String chatChannelId =
        stringResolver.resources.getString(R.string.hs_beacon_chat_notification_channel_id);
    String chatChannelName =
        stringResolver.resources.getString(R.string.hs_beacon_chat_notification_channel_id);
    createChannel(chatChannelId, chatChannelName);

    String beaconChannelId = stringResolver.resources.getString(R.string.hs_beacon_notification_channel_id);
    String beaconChannelName = stringResolver.resources.getString(R.string.hs_beacon_notification_channel_name);
    createChannel(beaconChannelId, beaconChannelName);
  }

  public void createChannel(String channelId, String channelName) {
    // The channel list is fetched afresh on every call, so a channel created for the chat id is
    // already visible when the general channel is checked.
    List<NotificationChannel> notificationChannels = notificationManager.getNotificationChannels();

    boolean channelExists = false;
    if (!notificationChannels.isEmpty()) {
      Iterator<NotificationChannel> iterator = notificationChannels.iterator();

      while (iterator.hasNext()) {
        NotificationChannel channel = iterator.next();
        // Each entry is null-checked before its id is read; a null entry simply fails to match.
        String currentChannelId = channel != null ? channel.getId() : null;
        if (Intrinsics.areEqual(currentChannelId, channelId)) {
          channelExists = true;
          break;
        }
      }
    }

    // Only a missing id triggers creation; an existing channel is left as is, so the name and
    // importance it already has are not overwritten.
    if (!channelExists) {
      NotificationChannel chatChannel = new NotificationChannel(
          channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
      notificationManager.createNotificationChannel(chatChannel);
    }
  }
}
