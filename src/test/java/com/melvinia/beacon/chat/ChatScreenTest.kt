/*
 * Drives the chat screen of the full app under Robolectric: the help desk is opened from settings,
 * its ask tab's Start chat launches ChatActivity, and the tests type, tap and read the
 * RecyclerView while the chat server and realtime server act as the agent. A help-desk server
 * answers chat token calls first and other help-desk requests second, and its URL goes into a Koin
 * property before the help desk is opened. Reading the list needs an explicit measure and layout,
 * done in bodies and attachmentNames; rows maps the laid-out children to their view holders. The
 * screen updates asynchronously, so nearly every check polls through waitFor.
 */
package com.melvinia.beacon.chat

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatStorage
import app.chat.adapter.CustomerMessageViewHolder
import app.chat.viewholder.AgentMessageViewHolder
import com.melvinia.beacon.internal.data.local.db.ChatDatabase
import com.melvinia.beacon.internal.data.realtime.ChatEventSynchronizerService
import com.melvinia.beacon.internal.presentation.ui.chat.ChatActivity
import com.melvinia.beacon.internal.presentation.ui.home.HomeActivity
import com.melvinia.beacon.openHelpFromSettings
import com.melvinia.beacon.rowAt
import com.melvinia.beacon.ui.R
import com.sysano.dakgg.application.DakggApplication
import com.sysano.dakgg.tap
import com.sysano.dakgg.stubs.HelpDeskRoute
import com.sysano.dakgg.stubs.StandInServer
import com.sysano.dakgg.stubs.chat.ChatStandInServer
import com.sysano.dakgg.stubs.chat.RealtimeStandIn
import di.BeaconKoinComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chat screen opened from the settings' help row: the help bot, the customer's and the agent's messages in the list, a failed message sent again, the header, typing on both sides, a file sent, the end and rating, the reopened chat. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DakggApplication::class)
class ChatScreenTest {
    /**
     * Resolved on first use in start(), after Robolectric has created the application that starts
     * Koin.
     */
    private val koin by lazy { BeaconKoinComponent.koin() }
    private lateinit var helpDesk: StandInServer
    private lateinit var realtime: RealtimeStandIn
    private lateinit var chat: ChatStandInServer

    @Before
    fun start() {
        // the chat token calls first: the help-desk route answers every other GET (404 when it has no file)
        helpDesk = StandInServer(port = 0).route { method, path, query, body -> chat.tokenRoute().answer(method, path, query, body) }.route(HelpDeskRoute())
        // Port 0 lets the server take a free port, read back here for the URL the help desk calls.
        koin.setProperty("helpdesk_api_url", "http://localhost:${helpDesk.port}/helpdesk/")
        realtime = RealtimeStandIn().startAndWait()
        // the app id its agents call needs is the one of the beacon's config
        chat = ChatStandInServer(realtime, listOf(Triple(42L, "Anna Agent", null)), apiKey = "app-1").start()
    }

    @After
    fun stop() {
        runCatching { koin.get<ChatEventSynchronizerService>().stop() }
        koin.get<ChatDatabase>().close()
        chat.stop()
        realtime.stop()
        // The help-desk server closes last, after the chat servers it routes token calls to.
        helpDesk.close()
    }

    /** The help desk from the settings, its ask tab, and Start chat once agents are there. */
    private fun openHome(): HomeActivity {
        val home = openHelpFromSettings()
        tap(home.findViewById(R.id.hs_beacon_tab_ask)!!)
        val start = home.findViewById<View>(R.id.hs_beacon_start_chat)!!
        // waitFor returns the button only once it is enabled, so the tap never lands on a disabled
        // Start chat.
        tap(waitFor { start.takeIf { it.isEnabled } })
        return home
    }

    private fun openChat(): ChatActivity =
        Robolectric.buildActivity(ChatActivity::class.java, shadowOf(openHome()).nextStartedActivity).setup().get()

    @Test
    fun theChatOpensFromTheHomeWhereTheHelpBotGreetsAndTheCustomersMessageShows() {
        val screen = openChat()
        val list = screen.findViewById<RecyclerView>(R.id.chatHistoryRecycler)!!
        assertEquals("Hi there! You can begin by asking your question below. Someone will be with you shortly.",
            waitFor { bodies(list).firstOrNull() })

        say(screen, "Where are my records?")
        // The customer's message is the second row, after the greeting.
        assertEquals("Where are my records?", waitFor { bodies(list).getOrNull(1) })
        // The input is cleared once the message is sent.
        assertEquals("", screen.findViewById<EditText>(R.id.hs_beacon_chat_input)!!.text.toString())
        // the bot's greeting is an agent-side row, the customer's message a customer row
        assertEquals(listOf(AgentMessageViewHolder::class, CustomerMessageViewHolder::class), rows(list).take(2).map { it::class })
    }

