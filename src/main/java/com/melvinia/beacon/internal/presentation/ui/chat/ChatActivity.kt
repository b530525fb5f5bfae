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
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.ChatEventUi
import app.chat2.ChatViewState
import app.mvi.MviViewModel
import com.melvinia.beacon.ui.R
import di.BeaconKoinComponent
import gg.ChatAction
import gg.ChatViewEvent
import org.koin.core.component.get

/**
 * The live chat: its messages (help bot, agent and the customer's), the agent's typing, the
 * composer and the end of the chat, all through [ChatReducer].
 */
class ChatActivity : AppCompatActivity(), BeaconKoinComponent {
    private val viewModel: MviViewModel<ChatAction, ChatViewState, ChatViewEvent> by viewModels {
        viewModelFactory { initializer { MviViewModel(get<ChatReducer>()) } }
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
        viewModel.viewStateLiveData.observe(this) { render(it.viewState) }
        viewModel.actionLiveData.observe(this) { event ->
            if (event.content == ChatViewEvent.Finish) finish()
        }
        val composer = findViewById<EditText>(R.id.hs_beacon_chat_input)!!
        findViewById<View>(R.id.hs_beacon_chat_send)!!.setOnClickListener {
            composer.text.toString().takeIf { it.isNotBlank() }?.let { viewModel.dispatch(ChatAction.SendMessage(it)) }
            composer.setText("")
        }
        findViewById<View>(R.id.hs_beacon_chat_end)!!.setOnClickListener { viewModel.dispatch(ChatAction.EndChat) }
        viewModel.dispatch(ChatAction.Start(false))
    }

    private fun render(state: ChatViewState) {
        adapter.messages = state.chatEvents.filterIsInstance<ChatEventUi>().filter { !it.body.isNullOrBlank() }
        findViewById<TextView>(R.id.assignedAgentName)!!.text = state.assignedAgent?.displayName.orEmpty()
        findViewById<View>(R.id.hs_beacon_chat_typing)!!.visibility = if (state.isAgentTyping) View.VISIBLE else View.GONE
        findViewById<View>(R.id.hs_beacon_chat_ended)!!.visibility = if (state.hasChatEndedReason) View.VISIBLE else View.GONE
    }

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
