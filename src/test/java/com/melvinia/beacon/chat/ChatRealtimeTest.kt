/*
 * Runs a whole chat through the SDK's Koin graph under Robolectric, against a local chat server
 * and a realtime channel server, and checks what ends up in ChatDatabase, ChatStorage and on the
 * server. start() starts both servers and loads chatModule into the SDK's Koin, and most tests
 * then call startChat(), which leaves a chat persisted locally and in AWAITING_AGENT. Tests that
 * need pushes start ChatEventSynchronizerService and poll with waitFor until the server's actions
 * show up as stored events or a new session state. stop() takes things down in order: the
 * synchronizer, then the database, then the two servers.
 */
package com.melvinia.beacon.chat

import app.chat.session.HelpBot
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.app.RemoteInput
import com.google.firebase.messaging.FirebaseMessagingService
import com.sysano.dakgg.service.fcm.DakggFirebaseMessagingService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import app.chat.ChatStorage
import app.chat.session.ChatSession
import chat.ChatEventRepository
import chat.ChatRepository
import chat.usecase.RateChatUseCase
import chat.usecase.SendChatMessageUseCase
import chat.usecase.UserEndsChatUseCase
import app.chat.realtime.MessageCountCheckerUseCase
import attachment.download.DownloadAttachmentUseCase
import com.melvinia.beacon.internal.data.remote.chat.ChatAttachmentApi
import com.melvinia.beacon.internal.data.remote.chat.ChatAttachmentStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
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
import app.di.GraphTestApplication

