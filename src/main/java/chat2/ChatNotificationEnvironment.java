package chat2;

import com.melvinia.beacon.internal.presentation.ui.chat.ChatActivityForegroundStatusMonitor;

import app.chat.ChatStorage;

import pa.Intrinsics;

import notification.ChatNotificationDisplayer;

/**
 * Like ChatEnvironment but without a ChatSession: only the displayer, foreground monitor and
 * storage. Fields are final and fixed at construction.
 */
public final class ChatNotificationEnvironment {
    public final ChatNotificationDisplayer chatNotificationDisplayer;
    public final ChatActivityForegroundStatusMonitor chatActivityForegroundStatusMonitor;
    public final ChatStorage chatDatastore;

    public ChatNotificationEnvironment(ChatNotificationDisplayer chatNotificationDisplayer, ChatActivityForegroundStatusMonitor chatActivityForegroundStatusMonitor, ChatStorage chatDatastore) {
        Intrinsics.f(chatNotificationDisplayer, "chatNotificationDisplayer");
        Intrinsics.f(chatActivityForegroundStatusMonitor, "chatActivityForegroundStatusMonitor");
        Intrinsics.f(chatDatastore, "chatDatastore");
        this.chatNotificationDisplayer = chatNotificationDisplayer;
        this.chatActivityForegroundStatusMonitor = chatActivityForegroundStatusMonitor;
        this.chatDatastore = chatDatastore;
    }
}
