/*
 * Receives push payloads, turns them into typed chat notifications, and acts on three kinds: agent
 * replies, inactivity warnings and chat-ended messages. Replies are handed to a coroutine on a
 * background scope, while inactivity and chat-ended pushes are handled at once on the caller's
 * thread. Both synchronous paths post a notification only when the push is for the chat held in
 * the datastore and the chat screen is not in the foreground. They derive one notification id per
 * chat, so the chat-ended path can find and replace a notification already shown for that chat.
 */
package app.push.chat;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import notification.ChatNotificationDisplayer;
import app.chat.session.ChatSession;
import app.chat.push.ChatAgentReplyPushUseCase;
import chat2.ChatEnvironment;
import chat2.ChatNotificationEnvironment;

import com.melvinia.beacon.internal.presentation.ui.chat.ChatActivity;
import com.melvinia.beacon.internal.presentation.ui.home.HomeActivity;
import com.melvinia.beacon.ui.R;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.CoroutineContext;

import app.notification.ChatNotification;
import app.notification.NotificationParser;
import app.notification.NotificationDispatcher;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import push.CoroutineExceptionLogger;
import push.PushHandler;

/**
 * Responsible for "handling" push notifications.
 */
public final class ChatPushHandler implements PushHandler {

    public final NotificationParser notificationFactory;
    public final ChatAgentReplyPushUseCase chatAgentReplyPushUseCase;
    public final ChatNotificationEnvironment inactivityPushUseCase;
    public final ChatEnvironment chatEndedPushUseCase;
    public final CoroutineScope coroutineScope;

    public ChatPushHandler(NotificationParser notificationFactory,
        ChatAgentReplyPushUseCase chatAgentReplyPushUseCase,
        ChatNotificationEnvironment inactivityPushUseCase,
        ChatEnvironment chatEndedPushUseCase) {
        CoroutineContext ioContext = Dispatchers.getIO();

        this.notificationFactory = notificationFactory;
        this.chatAgentReplyPushUseCase = chatAgentReplyPushUseCase;
        this.inactivityPushUseCase = inactivityPushUseCase;
        this.chatEndedPushUseCase = chatEndedPushUseCase;
        // The IO dispatcher runs the work, and the SupervisorJob keeps one failed reply coroutine
        // from cancelling this scope or its other coroutines; a CoroutineExceptionLogger is also
        // added to the context.
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(
            ioContext.plus(SupervisorKt.SupervisorJob(null))
                .plus(new CoroutineExceptionLogger())
        );
    }

    /**
     * Parses the push payload and passes it on to the matching chat use case.
     *
     * @param data is the data delivered as a part of the push message payload.
     * @return whether the payload was handled.
     */
    @Override
    public final boolean handlePush(Map<String, String> data) {
        boolean handled = false;
        Intrinsics.checkNotNullParameter(data, "data");

        try {
            ChatNotification pushNotification = NotificationParser.parseNotification(data);
            if (pushNotification instanceof ChatNotification.ChatReplyNotification) {
                ChatNotification.ChatReplyNotification chatNotification = (ChatNotification.ChatReplyNotification) pushNotification;
                // Replies run asynchronously, so handlePush returns true once the coroutine is
                // launched, before the reply work has run or succeeded.
                BuildersKt.launch(this.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ChatPushReplyCoroutineKt.chatPushReplyCoroutine(this, chatNotification, continuation));
            } else if (pushNotification instanceof ChatNotification.ChatInactivityNotification) {
                handleInactivity((ChatNotification.ChatInactivityNotification) pushNotification);
            } else if (pushNotification instanceof ChatNotification.ChatEndedNotification) {
                ChatNotification.ChatEndedNotification push = (ChatNotification.ChatEndedNotification) pushNotification;
                handleChatEnded(push);
            } else if (!(pushNotification instanceof ChatNotification.NoNotification)) {
                throw new NoWhenBranchMatchedException();
            } else {
                // A NoNotification result is logged as unsupported and reported as unhandled.
                AppLogger.warn("Cannot process push payload as it is unsupported at this time: " + data);
                return handled;
            }
            handled = true;
        } catch (Exception e) {
            // Parse failures and exceptions from the synchronous handlers end up here, so a bad
            // payload yields false instead of an exception.
            AppLogger.warn(android.support.v4.media.d_2.e("Cannot process push payload. ", e.getMessage()));
        }
        return handled;
    }

