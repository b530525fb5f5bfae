/*
 * Turns raw realtime events into chat updates. handle parses each event name and payload, then
 * hands the parsed type to a private handler that does its work in a coroutine on backgroundScope.
 * Events tied to a chat (message added or updated, chat ended, agent left) are dropped unless
 * their chat id matches the stored chat. Typing events flagged as notes are ignored. Because each
 * handler launches its own coroutine, handle returns at once, and work for events that arrive one
 * after another can overlap with no guaranteed order.
 */
package com.melvinia.beacon.internal.data.realtime

import app.chat.ChatStorage
import app.chat.realtime.AgentTypingUseCase
import app.chat.realtime.MessageAddedUseCase
import app.chat.session.ChatSession
import app.chat.session.ChatSession.SessionEvent
import app.chat.session.ChatSession.SessionState
import app.chat.session.HelpBot
import chat.ChatRepository
import chat.usecase.StartChatUseCase
import com.melvinia.beacon.internal.data.remote.chat.UserApi
import com.melvinia.beacon.internal.presentation.extensions.formatName
import com.melvinia.beacon.ui.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.AppLogger
import app.chat3.MessageUpdatedUseCase
import app.chat3.updateCachedChatEvents
import kotlin.coroutines.CoroutineContext

internal class RealtimeEventHandler(
    private val chatRepository: ChatRepository,
    private val parser: RealtimeEventParser,
    private val chatState: ChatSession,
    private val helpBot: HelpBot,
    private val agentTypingUseCase: AgentTypingUseCase,
    private val messageAddedUseCase: MessageAddedUseCase,
    private val messageUpdatedUseCase: MessageUpdatedUseCase,
    private val chatDatastore: ChatStorage,
    internal val startChatUseCase: StartChatUseCase,
    ioContext: CoroutineContext = Dispatchers.IO
) {

    /**
     * A supervisor job means one failing handler coroutine does not cancel the scope or the other
     * handlers that are running.
     */
    private val job: Job = SupervisorJob()

    /**
     * Catches exceptions thrown inside launched handlers and only logs them, so a failed event
     * never reaches the caller of handle.
     */
    private val logExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        AppLogger.error(throwable, " RealtimeEventHandler CoroutineExceptionHandler Caught ${throwable.message}")
    }

    /**
     * Joins the injected context (Dispatchers.IO by default) with the shared job and the logging
     * handler, so every launch below runs off the caller's thread.
     */
    private val backgroundScope = CoroutineScope(ioContext + job + logExceptionHandler)

    fun handle(eventName: String, data: String) {
        // Any parse result not matched below, null included, falls through to the else branch and
        // is logged rather than thrown.
        when (val incoming = parser.parse(eventName, data)) {
            is RealtimeEventData.AddMessage ->
                handleMessagedAdded(incoming.eventId, incoming.chatId)

            is RealtimeEventData.UpdateMessage ->
                handleMessageUpdated(incoming.eventId, incoming.chatId)

            is RealtimeEventData.InactivityCustomer ->
                handleInactivityCustomer()

            is RealtimeEventData.AgentJoined ->
                handleAgentAdded(incoming.agent)

            is RealtimeEventData.EndChat ->
                handleChatEnded(incoming)

            is RealtimeEventData.AgentLeft ->
                handleAgentLeftChat(incoming.chatId)

            is RealtimeEventData.AgentTyping ->
                handleAgentTyping(incoming.isNote)

            is RealtimeEventData.AgentTypingStopped ->
                handleAgentTypingStopped(incoming.isNote)

            else -> {
                AppLogger.warning("Ignoring realtime Event $incoming")
            }
        }
    }

    private fun handleAgentAdded(agent: UserApi) {
        backgroundScope.launch {
            AppLogger.debug("Agent added $agent")

            // Unlike the other chat events, agent joins are passed on without checking the chat
            // id.
            startChatUseCase.invoke(agent)
        }
    }

    private fun handleAgentLeftChat(chatId: String) {
        // The chat id check runs on the caller's thread before anything is launched, so events for
        // other chats never start a coroutine.
        if (!chatDatastore.matchesChatId(chatId)) return

        backgroundScope.launch {
            val agent = chatRepository.getAgentUser()
            AppLogger.info("Agent left $agent")
            // The text is resolved from a resource id, a configured string and an English
            // fallback. The agent's name is filled in, or an empty name is used when the
            // repository returns no agent.
            helpBot.sendMessage(
                text = helpBot.stringResolver.resolve(
                    R.string.hs_beacon_chat_bot_agent_disconnected_message,
                    helpBot.stringResolver.strings.chatbotAgentDisconnectedMessage.formatName(agent?.displayName.orEmpty()),
                    "{{ name }} has disconnected from the chat. It’s possible they lost their internet connection, so I’m looking for someone else to take over. Sorry for the delay!".formatName(agent?.displayName.orEmpty())
                )
            )
            // The state is stored before the event is posted, so observers that read the datastore
            // after the event see AWAITING_AGENT; postValue can be called from this background
            // thread.
            chatState.chatDatastore.setChatState(SessionState.AWAITING_AGENT)
            chatState.stateLiveData.postValue(SessionEvent.AwaitingAgent)
        }
    }

    private fun handleAgentTyping(isNote: Boolean) {
        // Typing on a note leaves the customer's typing indicator unchanged.
        if (isNote) {
            return
        }
        backgroundScope.launch {
            agentTypingUseCase.setTyping(true)
        }
    }

    private fun handleAgentTypingStopped(isNote: Boolean) {
        if (isNote) {
            return
        }
        backgroundScope.launch {
            agentTypingUseCase.setTyping(false)
        }
    }

    private fun handleChatEnded(realtimeEventData: RealtimeEventData.EndChat) {
        if (!chatDatastore.matchesChatId(realtimeEventData.chatId)) return

        backgroundScope.launch {
            // A chat that never got started is reported as ended while unassigned
            val reason =
                if (chatState.chatDatastore.getChatState() == SessionState.STARTED) {
                    realtimeEventData.reason
                } else {
                    ChatSession.EndReason.STALE_UNASSIGNED
                }
            // For example, a stored state of STARTED passes the server's reason through, while any
            // other stored state ends the chat with STALE_UNASSIGNED.
            chatState.endChat(reason)
        }
    }

    private fun handleInactivityCustomer() {
        backgroundScope.launch {
            // No chat id is checked here, so every inactivity event sends the prompt.
            helpBot.sendMessage(
                helpBot.stringResolver.resolve(
                    R.string.hs_beacon_chat_bot_inactivity_prompt,
                    helpBot.stringResolver.strings.chatbotInactivityPrompt,
                    "Since the chat has gone idle, I'll end this chat in a few minutes."
                )
            )
        }
    }
    private fun handleMessageUpdated(eventId: String, chatId: String) {
        if (!chatDatastore.matchesChatId(chatId)) return

        backgroundScope.launch {
            // Only the event id is passed on; the use case's extension refreshes that cached chat
            // event.
            messageUpdatedUseCase.updateCachedChatEvents(eventId)
        }
    }

    private fun handleMessagedAdded(eventId: String, chatId: String) {
        if (!chatDatastore.matchesChatId(chatId)) return

        backgroundScope.launch {
            // The chat id has already been checked, so only the event id is passed to the use
            // case.
            messageAddedUseCase.invoke(eventId)
        }
    }
}
