/*
 * Cancels the system notification for a conversation. The conversation id string is used as the
 * notification id, through the NotificationManager held by the injected displayer.
 */
package conversations;

import notification.ConversationNotificationDisplayer;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class ConversationIdHandler {
    public final ConversationNotificationDisplayer displayer;

    public ConversationIdHandler(ConversationNotificationDisplayer conversationNotificationDisplayer) {
        Intrinsics.checkNotNullParameter(conversationNotificationDisplayer, "conversationNotificationDisplayer");
        this.displayer = conversationNotificationDisplayer;
    }

    /**
     * The id is dropped when StringUtils.isBlank reports it blank. Otherwise it must parse as an
     * int, because it becomes the notification id.
     */
    public final void handleConversationId(String conversationId) {
        if (StringUtils.isBlank(conversationId)) {
            conversationId = null;
        }
        if (conversationId != null) {
            ConversationNotificationDisplayer displayer = this.displayer;
            displayer.getClass();
            // Integer.parseInt throws NumberFormatException for a non-numeric id such as "abc", so
            // only numeric ids reach cancel. For "42", notification 42 is cancelled.
            displayer.notificationManager.cancel(Integer.parseInt(conversationId));
        }
    }
}
