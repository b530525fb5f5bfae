/*
 * Outcome of opening the chat screen, as a closed hierarchy: a freshly started chat, a loaded one
 * (either a running chat with its author or only a list of agents), or an ended chat with its
 * reason.
 */
package chat.init

import app.chat.session.ChatSession
import app.chat.ui.AuthorUi
import com.melvinia.beacon.internal.domain.model.BeaconAgent

/** How opening the chat screen found the chat. */
internal interface InitChatContract {
    sealed class InitChatResult {
        /** A new chat, with the agents who may take it. */
        data class Initiated(val articles: List<BeaconAgent>) : InitChatResult()
        sealed class Loaded : InitChatResult() {
            /** A chat under way with its agent. */
            data class Chat(val allowAttachments: Boolean, val author: AuthorUi) : Loaded()
            /** No chat under way: the agents who may take a new one. */
            data class Articles(val articles: List<BeaconAgent>) : Loaded()
        }
        data class Ended(val reason: ChatSession.EndReason) : InitChatResult()
    }
}
