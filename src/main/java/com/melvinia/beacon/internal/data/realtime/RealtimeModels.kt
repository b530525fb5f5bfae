/*
 * Models the realtime side of a chat. Incoming channel event names are turned into EventType by
 * exact string match, and action names into EventAction. Anything unmatched becomes UNKNOWN rather
 * than failing. RealtimeEventData is the closed set of outcomes a decoded event can take,
 * including Unsupported and ParsingError. The small wrapper classes mirror the nested JSON payload
 * shapes.
 */
package com.melvinia.beacon.internal.data.realtime

import app.chat.session.ChatSession
import com.melvinia.beacon.internal.data.remote.chat.UserApi

/**
 * The realtime events of a chat under their channel event names. Events the customer triggers on
 * the presence channel are client events, so their names carry the "client-" prefix.
 */
enum class EventType(private val eventName: String) {
    MESSAGE_ADDED("message.added"),
    MESSAGE_UPDATED("message.updated"),
    EVENT_ADDED("event.added"),
    CHAT_ENDED("chat.ended"),
    CHAT_ENDED_INACTIVE("chat.ended.inactive"),
    CUSTOMER_INACTIVE("customer.inactive"),
    AGENT_JOINED("agent.joined"),
    USER_TYPING("client-user.typing"),
    USER_STOPPED_TYPING("client-user.stopped-typing"),
    UNKNOWN("");

    fun getEventName(): String = eventName

    /**
     * Returns the wire name, so string templates print "message.added" rather than MESSAGE_ADDED.
     */
    override fun toString(): String = eventName

    companion object {
        /**
         * Scans every constant with a case-sensitive comparison. A name with no match returns
         * UNKNOWN instead of throwing as valueOf would.
         */
        fun fromEventName(name: String): EventType = values().firstOrNull { it.eventName == name } ?: UNKNOWN
    }
}

enum class EventAction(private val actionName: String) {
    AGENT_DISCONNECTED("agent.disconnected"),
    UNKNOWN("");

    companion object {
        /**
         * Uses the same lookup as fromEventName. Any action other than "agent.disconnected" gives
         * UNKNOWN.
         */
        fun fromActionName(name: String): EventAction = values().firstOrNull { it.actionName == name } ?: UNKNOWN
    }
}

/**
 * Sealed, so a when over it must cover every case, including the two failure objects.
 */
sealed class RealtimeEventData {
    data class AddMessage(val chatId: String, val eventId: String) : RealtimeEventData()
    data class UpdateMessage(val chatId: String, val eventId: String) : RealtimeEventData()
    object InactivityCustomer : RealtimeEventData()
    data class AgentJoined(val agent: UserApi) : RealtimeEventData()
    data class EndChat(val chatId: String, val reason: ChatSession.EndReason) : RealtimeEventData()
    data class AgentLeft(val chatId: String) : RealtimeEventData()
    data class AgentTyping(val isNote: Boolean) : RealtimeEventData()
    data class AgentTypingStopped(val isNote: Boolean) : RealtimeEventData()
    object Unsupported : RealtimeEventData()
    object ParsingError : RealtimeEventData()
}

/**
 * Every field is nullable, so a payload missing any of them still decodes and the check falls to
 * the reader.
 */
data class RealTimeEventApi(val eventId: String?, val chatId: String?, val action: String?)

data class RealTimeEventApiWrapper(val data: RealTimeEventApi?)

/**
 * isNote defaults to false when the payload leaves it out.
 */
data class RealTimeTypingEvent(val user: UserApi?, val isNote: Boolean = false)

data class RealTimeEventUserWrapper(val user: UserApi)

data class RealTimeEventWithUserApiWrapper(val data: RealTimeEventUserWrapper)
