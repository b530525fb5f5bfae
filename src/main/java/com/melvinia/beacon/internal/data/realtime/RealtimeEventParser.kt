/*
 * Turns a realtime event name plus its JSON payload into a RealtimeEventData value. parse maps the
 * name to an EventType and hands the payload to one private helper per kind. Each helper decodes
 * it with one of three JSON handles built once in the constructor, and returns ParsingError when a
 * required field is null or absent. Types with no branch give Unsupported. Any exception thrown
 * while mapping or decoding is logged and also becomes ParsingError, so the caller gets a value
 * back in every case.
 */
package com.melvinia.beacon.internal.data.realtime

import app.chat.session.ChatSession

import json.JsonHelper

import com.melvinia.beacon.internal.data.remote.chat.UserApi

import logging.AppLogger

internal class RealtimeEventParser(parser: JsonHelper) {
    /**
     * Decodes the whole payload as a user object and is used only for agent-joined events; the
     * other two handles decode the wrapper shape and the typing shape.
     */
    private val userApiParser = parser.handleFor(UserApi::class.java)
    private val realTimeEventParser = parser.handleFor(RealTimeEventApiWrapper::class.java)
    private val realTimeTypingEventParser = parser.handleFor(RealTimeTypingEvent::class.java)

    fun parse(eventName: String, data: String): RealtimeEventData {
        try {
            val eventType = EventType.fromEventName(eventName)
            return when (eventType) {
                EventType.MESSAGE_ADDED, EventType.MESSAGE_UPDATED -> parseMessage(
                    data,
                    eventType
                )
                EventType.AGENT_JOINED -> parseAgentJoined(data)
                EventType.CHAT_ENDED, EventType.CHAT_ENDED_INACTIVE -> parseChatEnded(
                    data,
                    eventType
                )
                EventType.EVENT_ADDED -> parseEventAdded(data)
                EventType.CUSTOMER_INACTIVE -> RealtimeEventData.InactivityCustomer
                EventType.USER_TYPING -> parseTypingEvent(data, true)
                EventType.USER_STOPPED_TYPING -> parseTypingEvent(data, false)
                else -> RealtimeEventData.Unsupported
            }
        } catch (e: Exception) {
            AppLogger.logger.info("Error parsing the JSON from realtime event ${e.message}")
        }
        // Reached only when the try block threw, because every branch inside it returns.
        return RealtimeEventData.ParsingError
    }

    private fun parseTypingEvent(payload: String, isTyping: Boolean): RealtimeEventData {
        val realTimeTypingEvent = realTimeTypingEventParser.parse(payload)

        // Only the presence of a user is checked, and isNote is passed unchanged into either
        // result.
        return if (realTimeTypingEvent?.user != null) {
            if (isTyping) {
                RealtimeEventData.AgentTyping(realTimeTypingEvent.isNote)
            } else {
                RealtimeEventData.AgentTypingStopped(realTimeTypingEvent.isNote)
            }
        } else {
            RealtimeEventData.ParsingError
        }
    }

    private fun parseMessage(payload: String, eventType: EventType): RealtimeEventData {
        val realTimeEvent = realTimeEventParser.parse(payload)

        // The wrapper's eventId serves as the thread id, and both it and chatId must be non-null
        // and non-empty, otherwise the result is ParsingError.
        val threadId = realTimeEvent?.data?.eventId
        val chatId = realTimeEvent?.data?.chatId

        return if (!threadId.isNullOrEmpty() && !chatId.isNullOrEmpty()) {
            // parse routes only the two message types here, so the other arm exists only to make
            // the when exhaustive.
            when (eventType) {
                EventType.MESSAGE_ADDED -> RealtimeEventData.AddMessage(chatId, threadId)
                EventType.MESSAGE_UPDATED -> RealtimeEventData.UpdateMessage(chatId, threadId)
                else -> RealtimeEventData.Unsupported
            }
        } else {
            RealtimeEventData.ParsingError
        }
    }

    private fun parseChatEnded(payload: String, eventType: EventType): RealtimeEventData {
        val chatId = parseRealTimeEventForChatId(payload)

        return if (chatId.isNullOrEmpty()) {
            RealtimeEventData.ParsingError
        } else {
            // For example, CHAT_ENDED_INACTIVE gives STALE_USER_ACTIVITY, while CHAT_ENDED gives
            // AGENT_END_CHAT.
            val endReason = if (eventType == EventType.CHAT_ENDED_INACTIVE) {
                ChatSession.EndReason.STALE_USER_ACTIVITY
            } else {
                ChatSession.EndReason.AGENT_END_CHAT
            }

            return RealtimeEventData.EndChat(chatId, endReason)
        }
    }

    private fun parseRealTimeEventForChatId(payload: String): String? {
        return realTimeEventParser.parse(payload)?.data?.chatId
    }

    private fun parseEventAdded(payload: String): RealtimeEventData {
        val realTimeEvent = realTimeEventParser.parse(payload)

        val action = realTimeEvent?.data?.action
        val chatId = realTimeEvent?.data?.chatId

        // Unlike parseMessage, only nulls are rejected here, so an empty action or chatId still
        // goes on; only AGENT_DISCONNECTED produces a result and any other action is Unsupported.
        return if (action != null && chatId != null) {
            when (EventAction.fromActionName(action)) {
                EventAction.AGENT_DISCONNECTED -> RealtimeEventData.AgentLeft(chatId)
                else -> RealtimeEventData.Unsupported
            }
        } else {
            RealtimeEventData.ParsingError
        }
    }

    private fun parseAgentJoined(payload: String): RealtimeEventData {
        val userApi = userApiParser.parse(payload)
        // The payload is the user object itself, not the wrapper, and a missing id means
        // ParsingError.
        return if (userApi?.id != null) {
            RealtimeEventData.AgentJoined(userApi)
        } else {
            RealtimeEventData.ParsingError
        }
    }
}
