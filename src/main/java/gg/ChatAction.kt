/*
 * Every input the chat screen's reducer handles, whether from the user, the chat session or stored
 * messages. It is one sealed hierarchy, so a when over it can be exhaustive. Cases without data
 * are singletons.
 */
package gg

import android.net.Uri
import app.chat.session.ChatSession
import app.chat.ui.ChatEventUi
import app.chat.ui.ChatMediaUi
import com.melvinia.beacon.internal.data.local.db.ChatEventDao

/** What the chat screen asks of its reducer. */
internal sealed class ChatAction {
    /** The screen started; [finish] when it should close at once. */
    data class Start(val finish: Boolean) : ChatAction()
    /**
     * A change reported by the chat session.
     */
    data class SessionChanged(val session: ChatSession.SessionEvent) : ChatAction()
    /**
     * Rows read from the local chat event store, each with its full event data.
     */
    data class MessagesLoaded(val messages: List<ChatEventDao.EventFull>) : ChatAction()
    data class SendMessage(val message: String) : ChatAction()
    /**
     * Carries the earlier message's event, so that same message is sent again.
     */
    data class ResendMessage(val chatEvent: ChatEventUi) : ChatAction()
    object SelectAttachment : ChatAction()
    /**
     * The content URI the user picked, following SelectAttachment.
     */
    data class SelectedAttachment(val uri: Uri) : ChatAction()
    /**
     * Carries the failed attachment's event, so that same file is retried.
     */
    data class ResendAttachment(val chatEvent: ChatMediaUi) : ChatAction()
    data class OpenAttachment(val attachment: ChatMediaUi) : ChatAction()
    data class UserTyping(val text: String) : ChatAction()
    object UserStoppedTyping : ChatAction()
    object HelpBotTyping : ChatAction()
    object EndChat : ChatAction()
    object BeaconClosed : ChatAction()
    /**
     * fromBackPress tells the reducer whether the back button asked to end the chat.
     */
    data class EndChatRequest(val fromBackPress: Boolean) : ChatAction()
    object ExitChat : ChatAction()
}
