package ng

import app.chat.session.ChatSession
import app.chat.ui.AuthorUi
import chat.init.InitChatContract.InitChatResult
import chat.usecase.InitChatFromRemoteUseCase
import com.melvinia.beacon.internal.domain.model.BeaconAgent

/** Opens the chat screen's chat: a new one, the one under way, or the news that it ended. */
internal class InitChatUseCase(private val initChatFromRemoteUseCase: InitChatFromRemoteUseCase) {

    sealed class Result {
        data class AgentsLoaded(val agents: List<BeaconAgent>) : Result()
        data class AgentAssigned(val agent: AuthorUi, val allowAttachments: Boolean) : Result()
        data class Ended(val reason: ChatSession.EndReason) : Result()
    }

    suspend operator fun invoke(): Result = when (val result = initChatFromRemoteUseCase()) {
        is InitChatResult.Initiated -> Result.AgentsLoaded(result.articles)
        is InitChatResult.Loaded -> Result.AgentAssigned(result.author, result.allowAttachments)
        is InitChatResult.Ended -> Result.Ended(result.reason)
    }
}