    public final void handleInactivity(ChatNotification.ChatInactivityNotification chatNotification) {
        final ChatNotificationEnvironment inactivityUseCase = this.inactivityPushUseCase;
        boolean isForActiveChat = Intrinsics.areEqual((Object) chatNotification.chatId, (Object) inactivityUseCase.chatDatastore.getChatId());
        boolean isForegrounded = inactivityUseCase.chatActivityForegroundStatusMonitor.isForeground;
        // An active chat in the background gets a notification; a different chat, or the active
        // chat with its screen in the foreground, is only logged.
        boolean shouldShowNotification = isForActiveChat && !isForegrounded;
        if (shouldShowNotification) {
            ChatNotificationDisplayer displayer = inactivityUseCase.chatNotificationDisplayer;
            // The id comes from the chat id alone, so a hashCode of -42 gives id 42 for every push
            // about that chat. A hashCode of Integer.MIN_VALUE stays negative under Math.abs.
            int notificationId = Math.abs(chatNotification.chatId.hashCode());
            NotificationCompat.Builder builder = displayer.createBuilder();
            String title = displayer.stringResolver.resources.getString(R.string.hs_beacon_chat_notification_inactivity_title);
            displayer.showNotification(notificationId, builder, title, chatNotification.body, null, null);
        } else {
            AppLogger.debug(android.support.v4.media.a_2.j("Ignoring ChatInactivity push message for chat ", chatNotification.chatId, " is in foreground or for different chat"));
        }
    }

    /**
     * Another chat is only logged. The active chat in the foreground is logged and still ended.
     * The active chat in the background has any existing notification updated and is then ended.
     */
    public final void handleChatEnded(ChatNotification.ChatEndedNotification chatNotification) {
        final ChatEnvironment chatEnvironment;
        final ChatEnvironment vUseCase = this.chatEndedPushUseCase;
        chatEnvironment = vUseCase;
        boolean isForActiveChat = Intrinsics.areEqual((Object) chatNotification.chatId, (Object) vUseCase.chatDatastore.getChatId());
        boolean isForegrounded = chatEnvironment.chatActivityForegroundStatusMonitor.isForeground;
        boolean shouldReset = false;
        if (isForActiveChat) {
            if (isForegrounded) {
                AppLogger.debug(android.support.v4.media.a_2.j("Ignoring ChatEnded push message for chat ", chatNotification.chatId, ": Chat is in foreground"));
            } else {
                ChatNotificationDisplayer displayer = chatEnvironment.chatNotificationDisplayer;
                int notificationId = Math.abs(chatNotification.chatId.hashCode());
                // Only a notification that is already shown for this chat gets replaced.
                if (displayer.notificationHelper.findNotification(notificationId) != null) {
                    Intent intent;
                    // isChatActive is read before endChat runs below. A chat still active at this
                    // point opens the chat screen with the ended flag; otherwise the home screen
                    // opens.
                    if (chatEnvironment.chatState.isChatActive()) {
                        intent = ChatActivity.Companion.newIntent(displayer.context);
                        intent.putExtra("com.melvinia.beacon.ui.EXTRA_NOTIFICATION_CHAT_ENDED", true);
                    } else {
                        intent = HomeActivity.Companion.newIntent(displayer.context, displayer.datastore.getSignature());
                    }
                    PendingIntent pendingIntent = PendingIntent.getActivity(displayer.context, 0, intent, displayer.notificationHelper.pendingIntentFlags);
                    NotificationCompat.Builder builder = displayer.createBuilder();
                    String title = displayer.stringResolver.resources.getString(R.string.hs_beacon_chat_ended_title);
                    builder.setContentTitle(title);
                    builder.setContentText(chatNotification.body);
                    builder.setContentIntent(pendingIntent);
                    // This notification replaces one already showing, and setOnlyAlertOnce keeps
                    // the update from sounding or vibrating again.
                    builder.setOnlyAlertOnce(true);
                    NotificationDispatcher poster = displayer.notificationHelper;
                    Notification notification = builder.build();
                    poster.show(notificationId, notification);
                }
            }
            // Set for every push about the active chat, whether or not a notification was posted.
            shouldReset = true;
        } else {
            AppLogger.debug(android.support.v4.media.a_2.j("Ignoring ChatEnded push message for chat ", chatNotification.chatId, ": Not for active chat"));
        }
        if (shouldReset) {
            // Runs last so that the isChatActive check above sees the state before the chat ends;
            // the recorded reason is that the agent ended the chat.
            chatEnvironment.chatState.endChat(ChatSession.EndReason.AGENT_END_CHAT);
        }
    }
}
