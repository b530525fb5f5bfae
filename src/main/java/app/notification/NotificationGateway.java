/*
 * Contract for push plumbing, written as Kotlin suspend functions seen from Java, that subscribes
 * to a conversation, registers a push token and reports whether notifications are enabled.
 */
package app.notification;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NotificationGateway {
  @Nullable Object subscribeToConvo(@NotNull String conversationId, @NotNull Continuation<? super Unit> continuation);
  @Nullable Object registerPushToken(@NotNull Continuation<? super Unit> continuation);
  boolean isEnabled();
}
