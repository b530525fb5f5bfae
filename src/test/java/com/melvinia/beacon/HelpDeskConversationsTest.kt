package com.melvinia.beacon

import app.di.GraphTestApplication
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.app.RemoteInput
import android.os.Bundle
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.beacon.ui.BeaconMode
import beacon.Beacon
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationActivity
import com.melvinia.beacon.internal.presentation.ui.conversations.ConversationsActivity
import com.melvinia.beacon.internal.presentation.ui.home.HomeActivity
import com.melvinia.beacon.internal.presentation.ui.message.SendMessageActivity
import com.melvinia.beacon.internal.presentation.ui.reply.ReplyActivity
import com.melvinia.beacon.ui.R
import com.google.android.material.textfield.TextInputLayout
import com.sysano.dakgg.await
import app.conversation2.ConversationAdapter
import app.conversation2.ThreadModel
import com.sysano.dakgg.application.DakggApplication
import com.sysano.dakgg.tap
import com.sysano.dakgg.service.fcm.DakggFirebaseMessagingService
import com.sysano.dakgg.stubs.HelpDeskRoute
import com.sysano.dakgg.stubs.StandInServer
import com.google.firebase.messaging.FirebaseMessagingService
import datastore.BeaconDatastore
import di.BeaconKoinComponent
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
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
import usecase.GetConfigUseCase