    @Test
    fun anAgentsAnswerShowsInAnAgentRowAndAMessageTheChatApiRefusedIsSentAgainOnATap() {
        val screen = openChat()
        val list = screen.findViewById<RecyclerView>(R.id.chatHistoryRecycler)!!
        val chatId = chatWithAnAgent(screen)
        // The agent's name in the header shows the join has reached the screen.
        waitFor { shown(screen, R.id.assignedAgentName) }
        chat.agentSays(chatId, "Let me look.")
        // indexOf gives -1 until the message shows, mapped to null so waitFor keeps polling.
        val answer = waitFor { bodies(list).indexOf("Let me look.").takeIf { it >= 0 } }
        assertTrue(rows(list)[answer] is AgentMessageViewHolder)
        assertTrue(bodies(list).contains("Connected to Anna Agent"))
        // Waits until the first message is on the server, so breaking the token can only affect
        // the next send.
        waitFor { chat.chats.getValue(chatId).events.firstOrNull { it.body == "Where are my records?" } }
        val storage = koin.get<ChatStorage>()
        val token = storage.chatToken
        storage.setChatToken("expired")
        say(screen, "Still there?")
        // The failed send is recognised as the last row once its status text is shown.
        val failed = waitFor { rows(list).lastOrNull()?.itemView?.takeIf { it.findViewById<View>(R.id.chatItemStatusText)?.isShown == true } }
        assertEquals("Not delivered", failed.findViewById<TextView>(R.id.chatItemStatusText)!!.text.toString())
        storage.setChatToken(token)
        // A tap on the failed row's container sends it again with the restored token.
        tap(rowAt(list, list.adapter!!.itemCount - 1).findViewById(R.id.chatItemRootContainer)!!)
        waitFor { chat.chats.getValue(chatId).events.firstOrNull { it.body == "Still there?" } }
        // Once delivered, the last row's status text is hidden again.
        waitFor { rows(list).last().itemView.takeIf { it.findViewById<View>(R.id.chatItemStatusText)?.isShown == false } }
    }

    /** The customer starts a chat and the stand-in's agent takes it over the realtime channel. */
    private fun chatWithAnAgent(screen: ChatActivity): String {
        waitFor { bodies(screen.findViewById(R.id.chatHistoryRecycler)!!).firstOrNull() }
        say(screen, "Where are my records?")
        // singleOrNull is null with no chat or more than one, so this waits for exactly one chat
        // with both channels subscribed.
        val chatId = waitFor { chat.chats.keys.singleOrNull()?.takeIf { realtime.isSubscribed("private-chat-$it") && realtime.isSubscribed("presence-chat-$it") } }
        chat.agentJoins(chatId)
        return chatId
    }

    /**
     * Null while the view is hidden, so waitFor keeps polling; the !! fails at once if the layout
     * has no such id.
     */
    private fun shown(screen: ChatActivity, id: Int): TextView? = screen.findViewById<TextView>(id)!!.takeIf { it.isShown }

    @Test
    fun anAgentWhoJoinsShowsInTheHeaderAndTypingShowsOnBothSides() {
        val screen = openChat()
        assertEquals("Chat with us", waitFor { shown(screen, R.id.title)?.text?.toString()?.takeIf { it.isNotEmpty() } })
        // Before any agent joins, the header shows the generic title and subtitle.
        assertEquals("We’ll be with you soon", shown(screen, R.id.subtitle1)?.text?.toString())
        val chatId = chatWithAnAgent(screen)
        assertEquals("Anna Agent", waitFor { shown(screen, R.id.assignedAgentName)?.text?.toString()?.takeIf { it.isNotEmpty() } })

        // the agent's typing shows as a row of dots, and the customer's reaches the realtime channel
        chat.agentTyping(chatId, true)
        val list = screen.findViewById<RecyclerView>(R.id.chatHistoryRecycler)!!
        // Waits for any row whose loading dots are shown, which is how the agent's typing appears.
        waitFor { bodies(list).indices.firstOrNull { list.getChildAt(it).findViewById<View>(R.id.chatItemLoadingDots)?.isShown == true } }
        // Only text set, no send: this alone must reach the presence channel as a client typing
        // event.
        screen.findViewById<EditText>(R.id.hs_beacon_chat_input)!!.setText("One more")
        waitFor { realtime.clientEvents.firstOrNull { it.event == "client-user.typing" && it.channel == "presence-chat-$chatId" } }
    }