/** A chat on the chat stand-ins: its realtime channels, sending and retrying, its end and rating, and agent pushes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRealtimeTest {
    /**
     * All three are created fresh in start() for every test, so no chat, token or subscription
     * carries from one test to the next.
     */
    private lateinit var realtime: RealtimeStandIn
    private lateinit var server: ChatStandInServer
    private lateinit var koin: Koin

    @Before
    fun start() {
        // The realtime server comes first because the chat server is built on it and publishes
        // agent events through it.
        realtime = RealtimeStandIn().startAndWait()
        server = ChatStandInServer(realtime, listOf(Triple(42L, "Anna Agent", null)), apiKey = "app-1").start()
        // The holder is started with the Robolectric application before koin() is read on the next
        // line.
        BeaconKoinComponent.KoinHolder.start(ApplicationProvider.getApplicationContext<Application>())
        // the SDK's Koin with the chat's module (until the SDK's module list names it)
        koin = BeaconKoinComponent.koin().apply { loadModules(listOf(chatModule)) }
    }

    @After
    fun stop() {
        // runCatching lets the database and servers still shut down when stopping the synchronizer
        // throws.
        runCatching { koin.get<ChatEventSynchronizerService>().stop() }
        koin.get<ChatDatabase>().close()
        server.stop()
        realtime.stop()
    }

    /**
     * Polls every 50 ms for up to 15 s; a condition that turns true after 120 ms passes on the
     * fourth check, and one that never does fails with an AssertionError naming what was awaited.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    /**
     * The server-issued token is stored first and the chat is started with it, persisted locally,
     * then put in AWAITING_AGENT; the id returned is the server's envelope id, not the "chat-1"
     * passed in.
     */
    private fun startChat(): String = runBlocking {
        val storage = koin.get<ChatStorage>()
        storage.setChatToken(server.issueToken(7L, "Kim Customer", "kim@example.com"))
        val envelope = koin.get<ChatApiClient>().startChat("chat-1", "Where is my order?", emptyList(), "device-1", emptyMap())
        koin.get<ChatRepository>().persistChat(envelope)
        storage.setChatState(ChatSession.SessionState.AWAITING_AGENT)
        envelope.id
    }

    /**
     * Reads every stored event again on each call, so waitFor conditions see rows written since
     * the last check.
     */
    private fun storedEvents() = koin.get<ChatDatabase>().chatEventDao().loadAll()

    @Test
    fun anAgentJoinsTypesAndAnswersThroughTheRealtimeChannels() {
        val chatId = startChat()
        koin.get<ChatEventSynchronizerService>().start()
        // Both the private and the presence channel must be subscribed before the server acts,
        // since this test relies on events from both.
        waitFor("the realtime subscriptions") { realtime.isSubscribed("private-chat-$chatId") && realtime.isSubscribed("presence-chat-$chatId") }

        // Sent while still awaiting an agent, so the greeting is stored under the bot's author and
        // not the agent's.
        runBlocking { koin.get<HelpBot>().sendMessage("An agent will be with you shortly.") }
        server.agentJoins(chatId)
        // The join pushed over realtime moves the session from AWAITING_AGENT to STARTED and
        // records the agent user.
        waitFor("the agent to be assigned") { koin.get<ChatStorage>().chatState == ChatSession.SessionState.STARTED }
        assertEquals("Anna Agent", runBlocking { koin.get<ChatRepository>().getAgentUser() }?.displayName)
        // The join is also stored as a lineItem event whose body names the agent.
        waitFor("the connected line") { storedEvents().any { it.event.type == ChatEventType.lineItem && it.event.body == "Connected to Anna Agent" } }
        // the bot's greeting keeps its name and initials
        assertEquals("Help Bot" to "HB", storedEvents().single { it.event.body == "An agent will be with you shortly." }.author.let { it.displayName to it.initials })

        // Typing set to true must appear as an isTypingMessage row.
        server.agentTyping(chatId, true)
        waitFor("the typing bubble") { storedEvents().any { it.event.type == ChatEventType.isTypingMessage } }

        server.agentSays(chatId, "Hi Kim, let me check.")
        waitFor("the agent's message") { storedEvents().any { it.event.body == "Hi Kim, let me check." } }
        val answer = storedEvents().single { it.event.body == "Hi Kim, let me check." }
        // Events that came from the agent are stored as RECEIVED rather than SENT.
        assertEquals(ChatEventStatus.RECEIVED, answer.event.status)
        assertEquals("Anna Agent", answer.author.displayName)
        // the answer took the typing bubble's place
        assertTrue(storedEvents().none { it.event.type == ChatEventType.isTypingMessage })
    }

    @Test
    fun theCustomerSendsAndRetries() = runBlocking {
        val chatId = startChat()
        val storage = koin.get<ChatStorage>()
        val send = koin.get<SendChatMessageUseCase>()
        // Kept so the valid token can be restored after the refused send.
        val token = storage.chatToken

        // a refused send stays on the device as failed, and a retry delivers it
        storage.setChatToken("expired")
        // With the token swapped for one the server refuses, the send fails but the row stays
        // stored, with status FAILED.
        send("My order number is 1234", ChatEventStatus.TO_UPLOAD)
        val failed = storedEvents().single { it.event.body == "My order number is 1234" }
        assertEquals(ChatEventStatus.FAILED, failed.event.status)
        storage.setChatToken(token)
        // The retry works on the same row by its id; single() on the next line proves no second
        // copy was stored and the row is now SENT.
        koin.get<ChatEventRepository>().uploadEvent(failed.event.id)
        assertEquals(ChatEventStatus.SENT, storedEvents().single { it.event.id == failed.event.id }.event.status)
        // The server holds only the opening question and the retried message, in order, so the
        // refused send never reached it.
        assertEquals(listOf("Where is my order?", "My order number is 1234"), server.chats.getValue(chatId).events.map { it.body })
        // a blank message is not sent
        send("   ", ChatEventStatus.TO_UPLOAD)
        // Still two events on the server: a whitespace-only body is never sent.
        assertEquals(2, server.chats.getValue(chatId).events.size)
    }

    @Test
    fun theCustomerEndsAndRatesTheChat() = runBlocking {
        val chatId = startChat()
        // The state is set directly, without an agent joining over realtime, since only the end
        // and the rating are under test.
        koin.get<ChatStorage>().setChatState(ChatSession.SessionState.STARTED)
        val rate = koin.get<RateChatUseCase>()

        // an open chat can't be rated yet
        assertTrue(rate.rateChat(RateChatUseCase.Rating.POSITIVE, "Quick and kind") is RateChatUseCase.RateResult.Error)

        // Ending the chat sets the local state to FINISHED and the server's endedAt.
        koin.get<UserEndsChatUseCase>()()
        assertEquals(ChatSession.SessionState.FINISHED, koin.get<ChatStorage>().chatState)
        assertTrue(server.chats.getValue(chatId).endedAt != null)

        assertEquals(RateChatUseCase.RateResult.Success, rate.rateChat(RateChatUseCase.Rating.POSITIVE, "Quick and kind"))
        // A POSITIVE rating reaches the server as 1, stored with its comment.
        assertEquals(1 to "Quick and kind", server.chats.getValue(chatId).rating)
    }

    @Test
    fun anAttachmentThatFailsToDownloadIsMarkedFailed() = runBlocking {
        startChat()
        // an agent's file the chat API no longer has
        val file = ChatAttachmentApi("file-1", "records.txt", "${server.baseUrl}v1/files/gone", 11, "text/plain")
        // The event and its attachment row are saved as RECEIVED before the download, so a row
        // exists for the failure to be written to.
        koin.get<ChatEventRepository>().saveEvent(ChatEventApi("event-1", ChatEventType.attachment, attachments = listOf(file)), ChatEventStatus.RECEIVED)
        // runCatching because the download may throw; only the attachment status stored afterwards
        // is checked.
        runCatching { koin.get<DownloadAttachmentUseCase>().downloadAttachment(file.id, file.name, file.url, "event-1") }
        assertEquals(ChatAttachmentStatus.Failed, koin.get<ChatDatabase>().attachmentDao().loadByEvent("event-1").single().status)
    }

    @Test
    fun realtimeEndsOnlyItsOwnChatAndTheCountCheckFetchesMissedMessages() {
        val chatId = startChat()
        koin.get<ChatStorage>().setChatState(ChatSession.SessionState.STARTED)
        koin.get<ChatEventSynchronizerService>().start()
        // Only the private channel is awaited here; the chat.ended events in this test come on it.
        waitFor("the realtime subscriptions") { realtime.isSubscribed("private-chat-$chatId") }

        // a message that reached the chat API but not the channel is fetched by the count check
        server.agentJoins(chatId)
        waitFor("the agent") { runBlocking { koin.get<ChatRepository>().getAgentUser() } != null }
        // Added straight into the server's event list without a publish, so only a fetch can bring
        // this message to the device.
        server.chats.getValue(chatId).events += ChatStandInServer.Event("missed-1", "message", "Are you there?", "2024-05-01T10:00:00Z", server.chats.getValue(chatId).agent)
        // One run of the count check compares counts and pulls the missing event, storing it as
        // RECEIVED.
        runBlocking { koin.get<MessageCountCheckerUseCase>()() }
        assertTrue(storedEvents().any { it.event.id == "missed-1" && it.event.status == ChatEventStatus.RECEIVED })

        // the end of another chat is ignored; the end of this one finishes the session
        realtime.publish("private-chat-$chatId", "chat.ended", """{"data":{"chatId":"another-chat"}}""")
        // A fixed pause, since nothing should change; the state must still be STARTED afterwards.
        Thread.sleep(500)
        assertEquals(ChatSession.SessionState.STARTED, koin.get<ChatStorage>().chatState)
        // The server's own end of this chat does move the session to FINISHED.
        server.agentEndsChat(chatId)
        waitFor("the end of the chat") { koin.get<ChatStorage>().chatState == ChatSession.SessionState.FINISHED }
    }

    @Test
    fun theHelpBotTellsOfAnAgentWhoLeftAndOfAnIdleChat() {
        val chatId = startChat()
        koin.get<ChatEventSynchronizerService>().start()
        waitFor("the realtime subscriptions") { realtime.isSubscribed("private-chat-$chatId") && realtime.isSubscribed("presence-chat-$chatId") }
        server.agentJoins(chatId)
        waitFor("the agent") { koin.get<ChatStorage>().chatState == ChatSession.SessionState.STARTED }

        // When the agent leaves, the bot posts a line naming the agent and the session returns to
        // AWAITING_AGENT.
        server.agentLeaves(chatId)
        waitFor("the help bot's word") { storedEvents().any { it.event.body.orEmpty().startsWith("Anna Agent has disconnected from the chat.") } }
        assertEquals(ChatSession.SessionState.AWAITING_AGENT, koin.get<ChatStorage>().chatState)
        assertEquals("Help Bot", storedEvents().last().author.displayName)

        // A customer-inactive event makes the bot post the idle warning.
        server.customerInactive(chatId)
        waitFor("the idle prompt") { storedEvents().any { it.event.body == "Since the chat has gone idle, I'll end this chat in a few minutes." } }
    }

    @Test
    @Config(application = GraphTestApplication::class)
    fun anAgentsReplyPushShowsItsNotificationAndTheInlineReplyIsSent() {
        val chatId = startChat()
        val chat = server.chats.getValue(chatId)
        server.agentJoins(chatId)
        // The reply is on the server before the push arrives, so the service can load it by
        // eventId.
        chat.events += ChatStandInServer.Event("reply-1", "message", "Your records are back.", "2024-05-01T10:00:00Z", chat.agent)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Built as the messaging event FirebaseMessagingService receives; the extras carry the
        // action, chat id, event id, body and agent name the service reads.
        val push = Intent(app, DakggFirebaseMessagingService::class.java).setAction(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("twi_action", "BEACON_CHAT_AGENT_REPLY").putExtra("chatId", chatId).putExtra("eventId", "reply-1")
            .putExtra("twi_body", "Your records are back.").putExtra("agentDisplayName", "Anna Agent")
        // create() then startCommand() hands the intent to the service as Android would.
        Robolectric.buildService(DakggFirebaseMessagingService::class.java, push).create().startCommand(0, 1)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor("the agent's notification") { notifications.allNotifications.isNotEmpty() }
        val shown = notifications.allNotifications.single()
        // The notification is titled with the agent's display name and its last MessagingStyle
        // message is the pushed body.
        assertEquals("Anna Agent", shadowOf(shown).contentTitle)
        assertEquals("Your records are back.", lastMessage(shown))
        waitFor("the pushed message stored") { storedEvents().any { it.event.id == "reply-1" } }

        // the reply typed in the notification goes to the chat and shows in the notification
        val reply = shown.actions.single()
        // The typed reply goes into a result bundle under the key of the action's first remote
        // input, the way the system fills in an inline reply.
        val typed = Intent().also { RemoteInput.addResultsToIntent(reply.remoteInputs, it, Bundle().apply { putCharSequence(reply.remoteInputs[0].resultKey, "Thanks!") }) }
        reply.actionIntent.send(app, 0, typed)
        // Runs work the reply posted to the main looper before polling.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        waitFor("the reply sent") { chat.events.any { it.body == "Thanks!" } }
        // After sending, the same single notification is updated with the reply as its last
        // message.
        waitFor("the reply shown") { lastMessage(notifications.allNotifications.single()) == "Thanks!" }
    }

    /**
     * Returns null when the notification has no MessagingStyle or no messages.
     */
    private fun lastMessage(notification: android.app.Notification) =
        androidx.core.app.NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)?.messages?.last()?.text?.toString()
}
