package com.melvinia.beacon.internal.presentation.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.rating.ChatRatingViewState
import app.chat.rating.RatingPhase
import app.chat.ui.ChatEventUi
import app.chat2.EndChatDialogFragment
import app.chat2.ChatViewState
import app.mvi.MviViewModel
import com.melvinia.beacon.internal.presentation.extensions.formatName
import com.melvinia.beacon.internal.presentation.ui.chat.rating.ChatRatingReducer
import com.melvinia.beacon.ui.R
import di.BeaconKoinComponent
import gg.ChatAction
import gg.ChatViewEvent
import org.koin.core.component.get
import ratingui.ChatRatingAction
import ratingui.ChatRatingEvent

/**
 * The live chat: its messages (help bot, agent and the customer's), the agent's typing, the
 * composer, the end of the chat (confirmed in [EndChatDialogFragment]) through [ChatReducer], and
 * the rating of the ended chat through [ChatRatingReducer].
 */
internal class ChatActivity : AppCompatActivity(), BeaconKoinComponent, EndChatDialogFragment.EndChatDialogListener {
    private val viewModel: MviViewModel<ChatAction, ChatViewState, ChatViewEvent> by viewModels {
        viewModelFactory { initializer { MviViewModel(get<ChatReducer>()) } }
    }
    @Suppress("UNCHECKED_CAST")
    private val ratingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory { initializer { MviViewModel(get<ChatRatingReducer>()) } })["rating", MviViewModel::class.java]
            as MviViewModel<ChatRatingAction, ChatRatingViewState, ChatRatingEvent>
    }
    private val adapter = MessagesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hs_beacon_activity_chat)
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
                else -> Unit
            }
        }
        ratingViewModel.viewStateLiveData.observe(this) { renderRating(it.viewState) }
        ratingViewModel.actionLiveData.observe(this) { event ->
            if (event.content is ChatRatingEvent.Dismissed) viewModel.dispatch(ChatAction.ExitChat)
        }
        val composer = findViewById<EditText>(R.id.hs_beacon_chat_input)!!
        findViewById<View>(R.id.hs_beacon_chat_send)!!.setOnClickListener {
            composer.text.toString().takeIf { it.isNotBlank() }?.let { viewModel.dispatch(ChatAction.SendMessage(it)) }
            composer.setText("")
        }
        findViewById<View>(R.id.hs_beacon_chat_end)!!.setOnClickListener { viewModel.dispatch(ChatAction.EndChatRequest(false)) }
        findViewById<View>(R.id.positiveRating)!!.setOnClickListener { ratingViewModel.dispatch(ChatRatingAction.PositiveRating) }
        findViewById<View>(R.id.neutralRating)!!.setOnClickListener { ratingViewModel.dispatch(ChatRatingAction.NeutralRating) }
        findViewById<View>(R.id.negativeRating)!!.setOnClickListener { ratingViewModel.dispatch(ChatRatingAction.NegativeRating) }
        findViewById<View>(R.id.btnNoThanks)!!.setOnClickListener { ratingViewModel.dispatch(ChatRatingAction.SkipRating) }
        findViewById<View>(R.id.btnDone)!!.setOnClickListener {
            ratingViewModel.dispatch(ChatRatingAction.SubmitFeedback(findViewById<EditText>(R.id.ratingFeedbackEditMode)!!.text.toString()))
        }
        viewModel.dispatch(ChatAction.Start(false))
    }

    private fun render(state: ChatViewState) {
        adapter.messages = state.chatEvents.filterIsInstance<ChatEventUi>().filter { !it.body.isNullOrBlank() }
        findViewById<TextView>(R.id.assignedAgentName)!!.text = state.assignedAgent?.displayName.orEmpty()
        findViewById<View>(R.id.hs_beacon_chat_typing)!!.visibility = if (state.isAgentTyping) View.VISIBLE else View.GONE
        findViewById<View>(R.id.hs_beacon_chat_ended)!!.visibility = if (state.hasChatEndedReason) View.VISIBLE else View.GONE
        if (state.isRatingChat && ratingViewModel.reducer.currentState.statusUpdate == RatingPhase.IDLE) {
            ratingViewModel.dispatch(ChatRatingAction.Rating(state.assignedAgent))
        }
    }

    private fun renderRating(state: ChatRatingViewState) {
        val rating = state.statusUpdate in listOf(RatingPhase.RATING, RatingPhase.ADDING_FEEDBACK_COLLAPSED, RatingPhase.ADDING_FEEDBACK_EXPANDED)
        findViewById<View>(R.id.hs_beacon_chat_rating)!!.visibility = if (rating) View.VISIBLE else View.GONE
        findViewById<View>(R.id.ratingConfirmationTitle)!!.visibility = if (state.statusUpdate == RatingPhase.RATING_SENT) View.VISIBLE else View.GONE
        findViewById<View>(R.id.btnDone)!!.isEnabled = state.rating != null && state.submitButtonEnabled
        val agent = state.assignedAgent?.displayName?.takeIf { it.isNotBlank() } ?: getString(R.string.hs_beacon_chat_agent_name_if_missing)
        findViewById<TextView>(R.id.ratingViewTitle)!!.text = getString(R.string.hs_beacon_chat_rating_label).formatName(agent)
        listOf(R.id.positiveRating to ChatRatingViewState.Rating.POSITIVE, R.id.neutralRating to ChatRatingViewState.Rating.NEUTRAL,
            R.id.negativeRating to ChatRatingViewState.Rating.NEGATIVE).forEach { (id, value) -> findViewById<View>(id)!!.isSelected = state.rating == value }
    }

    override fun endChat() = viewModel.dispatch(ChatAction.EndChat)

    override fun hideChat() = finish()

    private class MessagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var messages: List<ChatEventUi> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = messages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.hs_beacon_item_thread, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val message = messages[position]
            holder.itemView.findViewById<TextView>(R.id.hs_beacon_thread_author)!!.text = message.eventAuthor.displayName.orEmpty()
            holder.itemView.findViewById<TextView>(R.id.hs_beacon_thread_body)!!.text = message.body
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, ChatActivity::class.java)
    }
}
