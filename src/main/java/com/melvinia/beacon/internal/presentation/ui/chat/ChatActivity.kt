/*
 * Runs the live chat from three view models: the chat's own over ChatReducer, the header's and the
 * rating view's. onCreate builds the header and rating views on the root layout, wires the list,
 * composer and buttons to chat actions, observes one-shot events, and dispatches Start last. Each
 * chat state redraws the list and flags, is passed on to the header as agent and end actions, and
 * starts the rating once when asked. The end dialog and the rating view call back through endChat,
 * hideChat and onRatingStarted.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.constraintlayout.motion.widget.MotionLayout
import app.chat.rating.ChatRatingView
import app.chat.rating.RatingPhase
import app.chat.adapter.ChatAdapter
import app.chat2.EndChatDialogFragment
import app.chat2.ChatViewState
import chatheader.ChatHeaderAction
import com.melvinia.beacon.internal.presentation.ui.chat.header.ChatHeaderView
import app.mvi.MviViewModel
import com.melvinia.beacon.internal.presentation.ui.chat.rating.ChatRatingReducer
import com.melvinia.beacon.ui.R
import di.BeaconKoinComponent
import chat.ChatEvent
import gg.ChatAction
import gg.ChatViewEvent
import org.koin.core.component.get
import ratingui.ChatRatingAction
import ratingui.ChatRatingEvent

/**
 * The live chat: its messages (help bot, agent and the customer's), the agent's typing (a row of dots in the list), the
 * composer (attachments, the customer's typing), the end of the chat (confirmed in [EndChatDialogFragment]) through [ChatReducer], and
 * the rating of the ended chat through [ChatRatingReducer] ([ChatRatingView]), the header with the chat's agents
 * ([ChatHeaderView]).
 */
internal class ChatActivity : AppCompatActivity(), BeaconKoinComponent, EndChatDialogFragment.EndChatDialogListener, ChatHeaderPresenter {
    /**
     * Made through viewModels, so it outlives configuration changes; the factory builds it over a
     * ChatReducer from Koin.
     */
    private val viewModel: MviViewModel<ChatAction, ChatViewState, ChatViewEvent> by viewModels {
        viewModelFactory { initializer { MviViewModel(get<ChatReducer>()) } }
    }
    /**
     * Registered as a field because result launchers must be registered before the activity
     * starts; a cancelled pick dispatches nothing.
     */
    private val pick = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { viewModel.dispatch(ChatAction.SelectedAttachment(it)) }
    }
    private lateinit var header: ChatHeaderView
    private lateinit var rating: ChatRatingView
    /**
     * A tapped link opens in whatever app views it; runCatching swallows the failure when there is
     * no such app.
     */
    private val adapter = ChatAdapter({ viewModel.dispatch(ChatAction.ResendMessage(it)) }, { viewModel.dispatch(ChatAction.OpenAttachment(it)) },
        { viewModel.dispatch(ChatAction.ResendAttachment(it)) }, { url, _ -> runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hs_beacon_activity_chat)
        val root = findViewById<MotionLayout>(R.id.hs_beacon_chat_root)!!
        // The state machine gets finish, so closing the header's state ends this screen.
        header = ChatHeaderView(root, ChatStateMachine(root, ::finish)).also { it.observeLifecycle(this) }
        header.onBackClick = { finish() }
        // Exit sends only a request; EndChat itself is dispatched from endChat, the end dialog
        // listener's callback.
        header.onExitClick = { viewModel.dispatch(ChatAction.EndChatRequest(false)) }
        rating = ChatRatingView(root, this).also { it.observeLifecycle(this) }
        findViewById<RecyclerView>(R.id.chatHistoryRecycler)!!.also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        lifecycle.addObserver(viewModel.reducer as ChatReducer)
        lifecycle.addObserver(get<ChatActivityForegroundStatusMonitor>())
        viewModel.viewStateLiveData.observe(this) { render(it.viewState) }
        viewModel.actionLiveData.observe(this) { event ->
            when (event.content) {
                ChatViewEvent.Finish -> finish()
                ChatViewEvent.ConfirmEndChat -> EndChatDialogFragment.newInstance().show(supportFragmentManager, "endChat")
                // Any file type can be picked; the uri comes back through pick as
                // SelectedAttachment.
                ChatEvent.OpenAttachmentPicker -> pick.launch("*/*")
                else -> Unit
            }
        }
        // A dismissed rating leaves the chat through ExitChat.
        rating.viewModel.actionLiveData.observe(this) { event ->
            if (event.content is ChatRatingEvent.Dismissed) viewModel.dispatch(ChatAction.ExitChat)
        }
        val composer = findViewById<EditText>(R.id.hs_beacon_chat_input)!!
        findViewById<View>(R.id.hs_beacon_chat_send)!!.setOnClickListener {
            // Blank text is not sent, but the composer is cleared either way; clearing it fires
            // the text watcher, which then reports UserStoppedTyping.
            composer.text.toString().takeIf { it.isNotBlank() }?.let { viewModel.dispatch(ChatAction.SendMessage(it)) }
            composer.setText("")
        }
        // What the customer types tells the agent they are typing; an emptied composer, that they stopped.
        composer.doAfterTextChanged { viewModel.dispatch(if (it.isNullOrEmpty()) ChatAction.UserStoppedTyping else ChatAction.UserTyping(it.toString())) }
        findViewById<View>(R.id.hs_beacon_chat_attach)!!.setOnClickListener { viewModel.dispatch(ChatAction.SelectAttachment) }
        // Start goes out only after every observer and listener is in place.
        viewModel.dispatch(ChatAction.Start(false))
    }

    private fun render(state: ChatViewState) {
        adapter.submitList(state.chatEvents)
        findViewById<View>(R.id.hs_beacon_chat_attach)!!.visibility = if (state.showAttachmentMenu) View.VISIBLE else View.GONE
        findViewById<View>(R.id.hs_beacon_chat_ended)!!.visibility = if (state.hasChatEndedReason) View.VISIBLE else View.GONE
        // The header follows the state itself (quick updates reach the screen as the last of them); it ignores repeats.
        if (state != ChatViewState.EMPTY) with(header.viewModel) {
            dispatch(ChatHeaderAction.AgentsUpdated(state.agents))
            // With no assigned agent, the header is told the agent left, along with the current
            // agents.
            dispatch(state.assignedAgent?.let { ChatHeaderAction.AgentAssigned(it) } ?: ChatHeaderAction.AgentLeft(state.agents))
            if (state.hasChatEndedReason) {
                // True only when the customer closed a chat that was not in progress.
                dispatch(ChatHeaderAction.ChatEnded(state.chatEndedReason is ChatViewState.ChatEndedReason.UserClosedChatNotInProgress))
            }
        }
        // Only an IDLE rating phase starts the rating, so later chat states do not start it again.
        if (state.isRatingChat && rating.viewModel.reducer.currentState.statusUpdate == RatingPhase.IDLE) {
            rating.viewModel.dispatch(ChatRatingAction.Rating(state.assignedAgent))
        }
    }

    /**
     * Collapses the header once the rating begins.
     */
    override fun onRatingStarted() = header.viewModel.dispatch(ChatHeaderAction.CollapseHeader)

    override fun endChat() = viewModel.dispatch(ChatAction.EndChat)

    /**
     * Closes the screen without dispatching any chat action.
     */
    override fun hideChat() = finish()

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, ChatActivity::class.java)
    }
}
