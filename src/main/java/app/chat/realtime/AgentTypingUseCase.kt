/*
 * Shows and hides a local typing indicator for the chat agent. setTyping(true) saves a LOCAL_ONLY
 * event under a fixed id with the agent as author and starts a timer that deletes it.
 * setTyping(false) cancels that timer and deletes the event at once. typingJob holds the single
 * pending timer, and each new typing signal cancels the previous one, so the indicator stays until
 * 2200 ms after the latest signal.
 */
package app.chat.realtime

import coroutines.JobFactory
import common.CoroutineDispatchers
import app.chat.ChatEventMapper
import chat.ChatEventRepository
import chat.ChatRepository
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import app.chat3.AgentTypingExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AgentTypingUseCase(
    private val chatEventRepository: ChatEventRepository,
    private val chatRepository: ChatRepository,
    private val mapper: ChatEventMapper,
) {
    private val scope = CoroutineScope(CoroutineDispatchers.io + AgentTypingExceptionHandler())
    private var typingJob: Job = JobFactory.newJob()

    suspend fun setTyping(isTyping: Boolean) {
        if (isTyping) {
            whenAgentIsTyping()
        } else {
            typingJob.cancel()
            chatEventRepository.deleteEvent("AGENT_IS_TYPING_EVENT_ID")
        }
    }

    suspend fun whenAgentIsTyping() {
        // With no stored agent, or an agent that cannot be mapped, nothing is saved and any
        // pending timer keeps running.
        val agent = chatRepository.getAgentUser() ?: return
        val agentUser = mapper.toUserApi(agent, true) ?: return
        val event = ChatEventApi(
            id = "AGENT_IS_TYPING_EVENT_ID",
            type = ChatEventType.isTypingMessage,
            createdAt = "",
            author = agentUser,
        )
        chatEventRepository.saveEvent(event, ChatEventStatus.LOCAL_ONLY)

        // Remove the typing indicator again after a timeout
        typingJob.cancel()
        // The timer runs on this class's own IO scope, so it keeps going after the caller's
        // coroutine finishes.
        typingJob = scope.launch {
            delay(2200)

            chatEventRepository.deleteEvent("AGENT_IS_TYPING_EVENT_ID")
        }
    }
}