    @Test
    fun aFileTheCustomerPicksIsSentInTheChat() {
        val screen = openChat()
        val chatId = chatWithAnAgent(screen)
        // The attach button is only looked for once it is shown.
        val attach = waitFor { screen.findViewById<View>(R.id.hs_beacon_chat_attach)!!.takeIf { it.isShown } }
        tap(attach)
        val picker = waitFor { shadowOf(screen).nextStartedActivityForResult }
        val file = java.io.File(screen.filesDir, "records.txt").apply { writeText("match id 42") }
        // The picker's result carries a file Uri to a file the test wrote into the app's files
        // directory.
        shadowOf(screen).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        // Sending is checked on the server as the first event with attachments.
        val sent = waitFor { chat.chats.getValue(chatId).events.firstOrNull { !it.attachments.isNullOrEmpty() } }
        assertEquals("records.txt", sent.attachments!!.single().name)
        // and shows in the list as the customer's file
        val list = screen.findViewById<RecyclerView>(R.id.chatHistoryRecycler)!!
        assertEquals("records.txt", waitFor { attachmentNames(list).firstOrNull() })
    }

    @Test
    fun theEndedChatShowsItsRatingAndTheRatingReachesTheChatApi() {
        val screen = openChat()
        val chatId = chatWithAnAgent(screen)
        waitFor { shown(screen, R.id.assignedAgentName) }

        tap(screen.findViewById<View>(R.id.btnExit)!!)
        // The confirm view is looked up in the dialog fragment tagged endChat once its view
        // exists.
        val dialog = waitFor { screen.supportFragmentManager.findFragmentByTag("endChat")?.view?.findViewById<View>(R.id.endChat) }
        tap(dialog)
        // After the end, the rating title names the agent of the chat.
        assertEquals("How was your chat with Anna Agent?", waitFor { shown(screen, R.id.ratingViewTitle)?.text?.toString() })

        tap(screen.findViewById<View>(R.id.positiveRating)!!)
        // the comment as a user adds it: a tap on the collapsed feedback opens its field
        tap(screen.findViewById<View>(R.id.ratingFeedbackReadOnly)!!)
        screen.findViewById<EditText>(R.id.ratingFeedbackEditMode)!!.setText("Quick and kind")
        tap(screen.findViewById<View>(R.id.btnDone)!!)
        // A positive rating arrives as 1 together with the typed comment.
        assertEquals(1 to "Quick and kind", waitFor { chat.chats.getValue(chatId).rating })
        assertEquals("All done!", waitFor { shown(screen, R.id.ratingConfirmationTitle)?.text?.toString() })
        // the rating panel goes (its motion runs as the screen is drawn) and leaves the confirmation alone
        waitFor { screen.findViewById<View>(R.id.hs_beacon_chat_rating)!!.takeIf { screen.window.decorView.draw(android.graphics.Canvas()); it.visibility == View.GONE } }
    }

    @Test
    fun aChatReopenedWhileUnderWayResumesWithItsAgentAndMessages() {
        // Kept as a controller so this first screen can be destroyed before the help desk is
        // opened again.
        val first = Robolectric.buildActivity(ChatActivity::class.java, openHome().let { shadowOf(it).nextStartedActivity })
        chatWithAnAgent(first.setup().get())
        waitFor { shown(first.get(), R.id.assignedAgentName) }
        first.pause().stop().destroy()

        // the help desk opened again goes straight to the chat under way
        val again = openHelpFromSettings()
        // This time HomeActivity starts ChatActivity on its own, without the ask tab or Start
        // chat.
        val screen = Robolectric.buildActivity(ChatActivity::class.java, waitFor { shadowOf(again).nextStartedActivity }).setup().get()
        assertEquals("Anna Agent", waitFor { shown(screen, R.id.assignedAgentName)?.text?.toString()?.takeIf { it.isNotEmpty() } })
        // The customer's message is back as the second row, after the greeting.
        assertEquals("Where are my records?", waitFor { bodies(screen.findViewById(R.id.chatHistoryRecycler)!!).getOrNull(1) })
    }

    private fun say(screen: ChatActivity, text: String) {
        screen.findViewById<EditText>(R.id.hs_beacon_chat_input)!!.setText(text)
        tap(screen.findViewById<View>(R.id.hs_beacon_chat_send)!!)
    }

    private fun bodies(list: RecyclerView): List<String> {
        // The RecyclerView only creates child rows after a measure and layout; at 1080 by 4000
        // pixels, only rows that fit in 4000 become children and are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Each row shows either a message or a line item; a row with neither makes the !! throw.
        return (0 until list.childCount).map { list.getChildAt(it).let { row -> row.findViewById<TextView>(R.id.chatItemMessage) ?: row.findViewById(R.id.chatItemLineItemText) }!!.text.toString() }
    }

    private fun attachmentNames(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.attachmentName)?.text?.toString() }
    }

    /**
     * Calls bodies for its layout pass and its row count, then takes each child's view holder in
     * order.
     */
    private fun rows(list: RecyclerView) = bodies(list).indices.map { list.getChildViewHolder(list.getChildAt(it)) }

    /**
     * Delegates to the app's shared await helper and returns the first non-null value.
     */
    private fun <T : Any> waitFor(value: () -> T?): T = com.sysano.dakgg.await(value = value)
}
