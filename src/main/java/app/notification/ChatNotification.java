/*
 * Value types for the chat push notifications that the parser builds from message data, plus an
 * empty case for data it does not recognise. Each concrete type is a final nested class with
 * public final fields and hand-written equals, hashCode and toString. As a result, two
 * notifications built from the same data compare equal and hash alike.
 */
package app.notification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvinia.beacon.internal.domain.model.BeaconNotification;

import kotlin.jvm.internal.Intrinsics;

public abstract class ChatNotification implements BeaconNotification {

  /**
   * Stateless fallback with no fields that inherits identity equality, so code testing for it
   * should compare with the shared instance rather than build a new one.
   */
  public static final class NoNotification extends ChatNotification {
    public static final NoNotification instance = new NoNotification();
  }

  /**
   * Built by the parser for the BEACON_CHAT_ENDED action; all three fields are required and
   * non-null.
   */
  public static final class ChatEndedNotification extends ChatNotification {

    @NonNull public final String action;
    @NonNull public final String chatId;
    @NonNull public final String body;

    public ChatEndedNotification(@NonNull String action, @NonNull String chatId, @NonNull String body) {
      this.action = action;
      this.chatId = chatId;
      this.body = body;
    }

    /**
     * Compares field by field with Intrinsics.areEqual, which treats two nulls as equal; the
     * instanceof check also rejects the sibling types, so an ended and an inactivity notice with
     * identical fields are not equal.
     */
    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ChatEndedNotification)) {
        return false;
      }
      ChatEndedNotification that = (ChatEndedNotification) other;
      if (!Intrinsics.areEqual(action, that.action)) {
        return false;
      }
      if (!Intrinsics.areEqual(chatId, that.chatId)) {
        return false;
      }
      return Intrinsics.areEqual(body, that.body);
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier hash over the same fields that equals compares, in the same order;
      // with hash codes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
      int result = action.hashCode();
      result = 31 * result + chatId.hashCode();
      result = 31 * result + body.hashCode();
      return result;
    }

    @Override
    public String toString() {
      // The printed name carries a Beacon prefix rather than the class name, which matters when
      // searching logs.
      return "BeaconChatEndedNotification(action=" + action + ", chatId=" + chatId + ", body="
          + body + ')';
    }
  }

  /**
   * Built for the BEACON_CHAT_INACTIVITY action; it has the same shape and equality rules as the
   * ended notification.
   */
  public static final class ChatInactivityNotification extends ChatNotification {

    @NonNull public final String action;
    @NonNull public final String chatId;
    @NonNull public final String body;

    public ChatInactivityNotification(@NonNull String action, @NonNull String chatId, @NonNull String body) {
      this.action = action;
      this.chatId = chatId;
      this.body = body;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ChatInactivityNotification)) {
        return false;
      }
      ChatInactivityNotification that = (ChatInactivityNotification) other;
      if (!Intrinsics.areEqual(action, that.action)) {
        return false;
      }
      if (!Intrinsics.areEqual(chatId, that.chatId)) {
        return false;
      }
      return Intrinsics.areEqual(body, that.body);
    }

    @Override
    public int hashCode() {
      int result = action.hashCode();
      result = 31 * result + chatId.hashCode();
      result = 31 * result + body.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "BeaconChatInactivityNotification(action=" + action + ", chatId=" + chatId
          + ", body=" + body + ')';
    }
  }

  /**
   * Built for the BEACON_CHAT_AGENT_REPLY action; the title and agent details may be null, while
   * the rest are required.
   */
  public static final class ChatReplyNotification extends ChatNotification {

    @NonNull public final String action;
    @NonNull public final String chatId;
    @NonNull public final String eventId;
    @Nullable public final String title;
    @NonNull public final String body;
    @Nullable public final String agentName;
    @Nullable public final String agentPhotoUrl;

    public ChatReplyNotification(
        @NonNull String action,
        @NonNull String chatId,
        @NonNull String eventId,
        @Nullable String title,
        @NonNull String body,
        @Nullable String agentName,
        @Nullable String agentPhotoUrl
    ) {
      this.action = action;
      this.chatId = chatId;
      this.eventId = eventId;
      this.title = title;
      this.body = body;
      this.agentName = agentName;
      this.agentPhotoUrl = agentPhotoUrl;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ChatReplyNotification)) {
        return false;
      }
      // All seven fields are compared in declaration order, nullable ones included, so two replies
      // that differ only in agent photo are unequal.
      ChatReplyNotification that = (ChatReplyNotification) other;
      if (!Intrinsics.areEqual(action, that.action)) {
        return false;
      }
      if (!Intrinsics.areEqual(chatId, that.chatId)) {
        return false;
      }
      if (!Intrinsics.areEqual(eventId, that.eventId)) {
        return false;
      }
      if (!Intrinsics.areEqual(title, that.title)) {
        return false;
      }
      if (!Intrinsics.areEqual(body, that.body)) {
        return false;
      }
      if (!Intrinsics.areEqual(agentName, that.agentName)) {
        return false;
      }
      return Intrinsics.areEqual(agentPhotoUrl, that.agentPhotoUrl);
    }

    @Override
    public int hashCode() {
      int result = action.hashCode();
      result = 31 * result + chatId.hashCode();
      result = 31 * result + eventId.hashCode();
      // Nullable fields add 0 when null instead of calling hashCode on null, which would throw;
      // with no title this step is just 31 times the running value.
      result = 31 * result + (title == null ? 0 : title.hashCode());
      result = 31 * result + body.hashCode();
      result = 31 * result + (agentName == null ? 0 : agentName.hashCode());
      result = 31 * result + (agentPhotoUrl == null ? 0 : agentPhotoUrl.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "BeaconChatReplyNotification(action=" + action + ", chatId=" + chatId
          + ", eventId=" + eventId + ", title=" + title + ", body=" + body + ", agentName="
          + agentName + ", agentPhotoUrl=" + agentPhotoUrl + ')';
    }
  }
}
