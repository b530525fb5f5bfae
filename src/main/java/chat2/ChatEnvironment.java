/*
 * Bundles the notification displayer, the chat-screen foreground monitor, the chat session and the
 * chat storage into one immutable holder, so code that needs all four can take a single object.
 */
package chat2;

import com.melvinia.beacon.internal.presentation.ui.chat.ChatActivityForegroundStatusMonitor;

import app.chat.ChatStorage;

import app.chat.session.ChatSession;

import kotlin.jvm.internal.Intrinsics;

import notification.ChatNotificationDisplayer;

public final class ChatEnvironment {
    public final ChatNotificationDisplayer chatNotificationDisplayer;
    public final ChatActivityForegroundStatusMonitor chatActivityForegroundStatusMonitor;
    public final ChatSession chatState;
    public final ChatStorage chatDatastore;

    public ChatEnvironment(ChatNotificationDisplayer chatNotificationDisplayer, ChatActivityForegroundStatusMonitor chatActivityForegroundStatusMonitor, ChatSession chatState, ChatStorage chatDatastore) {
        // Every argument is checked before any field is set, so a null throws at construction,
        // naming that parameter, and no partly filled holder can exist.
        Intrinsics.checkNotNullParameter(chatNotificationDisplayer, "chatNotificationDisplayer");
        Intrinsics.checkNotNullParameter(chatActivityForegroundStatusMonitor, "chatActivityForegroundStatusMonitor");
        Intrinsics.checkNotNullParameter(chatState, "chatState");
        Intrinsics.checkNotNullParameter(chatDatastore, "chatDatastore");
        this.chatNotificationDisplayer = chatNotificationDisplayer;
        this.chatActivityForegroundStatusMonitor = chatActivityForegroundStatusMonitor;
        this.chatState = chatState;
        this.chatDatastore = chatDatastore;
    }
}
