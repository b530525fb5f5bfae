/*
 * Decides whether a chat screen opens a new chat, resumes a live one or shows it as ended, and
 * returns the matching InitChatResult. With no active session, stored events are cleared, the
 * session is reset to its initial state and articles are fetched for an Initiated result. With an
 * active session, the known agent is read and the chat is reloaded remotely. A missing or ended
 * chat marks the session idle and returns Ended. Otherwise the event synchronizer is started, and
 * the result is Loaded.Chat when an agent exists or Initiated when none does.
 */
package chat.usecase

import app.repository.ArticleRepository
import app.chat.ChatEventMapper
import app.chat.session.ChatSession
import app.chat.session.ChatSession.EndReason
import app.chat.session.ChatSession.SessionEvent
import app.chat.session.ChatSession.SessionState
import datastore.BeaconDatastore
import chat.ChatEventRepository
import fetch.FetchPolicy
import chat.ChatRepository
import chat.init.InitChatContract.InitChatResult
import chat.init.InitChatContract.InitChatResult.Ended
import chat.init.InitChatContract.InitChatResult.Initiated
import chat.init.InitChatContract.InitChatResult.Loaded
import com.melvinia.beacon.internal.data.local.db.ChatEnvelopeDB
import com.melvinia.beacon.internal.data.local.db.UserDB
import com.melvinia.beacon.internal.data.realtime.ChatEventSynchronizerService
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import kotlin.coroutines.cancellation.CancellationException

internal class InitChatFromRemoteUseCase constructor(
    val dataStore: BeaconDatastore,
    val chatState: ChatSession,
    val chatRepository: ChatRepository,
    val eventRepository: ChatEventRepository,
    val chatEventSynchronizerService: ChatEventSynchronizerService,
    val mapper: ChatEventMapper,
    val startChatUseCase: StartChatUseCase,
    val chatErrorHandler: ChatErrorHandler,
    val beaconRepository: ArticleRepository
) {
    suspend fun chatInitiatedResult(): InitChatResult {
        val articles = beaconRepository.fetchArticles()
        return Initiated(articles)
    }

    suspend fun initChat(): InitChatResult {
        eventRepository.clearAll()
        chatState.setSessionState(SessionState.INITIAL)
        chatState.setEndReason(EndReason.NOT_FINISHED)
        chatState.stateChanged(SessionEvent.Initial)
        return chatInitiatedResult()
    }

    suspend fun refreshChat(): ChatEnvelopeDB? {
        return try {
            chatRepository.loadChat(FetchPolicy.REMOTE_ONLY)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of being
            // turned into a null chat.
            throw e
        } catch (t: Throwable) {
            // Any other failure counts as no chat, which the caller treats as an ended session.
            chatErrorHandler.handleError(t)
            null
        }
    }

    suspend fun resumeChat(user: UserDB?): InitChatResult {
        val agentUser = chatRepository.getAgentUser()

        // Started before the agent check, so it also runs when the result falls back to Initiated.
        chatEventSynchronizerService.start()

        return if (agentUser != null) {
            // No agent was known before the refresh: start the chat with the refreshed agent
            if (user == null) {
                val userApi = mapper.toUserApi(agentUser, false)
                // A null mapping skips starting the chat, but Loaded.Chat is still returned.
                if (userApi != null) {
                    startChatUseCase(userApi)
                }
            }

            val configChat = dataStore.chatConfig
            val allowAttachments = configChat.allowAttachments

            Loaded.Chat(allowAttachments, mapper.toUserInfo(agentUser))
        } else {
            chatInitiatedResult()
        }
    }

    suspend operator fun invoke(): InitChatResult {
        if (!chatState.isChatActive()) {
            return initChat()
        }

        // Read before the refresh so resumeChat can tell whether an agent was already known;
        // resumeChat reads the agent again after the reload.
        val user = chatRepository.getAgentUser()
        val chat = refreshChat()
        // Both a failed load (null) and a chat the server marks ended lead to Ended with
        // STALE_USER_ACTIVITY.
        return if (chat != null && !chat.isEnded) {
            resumeChat(user)
        } else {
            chatState.setSessionState(SessionState.IDLE)
            chatState.stateChanged(SessionEvent.Idle)
            Ended(EndReason.STALE_USER_ACTIVITY)
        }
    }
}
