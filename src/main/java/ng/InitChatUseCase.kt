/*
 * Maps the two chat start paths onto one Result with three outcomes, so the reducer handles both
 * alike. createChat asks the server. loadChat reads the copy this device keeps. Both pass their
 * answer through the same private mapping.
 */
package ng

import app.chat.session.ChatSession
import app.chat.ui.AuthorUi
import chat.init.InitChatContract.InitChatResult
import chat.usecase.InitChatFromCacheUseCase
import chat.usecase.InitChatFromRemoteUseCase
import com.melvinia.beacon.internal.domain.model.BeaconAgent

/** Opens the chat screen's chat: a new one, the one under way, or the news that it ended. */
internal class InitChatUseCase(
    private val initChatFromRemoteUseCase: InitChatFromRemoteUseCase,
    private val initChatFromCacheUseCase: InitChatFromCacheUseCase,
) {

    sealed class Result {
        data class AgentsLoaded(val agents: List<BeaconAgent>) : Result()
        data class AgentAssigned(val agent: AuthorUi, val allowAttachments: Boolean) : Result()
        data class Ended(val reason: ChatSession.EndReason) : Result()
    }

    /** The chat as the server has it: a new one, the one under way, or ended. */
    suspend fun createChat(): Result = result(initChatFromRemoteUseCase())

    /** The chat under way as this device keeps it, else the agents. */
    suspend fun loadChat(): Result = result(initChatFromCacheUseCase())

    /**
     * Initiated and Loaded.Articles both become AgentsLoaded from their articles list. Only
     * Loaded.Chat yields an assigned agent, with whether attachments are allowed. Ended keeps its
     * reason. The when has no else, so every InitChatResult case must appear here.
     */
    private fun result(result: InitChatResult): Result = when (result) {
        is InitChatResult.Initiated -> Result.AgentsLoaded(result.articles)
        is InitChatResult.Loaded.Articles -> Result.AgentsLoaded(result.articles)
        is InitChatResult.Loaded.Chat -> Result.AgentAssigned(result.author, result.allowAttachments)
        is InitChatResult.Ended -> Result.Ended(result.reason)
    }
}