/** Against the help-desk stand-in: previous messages, a conversation, a reply, the contact form and conversation pushes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HelpDeskConversationsTest {
    private val koin by lazy { BeaconKoinComponent.koin() }
    private val datastore by lazy { koin.get<BeaconDatastore>() }
    private val app by lazy { ApplicationProvider.getApplicationContext<Application>() }
    /**
     * standIn replaces this route when a test serves its own conversations, so the assertions
     * always read the route of the current server.
     */
    private var route = HelpDeskRoute()
    private lateinit var server: StandInServer

    @Before
    fun startStandIn() {
        // Each test gets a fresh server on a free port, and the URL property must follow that
        // port. clear and then setBeaconId start every test from an empty beacon.
        server = StandInServer(port = 0).route(route)
        koin.setProperty("helpdesk_api_url", "http://localhost:${server.port}/helpdesk/")
        Beacon.getInstance().clear()
        Beacon.getInstance().setBeaconId("beacon")
    }

    @After
    fun stopStandIn() = server.close()

    @Test
    fun previousMessagesAskForTheEmailThenListTheConversations() {
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra(HomeActivity.EXTRA_MODE, BeaconMode.ASK.name)).setup().get()
        // Tapping the previous-messages row starts ConversationsActivity, which is then built from
        // that very intent.
        tap(home.findViewById<View>(R.id.hs_beacon_previous_messages)!!)
        val screen = Robolectric.buildActivity(ConversationsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val emailStep = screen.findViewById<View>(R.id.hs_beacon_email_step)!!
        // await polls until the email step becomes visible.
        await { emailStep.takeIf { it.visibility == View.VISIBLE } }

        val input = screen.findViewById<EditText>(R.id.hs_beacon_email_input)!!
        // An invalid address is refused with an error and the step stays up. A valid address hides
        // the step, stores the email and loads the list.
        input.setText("not-an-email")
        tap(screen.findViewById<View>(R.id.hs_beacon_email_submit)!!)
        assertEquals("Please use a valid email address", input.error?.toString())
        assertEquals(View.VISIBLE, emailStep.visibility)
        input.setText("me@example.org")
        tap(screen.findViewById<View>(R.id.hs_beacon_email_submit)!!)
        val list = screen.findViewById<RecyclerView>(R.id.hs_beacon_conversations)!!
        // The rows are read through their firstThread text after a 1080×1920 layout, and the test
        // waits until both rows are present.
        assertEquals(listOf("Records not updating", "Shop alarm"), await { texts(list, R.id.firstThread).takeIf { it.size == 2 } })
        assertEquals(View.GONE, emailStep.visibility)
        assertEquals("me@example.org", datastore.email)

        // rowAt brings row 0 into view, and tapping it starts ConversationActivity.
        tap(rowAt(list, 0))
        assertEquals(ConversationActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aConversationShowsItsThreadsMarksTheUnseenOnesReadAndShowsMore() {
        datastore.setEmail("me@example.org")
        // open starts ConversationActivity for conversation "1", with the email already stored.
        val screen = open(ConversationActivity::class.java, "1")
        val threads = screen.findViewById<RecyclerView>(R.id.hs_beacon_threads)!!
        // Two threads show at first: one labelled with its author's name and the customer's
        // labelled "You".
        assertEquals(listOf("Sara", "You"), await { texts(threads, R.id.ownerLabel).takeIf { it.size == 2 } })
        assertEquals("Records not updating", screen.findViewById<TextView>(R.id.hs_beacon_conversation_subject)!!.text.toString())
        // Showing the threads marks only t3 as read with a PUT, and t2 gets no read request.
        await { server.requests.find { it.startsWith("PUT /helpdesk/v1/beacon/conversations/1/threads/t3/read") } }
        assertTrue(server.requests.none { it.contains("/threads/t2/read") })

        // Show more loads the remaining thread, whose body then ends the list, and the button
        // hides because nothing is left.
        tap(screen.findViewById<View>(R.id.hs_beacon_show_more)!!)
        assertEquals("My records have not updated since yesterday.", await { texts(threads, R.id.threadBody).takeIf { it.size == 3 } }.last())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.hs_beacon_show_more)!!.visibility)
    }

    @Test
    fun twoQuickTapsOnShowMoreAskForEachPageOnceAndShowAllThreads() {
        datastore.setEmail("me@example.org")
        // Conversation "7" has five threads, t5 down to t1, newest first. With the default thread
        // page size of 2, the pages are t5–t4, t3–t2 and t1.
        standIn(JSONArray().put(JSONObject().put("id", "7").put("subject", "Five").put("threads", JSONArray((5 downTo 1).map { thread("t$it", "2026-12-0${it}T10:00:00Z", "user") }))))
        val screen = open(ConversationActivity::class.java, "7")
        val more = await { screen.findViewById<View>(R.id.hs_beacon_show_more)!!.takeIf { it.isShown } }
        // Two taps in a row must not fetch any page twice. The route sees page=2 and page=3 once
        // each, and all five bodies end up shown.
        tap(more)
        tap(more)
        assertEquals((5 downTo 1).map { "t$it" }, await { texts(screen.findViewById(R.id.hs_beacon_threads)!!, R.id.threadBody).takeIf { it.size >= 5 } })
        assertEquals(listOf("page=2", "page=3"), server.requests.filter { it.contains("/conversations/7/threads?") }.map { it.substringAfter('?') })
    }

    @Test
    @Config(application = GraphTestApplication::class)
    fun aReplyIsSentRegisteringTheAppsPushTokenWhileAnUnsentOneStaysAsDraft() {
        // This test runs under GraphTestApplication, which hands the app's AppComponent to Hilt,
        // and onNewToken stores the token that the reply must register.
        datastore.setEmail("me@example.org")
        Robolectric.buildService(DakggFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token")
        val reply = Robolectric.buildActivity(ReplyActivity::class.java, intent(ReplyActivity::class.java, "1")).setup()
        reply.get().findViewById<EditText>(R.id.hs_beacon_reply_text)!!.setText("Thanks, it works now")
        tap(reply.get().findViewById<View>(R.id.hs_beacon_reply_send)!!)
        // Once sending finishes the screen, the activity is taken through pause, stop and destroy.
        await { reply.get().takeIf { it.isFinishing } }
        reply.pause().stop().destroy()
        // The route records the token under the datastore's deviceId, along with a subscription to
        // conversation "1".
        assertEquals("fcm-token", route.pushTokens[datastore.deviceId])
        assertEquals(listOf("1"), route.subscriptions)
        val thread = open(ConversationActivity::class.java, "1").findViewById<RecyclerView>(R.id.hs_beacon_threads)!!
        // The sent reply is the first thread of the reopened conversation.
        assertEquals("Thanks, it works now", await { texts(thread, R.id.threadBody).takeIf { it.isNotEmpty() } }.first())

        // A reply that is typed, never sent and then destroyed is kept as a draft. The
        // conversation's reply button then reads "Continue your reply" and reopens the text.
        val draft = Robolectric.buildActivity(ReplyActivity::class.java, intent(ReplyActivity::class.java, "2")).setup()
        draft.get().findViewById<EditText>(R.id.hs_beacon_reply_text)!!.setText("It rings late again")
        draft.pause().stop().destroy()
        val conversation = open(ConversationActivity::class.java, "2")
        await { conversation.findViewById<TextView>(R.id.hs_beacon_reply)!!.text.toString().takeIf { it == "Continue your reply" } }
        tap(conversation.findViewById<View>(R.id.hs_beacon_reply)!!)
        val reopened = Robolectric.buildActivity(ReplyActivity::class.java, shadowOf(conversation).nextStartedActivity).setup().get()
        assertEquals("It rings late again", reopened.findViewById<EditText>(R.id.hs_beacon_reply_text)!!.text.toString())
    }

    @Test
    @Config(application = DakggApplication::class)
    fun theContactFormFromTheSettingsShowsItsErrorsSendsItsFileAndTheAppsPushTokenThenPreviousMessagesShow() {
        // the device's push token, stored before the settings open (and clear the beacon's settings)
        Robolectric.buildService(DakggFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token")
        // The settings path runs under DakggApplication, the app's real application class.
        val home = openHelpFromSettings()
        // The home's articles arrive asynchronously, so the test waits for at least one before
        // switching to the ask tab.
        await { home.findViewById<RecyclerView>(R.id.hs_beacon_articles)!!.adapter!!.itemCount.takeIf { it > 0 } }
        tap(home.findViewById(R.id.hs_beacon_tab_ask)!!)
        val previousMessages = home.findViewById<View>(R.id.hs_beacon_previous_messages)!!
        // No conversation has been sent yet, so the previous-messages row stays hidden.
        assertEquals(View.GONE, previousMessages.visibility)
        tap(home.findViewById<View>(R.id.hs_beacon_send_message)!!)
        // The form is started for a result, which is later handed back to the home.
        val asked = shadowOf(home).nextStartedActivityForResult
        val form = Robolectric.buildActivity(SendMessageActivity::class.java, asked.intent).setup().get()
        val name = form.findViewById<EditText>(R.id.hs_beacon_form_name)!!
        val message = form.findViewById<EditText>(R.id.hs_beacon_form_message)!!
        val email = form.findViewById<EditText>(R.id.hs_beacon_form_email)!!
        val emailLayout = form.findViewById<TextInputLayout>(R.id.hs_beacon_form_email_layout)!!
        // Custom fields are added to the form after it opens, so the test waits for the first one,
        // an EditText.
        val game = await { form.findViewById<android.view.ViewGroup>(R.id.hs_beacon_form_custom_fields)!!.getChildAt(0) as? EditText }
        name.setText("Me")
        form.findViewById<EditText>(R.id.hs_beacon_form_subject)!!.setText("Missing match")
        email.requestFocus()
        email.setText("not-an-email")
        // Send with no message, an invalid email and the required custom field empty shows their errors, none on the filled fields
        tap(form.findViewById<View>(R.id.hs_beacon_form_send)!!)
        assertEquals("Required", await { message.error?.toString() })
        // The required custom field carries the hint "Game" and its own error.
        assertEquals("Game" to "Required", game.hint.toString() to game.error?.toString())
        assertEquals("Please use a valid email address", emailLayout.error?.toString())
        // The filled name field gets no error.
        assertEquals(null, name.error)

        message.setText("A match of today is missing.")
        game.setText("TFT")
        // a valid address typed into the field clears its error at once, and no other field is marked again
        email.setText("me@example.org")
        await { emailLayout.takeIf { it.error == null } }
        // Fixing the email removes only the email's error, and the message and game fields, now
        // filled, are not marked again.
        assertEquals(null to null, message.error to game.error)
        // pickFile answers the attach button's picker with a file named "match.txt", and one child
        // must appear under the attachments before sending.
        pickFile(form, form.findViewById(R.id.hs_beacon_form_attach)!!, "match.txt", "match id 42")
        await { form.findViewById<android.view.ViewGroup>(R.id.hs_beacon_form_attachments)!!.takeIf { it.childCount == 1 } }
        tap(form.findViewById<View>(R.id.hs_beacon_form_send)!!)

        // A successful send starts ConversationsActivity. By then the route has received the
        // file's upload, the custom field under id "7", and the email.
        val sent = await { shadowOf(form).nextStartedActivity?.takeIf { it.component?.className == ConversationsActivity::class.java.name } }
        assertEquals(listOf("match.txt" to "match id 42"), route.uploads.values.toList())
        assertEquals("TFT", route.created.single().getJSONObject("customFields").getString("7"))
        assertEquals("me@example.org", datastore.email)
        // The push token is registered with the device id after the send, so the test waits for
        // it.
        assertEquals("fcm-token", await { route.pushTokens[datastore.deviceId] })
        val previous = Robolectric.buildActivity(ConversationsActivity::class.java, sent).setup().get()
        val list = previous.findViewById<RecyclerView>(R.id.hs_beacon_conversations)!!
        assertEquals("Missing match", await { texts(list, R.id.firstThread).takeIf { it.size == 3 } }.first())

        // back on the home, the sent form brings in the previous messages
        shadowOf(home).receiveResult(asked.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        await { previousMessages.takeIf { it.isShown } }
        tap(previousMessages)
        assertEquals(ConversationsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun anUnsentContactFormComesBackAsItsDraft() {
        // The config is loaded first, and the form is typed into only once its attach button is
        // visible.
        runBlocking { koin.get<GetConfigUseCase>().invoke(config.Mode.DEFAULT) }
        val first = Robolectric.buildActivity(SendMessageActivity::class.java).setup()
        await { first.get().findViewById<View>(R.id.hs_beacon_form_attach)!!.takeIf { it.visibility == View.VISIBLE } }
        first.get().findViewById<EditText>(R.id.hs_beacon_form_subject)!!.setText("Shop alarm")
        first.get().findViewById<EditText>(R.id.hs_beacon_form_message)!!.setText("It rings twice")
        // Destroying the unsent form keeps its subject and message, which a new
        // SendMessageActivity restores.
        first.pause().stop().destroy()
        val again = Robolectric.buildActivity(SendMessageActivity::class.java).setup().get()
        val message = again.findViewById<EditText>(R.id.hs_beacon_form_message)!!
        // The draft fills in asynchronously, so the message is awaited before both fields are
        // compared.
        assertEquals("It rings twice", await { message.text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("Shop alarm", again.findViewById<EditText>(R.id.hs_beacon_form_subject)!!.text.toString())
    }

    @Test
    fun aReplyCarriesTheFilesAttachedToIt() {
        datastore.setEmail("me@example.org")
        val reply = Robolectric.buildActivity(ReplyActivity::class.java, intent(ReplyActivity::class.java, "2")).setup().get()
        reply.findViewById<EditText>(R.id.hs_beacon_reply_text)!!.setText("Here is the alarm list")
        // The picked file is listed under the reply before sending, and it is uploaded with the
        // reply.
        pickFile(reply, reply.findViewById(R.id.hs_beacon_reply_attach)!!, "alarms.txt", "08:00 shop")
        await { reply.findViewById<android.view.ViewGroup>(R.id.hs_beacon_reply_attachments)!!.takeIf { it.childCount == 1 } }
        tap(reply.findViewById<View>(R.id.hs_beacon_reply_send)!!)
        await { reply.takeIf { it.isFinishing } }
        val threads = open(ConversationActivity::class.java, "2").findViewById<RecyclerView>(R.id.hs_beacon_threads)!!
        await { texts(threads, R.id.threadBody).takeIf { it.size == 2 } }
        // In the reopened conversation, the first attachment of the first row shows the file name.
        assertEquals("alarms.txt", (threads.getChildAt(0).findViewById<android.view.ViewGroup>(R.id.attachmentsContainer)!!.getChildAt(0) as TextView).text.toString())
        assertEquals(listOf("alarms.txt" to "08:00 shop"), route.uploads.values.toList())
    }

    @Test
    fun aThreadsFileDownloadsAndOpensInAViewer() {
        datastore.setEmail("me@example.org")
        val screen = open(ConversationActivity::class.java, "1")
        val threads = screen.findViewById<RecyclerView>(R.id.hs_beacon_threads)!!
        await { texts(threads, R.id.threadBody).takeIf { it.size == 2 } }
        // Tapping a thread's attachment downloads it to beacon_attachments in the cache directory
        // and starts an ACTION_VIEW intent for that file.
        tap(rowAt(threads, 0).findViewById<android.view.ViewGroup>(R.id.attachmentsContainer)!!.getChildAt(0))
        val viewer = await { shadowOf(screen).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertTrue(viewer.data!!.path!!.endsWith("/records-fix.txt"))
        assertEquals("Open the record page and pull down to refresh.\n", java.io.File(app.cacheDir, "beacon_attachments/records-fix.txt").readText())
    }

    @Test
    fun previousMessagesLoadTheirNextPageAtTheEndOfTheList() {
        datastore.setEmail("me@example.org")
        // With a page size of 4, the six conversations come as two pages, 1–4 and 5–6, so all six
        // titles show only once the second page has loaded at the end of the list.
        standIn(JSONArray((1..6).map { JSONObject().put("id", "$it").put("subject", "Question $it").put("threads", JSONArray().put(thread("t$it", "2026-12-0${it}T10:00:00Z", "customer"))) }), pageSize = 4)
        val list = Robolectric.buildActivity(ConversationsActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.hs_beacon_conversations)!!
        assertEquals((1..6).map { "Question $it" }, await { texts(list, R.id.firstThread).takeIf { it.size == 6 } })
    }

    @Test
    fun aLongConversationShowsItsNewestThreadsThenShowMoreThenItsFirstWithItsChatTranscript() {
        datastore.setEmail("me@example.org")
        // Threads run from t21 down to t1, one minute apart, and alternate by parity: even ones
        // are created by a user and odd ones by the customer.
        val threads = JSONArray((21 downTo 1).map { thread("t$it", "2026-12-01T10:%02d:00Z".format(it), if (it % 2 == 0) "user" else "customer") })
        // JSONArray.put at index 0 replaces t21 with a chat thread whose transcript has one agent
        // and two events.
        threads.put(0, JSONObject("""{"id":"t22","type":"chat","body":"","createdBy":{"type":"customer"},"createdAt":"2026-12-01T11:00:00Z","transcript":{"agents":[{"id":"a1","name":"Mia","initials":"M"}],"events":[
            {"author":{"id":"a1","type":"user"},"body":"Glad to help","createdAt":"2026-12-01T11:02:00Z"},{"author":{"type":"customer"},"body":"Thanks","createdAt":"2026-12-01T11:01:00Z"}]}}"""))
        // A thread page of 30 delivers all the threads at once, so whatever is held back is held
        // back by the screen.
        standIn(JSONArray().put(JSONObject().put("id", "7").put("subject", "Long").put("threads", threads)), threadPageSize = 30)
        val list = open(ConversationActivity::class.java, "7").findViewById<RecyclerView>(R.id.hs_beacon_threads)!!
        // The chat's two events come first, then the three newest message threads, a show-more
        // row, and finally the oldest thread, t1.
        assertEquals(listOf("Glad to help", "Thanks", "t20", "t19", "t18", "t1"), await { texts(list, R.id.threadBody).takeIf { it.isNotEmpty() } })
        // The transcript's agent owns the first event, and the customer's event reads "You".
        assertEquals(listOf("Mia", "You"), texts(list, R.id.ownerLabel).take(2))

        // The show-more row is found by its ThreadModel type in the adapter's current list.
        tap(rowAt(list, (list.adapter as ConversationAdapter).currentList.indexOfFirst { it is ThreadModel.ShowMore }).findViewById(R.id.showMore)!!)
        // Once expanded, the adapter holds 23 items, and scrolling back to the top shows t17
        // following t18.
        await { list.adapter!!.itemCount.takeIf { it == 23 } }
        list.scrollToPosition(0)
        assertEquals(listOf("Glad to help", "Thanks", "t20", "t19", "t18", "t17"), texts(list, R.id.threadBody).take(6))
    }

    @Test
    @Config(application = GraphTestApplication::class)
    fun aConversationPushShowsItsInlineReplyIsSentAndOpeningTheConversationClearsIt() {
        datastore.setEmail("me@example.org")
        val push = Intent(app, DakggFirebaseMessagingService::class.java).setAction(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("twi_action", "BEACON_CONVERSATION_REPLY").putExtra("conversationId", "1")
            .putExtra("twi_title", "Records not updating").putExtra("twi_body", "Please check again.")
        // The intent imitates a data push, and startCommand hands it to the service, which posts
        // one notification.
        Robolectric.buildService(DakggFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // await returns the single notification once it has been posted.
        val shown = await { notifications.allNotifications.singleOrNull() }
        assertEquals("Please check again.", lastMessage(shown))
        // with no agent's name the subject names the sender, and is not repeated as the conversation's title
        val style = androidx.core.app.NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(shown)!!
        assertEquals(null to "Records not updating", style.conversationTitle to style.messages.last().person?.name?.toString())

        // The notification's only action is an inline reply, and its pending intent is sent with a
        // RemoteInput result holding "It works now".
        val reply = shown.actions.single()
        reply.actionIntent.send(app, 0, Intent().also {
            RemoteInput.addResultsToIntent(reply.remoteInputs, it, Bundle().apply { putCharSequence(reply.remoteInputs[0].resultKey, "It works now") })
        })
        // The reply is posted to the reply endpoint of thread 1, and the notification is then
        // updated to show it as the last message.
        await { server.requests.find { it.startsWith("POST /helpdesk/v1/beacon/threads/1/reply") } }
        await { notifications.allNotifications.singleOrNull()?.takeIf { lastMessage(it) == "It works now" } }

        // Opening the conversation removes its notification.
        open(ConversationActivity::class.java, "1")
        await { notifications.allNotifications.takeIf { it.isEmpty() } }
    }

    /**
     * Returns the text of the notification's last MessagingStyle message, or null when the
     * notification has no such style.
     */
    private fun lastMessage(notification: android.app.Notification) =
        androidx.core.app.NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)?.messages?.last()?.text?.toString()

    /** Taps the screen's attach button and answers its file picker with a new file of that name. */
    private fun pickFile(screen: Activity, attach: View, name: String, content: String) {
        tap(attach)
        val picker = await { shadowOf(screen).nextStartedActivityForResult }
        val file = java.io.File(app.filesDir, name).apply { writeText(content) }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
    }

    /**
     * The conversation id travels as the "conversationId" extra.
     */
    private fun intent(screen: Class<out Activity>, conversationId: String) = Intent(app, screen).putExtra("conversationId", conversationId)

    private fun <T : Activity> open(screen: Class<T>, conversationId: String): T =
        Robolectric.buildActivity(screen, intent(screen, conversationId)).setup().get()

    /**
     * Measures and lays the list out at 1080×1920 so that its rows are bound. It then returns each
     * row's trimmed text from the view with this id, skipping rows that lack it.
     */
    private fun texts(list: RecyclerView, id: Int): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString()?.trim() }
    }

    private fun <T : Any> waitFor(value: () -> T?): T = com.sysano.dakgg.await(value = value)

    /** Serves the beacon's data with these conversations instead of its own. */
    private fun standIn(conversations: JSONArray, pageSize: Int = 5, threadPageSize: Int = 2) {
        val dir = java.io.File(app.cacheDir, "helpdesk").also { java.io.File("stubs/server/data/helpdesk/beacon").copyRecursively(it, overwrite = true) }
        java.io.File(dir, "conversations.json").writeText(conversations.toString())
        server.close()
        route = HelpDeskRoute(dir, pageSize, threadPageSize)
        server = StandInServer(port = 0).route(route)
        koin.setProperty("helpdesk_api_url", "http://localhost:${server.port}/helpdesk/")
    }

    /**
     * Builds a message thread whose HTML body wraps its id, so the shown body is the id itself.
     * Every creator carries the same name, whatever its type.
     */
    private fun thread(id: String, at: String, by: String) = JSONObject()
        .put("id", id).put("type", "message").put("body", "<p>$id</p>").put("createdAt", at).put("createdBy", JSONObject().put("type", by).put("name", "Sara"))
}
