/*
 * Lists the customer's conversations from ConversationsReducer. onCreate sets up the list and an
 * endless-scroll listener, then asks for page 1 through NavigationAction.Index2. The first page
 * replaces the list and later pages are appended. The listener is stopped once a page reports no
 * more pages. The email form sends a valid address as a login action.
 */
package com.melvinia.beacon.internal.presentation.ui.conversations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.beacon.state.BeaconViewState
import app.recycler.EndlessScrollListener
import beacon.ui.AuthAction
import beacon.ui.ConversationListState
import beacon.ui.NavigationAction
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationActivity
import com.melvinia.beacon.ui.R
import conversation.preview.ui.ConversationPreviewAdapter
import di.BeaconKoinComponent
import util.isValidEmail
import org.koin.core.component.get

/**
 * Previous messages: the customer's conversations, page by page, through [ConversationsReducer];
 * a customer not known by email gives it first.
 */
class ConversationsActivity : AppCompatActivity(), BeaconKoinComponent {
    private val reducer: ConversationsReducer by lazy { get() }
    private val adapter by lazy { ConversationPreviewAdapter({ ConversationActivity.open(this, it.id) }, get()) }
    private lateinit var paging: EndlessScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hs_beacon_activity_conversations)
        val list = findViewById<RecyclerView>(R.id.hs_beacon_conversations)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // currentPage is set to startPage before the listener is attached; each onLoadMore it
        // fires asks the reducer for that page.
        paging = object : EndlessScrollListener(list.layoutManager as LinearLayoutManager) {
            init { currentPage = startPage }

            override fun onLoadMore(view: RecyclerView, page: Int) = reducer.reduce(NavigationAction.Index2(page), BeaconViewState.Opened)
        }
        list.addOnScrollListener(paging)
        findViewById<View>(R.id.hs_beacon_email_submit)!!.setOnClickListener {
            val input = findViewById<EditText>(R.id.hs_beacon_email_input)!!
            val email = input.text.toString().trim()
            // An address that is not one stays in the field with its error (the store would drop it silently).
            if (isValidEmail(email)) reducer.reduce(AuthAction.Login(email), BeaconViewState.Opened)
            else input.error = getString(R.string.hs_beacon_email_not_valid)
        }
        reducer.stateLiveData.observe(this, ::render)
        // Page 1 is asked with the Initial state, later pages with Opened.
        reducer.reduce(NavigationAction.Index2(1), BeaconViewState.Initial)
    }

    private fun render(state: BeaconViewState) {
        // The email step and the nothing-found text are each shown for exactly one state type and
        // hidden for every other.
        findViewById<View>(R.id.hs_beacon_email_step)!!.visibility = if (state is ConversationListState.ConversationsLoading) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.hs_beacon_nothing_found)!!.visibility = if (state is ConversationListState.ConversationsIdle) View.VISIBLE else View.GONE
        when (state) {
            is ConversationListState.Conversations -> {
                // The first page replaces whatever rows were shown.
                adapter.submitList(state.convos)
                // A last page stops the listener, so further scrolling asks for nothing.
                if (!state.hasMorePages) paging.stop()
            }
            is ConversationListState.MoreConversations -> {
                adapter.submitList(adapter.currentList + state.convos)
                // Clearing loading lets the listener ask again once the list is scrolled to its
                // end.
                paging.loading = false
                if (!state.hasMorePages) paging.stop()
            }
            else -> Unit
        }
    }

    companion object {
        fun open(context: Context) = context.startActivity(Intent(context, ConversationsActivity::class.java))
    }
}
