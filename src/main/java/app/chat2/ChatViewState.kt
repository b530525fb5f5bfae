/*
 * Defines an immutable, parcelable snapshot of the chat screen, with a sealed set of reasons a
 * chat ended. The snapshot holds the events, agents, assigned author and UI flags, and
 * viewStateUpdate names the kind of change that produced it. EMPTY is the starting snapshot.
 */
package app.chat2

import android.os.Parcel
import android.os.Parcelable
import app.chat.ui.AuthorUi
import app.chat.ui.ChatItemUi
import app.mvi.ErrorState
import com.melvinia.beacon.SDKInitException
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import kotlinx.parcelize.Parcelize

@Suppress("MagicNumber")
@Parcelize
internal data class ChatViewState(
    val viewStateUpdate: ChatViewStateUpdate,
    val chatEvents: List<ChatItemUi>,
    val agents: List<BeaconAgent>,
    val assignedAgent: AuthorUi?,
    val showAttachmentMenu: Boolean,
    val isCreatingChat: Boolean,
    val isEmailRequired: Boolean,
    val isRatingChat: Boolean,
    val chatEndedReason: ChatEndedReason?,
    val isAgentTyping: Boolean = false
) : Parcelable {

    /**
     * This is computed in the body rather than passed to the constructor, so Parcelize does not
     * write it. It is derived again from chatEndedReason whenever a state is restored.
     */
    val hasChatEndedReason: Boolean = chatEndedReason != null

    internal sealed class ChatEndedReason : Parcelable {

        @Parcelize
        data class UserClosedChatNotInProgress(val fromBackPress: Boolean) : ChatEndedReason()

        @Parcelize
        data class UnrecoverableError(val exception: Throwable) :
            ChatEndedReason(), ErrorState {
            override fun getError(): Throwable = exception

            /**
             * Only an SDKInitException counts as an active error. Any other throwable reports
             * inactive.
             */
            override fun isActive(): Boolean = exception is SDKInitException
        }

        @Parcelize
        object ChatEndedUnknown : ChatEndedReason()

        @Parcelize
        object ChatEndedDismissed : ChatEndedReason()

        @Parcelize
        data class Default(
            val showEmailTranscriptMessage: Boolean,
            val showViewConversationButton: Boolean
        ) : ChatEndedReason()
    }

    companion object {
        /**
         * Holds no events, no agents, no assigned author and no end reason, with every flag false,
         * including isAgentTyping through its default.
         */
        val EMPTY = ChatViewState(
            ChatViewStateUpdate.INITIAL,
            emptyList(),
            emptyList(),
            null,
            false,
            false,
            false,
            false,
            null
        )
    }
}
