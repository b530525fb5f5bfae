package com.melvinia.beacon.chat

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat.ChatStorage
import app.chat.session.ChatSession
import chat.ChatRepository
import com.melvinia.beacon.internal.data.local.db.ChatDatabase
import com.melvinia.beacon.internal.data.realtime.ChatEventSynchronizerService
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import com.sysano.dakgg.stubs.chat.ChatStandInServer
import com.sysano.dakgg.stubs.chat.RealtimeStandIn
import di.chatModule
import di.BeaconKoinComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 13, 14, 16, 17, 19, 20: a chat on the chat stand-ins, its realtime channels and its end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRealtimeTest {
    private lateinit var realtime: RealtimeStandIn
    private lateinit var server: ChatStandInServer
    private lateinit var koin: Koin

    @Before
    fun start() {
        realtime = RealtimeStandIn().startAndWait()
        server = ChatStandInServer(realtime, listOf(Triple(42L, "Anna Agent", null)), apiKey = "app-1").start()
        BeaconKoinComponent.KoinHolder.start(ApplicationProvider.getApplicationContext<Application>())
        // the SDK's Koin with the chat's module (until the SDK's module list names it)
        koin = BeaconKoinComponent.koin().apply { loadModules(listOf(chatModule)) }
    }

    @After
    fun stop() {
        runCatching { koin.get<ChatEventSynchronizerService>().stop() }
        server.stop()
        realtime.stop()
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    private fun startChat(): String = runBlocking {
        val storage = koin.get<ChatStorage>()
        storage.setChatToken(server.issueToken(7L, "Kim Customer", "kim@example.com"))
        val envelope = koin.get<ChatApiClient>().startChat("chat-1", "Where is my order?", emptyList(), "device-1", emptyMap())
        koin.get<ChatRepository>().persistChat(envelope)
        storage.setChatState(ChatSession.SessionState.AWAITING_AGENT)
        envelope.id
    }

    private fun storedEvents() = koin.get<ChatDatabase>().chatEventDao().loadAll()

    @Test
    fun anAgentJoinsTypesAndAnswersThroughTheRealtimeChannels() {
        val chatId = startChat()
        koin.get<ChatEventSynchronizerService>().start()
        waitFor("the realtime subscriptions") { realtime.isSubscribed("private-chat-$chatId") && realtime.isSubscribed("presence-chat-$chatId") }

        server.agentJoins(chatId)
        waitFor("the agent to be assigned") { koin.get<ChatStorage>().chatState == ChatSession.SessionState.STARTED }
        assertEquals("Anna Agent", runBlocking { koin.get<ChatRepository>().getAgentUser() }?.displayName)
        waitFor("the connected line") { storedEvents().any { it.event.type == ChatEventType.lineItem && it.event.body == "Connected to Anna Agent" } }

        server.agentTyping(chatId, true)
        waitFor("the typing bubble") { storedEvents().any { it.event.type == ChatEventType.isTypingMessage } }

        server.agentSays(chatId, "Hi Kim, let me check.")
        waitFor("the agent's message") { storedEvents().any { it.event.body == "Hi Kim, let me check." } }
        val answer = storedEvents().single { it.event.body == "Hi Kim, let me check." }
        assertEquals(ChatEventStatus.RECEIVED, answer.event.status)
        assertEquals("Anna Agent", answer.author.displayName)
        // the answer took the typing bubble's place
        assertTrue(storedEvents().none { it.event.type == ChatEventType.isTypingMessage })
    }
}
