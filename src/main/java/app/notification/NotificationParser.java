/*
 * Turns a push message's string data map into a typed chat notification, choosing the type from
 * the twi_action value. It falls back to the shared empty notification when that key is missing or
 * holds an unknown value.
 */
package app.notification;

import androidx.annotation.NonNull;

import app.notification.ChatNotification.ChatEndedNotification;
import app.notification.ChatNotification.ChatInactivityNotification;
import app.notification.ChatNotification.ChatReplyNotification;
import app.notification.ChatNotification.NoNotification;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class NotificationParser {

  @NonNull
  public static ChatNotification parseNotification(@NonNull Map<String, String> data) {
    String action = data.get("twi_action");
    if (action != null) {
      switch (action) {
        case "BEACON_CHAT_AGENT_REPLY":
          // MapsKt.getValue throws NoSuchElementException when a key is absent, so a known action
          // missing a required key such as chatId fails instead of falling back; optional keys
          // read with get become null.
          return new ChatReplyNotification(
              (String) MapsKt.getValue(data, "twi_action"),
              (String) MapsKt.getValue(data, "chatId"),
              (String) MapsKt.getValue(data, "eventId"),
              data.get("twi_title"),
              (String) MapsKt.getValue(data, "twi_body"),
              data.get("agentDisplayName"),
              data.get("agentPhotoUrl")
          );
        case "BEACON_CHAT_INACTIVITY":
          return new ChatInactivityNotification(
              (String) MapsKt.getValue(data, "twi_action"),
              (String) MapsKt.getValue(data, "chatId"),
              (String) MapsKt.getValue(data, "twi_body")
          );
        case "BEACON_CHAT_ENDED":
          return new ChatEndedNotification(
              (String) MapsKt.getValue(data, "twi_action"),
              (String) MapsKt.getValue(data, "chatId"),
              (String) MapsKt.getValue(data, "twi_body")
          );
        default:
          /* no-op */
      }
    }
    return NoNotification.instance;
  }
}
