/*
 * Holds the notification displayer, the foreground monitor and the chat storage, all fixed at
 * construction; unlike the fuller chat environment, it carries no chat session.
 */
package chat2;

import com.melvinia.beacon.internal.presentation.ui.chat.ChatActivityForegroundStatusMonitor;

import app.chat.ChatStorage;

import kotlin.jvm.internal.Intrinsics;

import notification.ChatNotificationDisplayer;

public final class ChatNotificationEnvironment {
    public final ChatNotificationDisplayer chatNotificationDisplayer;
    public final ChatActivityForegroundStatusMonitor chatActivityForegroundStatusMonitor;
    public final ChatStorage chatDatastore;

    public ChatNotificationEnvironment(ChatNotificationDisplayer chatNotificationDisplayer, ChatActivityForegroundStatusMonitor chatActivityForegroundStatusMonitor, ChatStorage chatDatastore) {
        // The null checks run first, so a missing dependency fails at once with its parameter name
        // instead of leaving a null field behind.
        Intrinsics.checkNotNullParameter(chatNotificationDisplayer, "chatNotificationDisplayer");
        Intrinsics.checkNotNullParameter(chatActivityForegroundStatusMonitor, "chatActivityForegroundStatusMonitor");
        Intrinsics.checkNotNullParameter(chatDatastore, "chatDatastore");
        this.chatNotificationDisplayer = chatNotificationDisplayer;
        this.chatActivityForegroundStatusMonitor = chatActivityForegroundStatusMonitor;
        this.chatDatastore = chatDatastore;
    }
}
