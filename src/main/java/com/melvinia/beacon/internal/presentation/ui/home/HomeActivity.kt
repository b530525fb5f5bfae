/*
 * Runs the home screen from a BeaconViewModel over HomeReducer. onCreate wires the tabs and the
 * ask-tab buttons, shows the tab named in the intent, and observes states and one-shot events,
 * then dispatches LoadBeacon. Tabs switch locally through showMode and in the reducer through
 * SelectTab, and states can switch them again. Until the first loaded state arrives, search only
 * remembers the query. After that it replaces the paging listener and asks for page 1, and show
 * rebuilds the adapter for each result page.
 */
package com.melvinia.beacon.internal.presentation.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.beacon.state.BeaconEvent
import app.beacon.state.BeaconViewModel
import app.beacon.state.BeaconViewState
import app.ui.events.EventObserver
import com.melvinia.beacon.internal.presentation.common.widget.ErrorView
import events.BeaconEvent as HomeEvent
import screen.HomeAction
import screen.HomeViewState
import app.beacon.ui.BeaconMode
import app.beacon.ui.FooterAdapter
import app.conversation.state.ConversationState
import com.melvinia.beacon.internal.presentation.ui.chat.ChatActivity
import com.melvinia.beacon.internal.presentation.ui.conversations.ConversationsActivity
import com.melvinia.beacon.internal.presentation.ui.message.SendMessageActivity
import app.recycler.EndlessScrollListener
import com.melvinia.beacon.internal.domain.model.ArticleUI
import com.melvinia.beacon.internal.presentation.ui.article.ArticleActivity
import com.melvinia.beacon.ui.R
import di.BeaconKoinComponent
import org.koin.core.component.get

/**
 * The beacon's home over [HomeReducer] (through [BeaconViewModel]): the answers tab (suggested
 * articles, the docs search and its pages) and the ask tab (chat, message, previous messages).
 */
class HomeActivity : AppCompatActivity(), BeaconKoinComponent {
    /** Its footer, at the end of a search's hits, opens the ask tab. */
    private val adapter = FooterAdapter({ viewModel.dispatch(HomeAction.OpenArticle(it.id)) }) { selectTab(BeaconMode.ASK) }
    private val viewModel by lazy { BeaconViewModel(get<HomeReducer>()) }
    /**
     * Listener of the current search; null before the first search, and replaced by each new one.
     */
    private var paging: EndlessScrollListener? = null
    /** A search asked for while the home still loads runs once it has loaded. */
    private var pendingQuery: String? = null
    /**
     * Set by the first state that shows the home has loaded (Answering, AnswerContent or
     * Available) and never cleared.
     */
    private var loaded = false
    /** A message sent from the form brings in the previous messages. */
    private val sendMessage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) viewModel.dispatch(HomeAction.SendMessage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hs_beacon_activity_home)
        findViewById<RecyclerView>(R.id.hs_beacon_articles)!!.also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        findViewById<EditText>(R.id.hs_beacon_search_input)!!.setOnEditorActionListener { view, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search(view.text.toString()) }
        }
        findViewById<View>(R.id.hs_beacon_tab_answers)!!.setOnClickListener { selectTab(BeaconMode.ANSWER) }
        findViewById<View>(R.id.hs_beacon_tab_ask)!!.setOnClickListener { selectTab(BeaconMode.ASK) }
        findViewById<View>(R.id.hs_beacon_start_chat)!!.setOnClickListener { startActivity(ChatActivity.newIntent(this)) }
        findViewById<View>(R.id.hs_beacon_send_message)!!.setOnClickListener { sendMessage.launch(Intent(this, SendMessageActivity::class.java)) }
        findViewById<View>(R.id.hs_beacon_previous_messages)!!.setOnClickListener { ConversationsActivity.open(this) }
        // The mode is read from EXTRA_MODE by enum name and is the default when absent; a name
        // that matches no mode makes valueOf throw IllegalArgumentException.
        val mode = intent.getStringExtra(EXTRA_MODE)?.let(BeaconMode::valueOf) ?: BeaconMode.default
        showMode(mode)
        viewModel.observeLifecycle(this)
        viewModel.state.observe(this) { render(it) }
        viewModel.events.observe(this, EventObserver<BeaconEvent> { event ->
            when (event) {
                is HomeEvent.OpenArticle -> ArticleActivity.open(this, event.articleId)
                is HomeEvent.SelectMode -> showMode(event.mode)
                // An active chat takes the home's place.
                HomeEvent.Ready -> startActivity(ChatActivity.newIntent(this)).also { finish() }
            }
        })
        // Opening straight into the ask tab asks for a reload; the signature extra becomes empty
        // when absent.
        viewModel.dispatch(HomeAction.LoadBeacon(intent.getStringExtra("signature").orEmpty(), reload = mode == BeaconMode.ASK))
    }

    /**
     * Updates the views at once, then tells the reducer, whose next state may call showMode again.
     */
    private fun selectTab(mode: BeaconMode) {
        showMode(mode)
        viewModel.dispatch(HomeAction.SelectTab(mode))
    }

    /** Answers: the suggestions and the docs search; ask: the ways to reach the team. */
    private fun showMode(mode: BeaconMode) {
        val ask = mode == BeaconMode.ASK
        findViewById<View>(R.id.hs_beacon_tab_answers)!!.isSelected = !ask
        findViewById<View>(R.id.hs_beacon_tab_ask)!!.isSelected = ask
        findViewById<View>(R.id.hs_beacon_ask_section)!!.visibility = if (ask) View.VISIBLE else View.GONE
        findViewById<View>(R.id.hs_beacon_search_input)!!.visibility = if (ask) View.GONE else View.VISIBLE
        findViewById<View>(R.id.hs_beacon_articles)!!.visibility = if (ask) View.GONE else View.VISIBLE
    }

    private fun render(state: BeaconViewState) {
        // The first loaded state releases a query typed while loading. Example: a search made
        // before the beacon loads runs here on the first Available state.
        if (!loaded && (state is HomeViewState.Answering || state is HomeViewState.AnswerContent || state is HomeViewState.Available)) {
            loaded = true
            pendingQuery?.let { pendingQuery = null; search(it) }
        }
        val error = findViewById<ErrorView>(R.id.hs_beacon_home_error)!!
        // The error view shows for either error state and hides for all others; its type is set
        // below.
        error.visibility = if (state is HomeViewState.Error || state is BeaconViewState.Failure) View.VISIBLE else View.GONE
        when (state) {
            is HomeViewState.Answering -> {
                showMode(state.currentTab)
                renderAsk(state.available)
                renderAnswer(state.answer)
            }
            is HomeViewState.AnswerContent -> renderAnswer(state)
            is HomeViewState.Available -> renderAsk(state).also { showMode(BeaconMode.ASK) }
            HomeViewState.Error -> error.setErrorType(ErrorView.ErrorType.MisconfigurationError)
            is BeaconViewState.Failure -> error.setErrorType(ErrorView.ErrorType.BeaconViewStateError(state.exception))
        }
    }

    private fun renderAsk(available: HomeViewState.Available) {
        // Chat can be started only while agents are available; otherwise the button stays visible
        // but disabled.
        findViewById<View>(R.id.hs_beacon_start_chat)!!.isEnabled = available.chatAgentsAvailable
        findViewById<View>(R.id.hs_beacon_previous_messages)!!.visibility = if (available.showPreviousMessages) View.VISIBLE else View.GONE
    }

    /** The suggestions, or a search's first page, its next pages, or its end. */
    private fun renderAnswer(answer: HomeViewState.AnswerContent) {
        // Initial replaces the hits, More appends to the ones shown, Hidden and Error empty the
        // list, and Closed only stops paging.
        when (answer) {
            is HomeViewState.AnswerContent.Suggestions -> show(answer.suggestions)
            is HomeViewState.AnswerContent.Conversation -> when (val result = answer.conversationState) {
                is ConversationState.Initial -> show(result.items, result.hasMore)
                is ConversationState.More -> show(adapter.items + result.items, result.hasMore)
                is ConversationState.Hidden, is ConversationState.Error -> show(emptyList())
                is ConversationState.Closed -> paging?.stop()
                else -> Unit
            }
        }
    }

    /** Asks for the first page of hits; the next pages are asked for as the list scrolls to its end. */
    private fun search(query: String) {
        // Before loading finishes, only the latest query is kept; an earlier pending one is
        // overwritten.
        if (!loaded) return run { pendingQuery = query }
        val list = findViewById<RecyclerView>(R.id.hs_beacon_articles)!!
        // The old listener is stopped and removed so a previous query cannot ask for more pages.
        paging?.let { it.stop(); list.removeOnScrollListener(it) }
        paging = object : EndlessScrollListener(list.layoutManager as LinearLayoutManager) {
            init { currentPage = startPage }

            override fun onLoadMore(view: RecyclerView, page: Int) {
                // Posted because the adapter must not be changed inside a scroll callback, which
                // is where onLoadMore runs; it inserts the loading item at the end.
                view.post { adapter.loadingMore = true; adapter.notifyItemInserted(adapter.items.size) }
                viewModel.dispatch(HomeAction.Search(query, page))
            }
        }.also { list.addOnScrollListener(it) }
        viewModel.dispatch(HomeAction.Search(query, 1))
    }

    /** A list of hits that has no more pages ends with the footer. */
    private fun show(articles: List<ArticleUI>, hasMore: Boolean = true) {
        // Example: a first page of 10 hits with hasMore false clears the list, adds the 10 hits,
        // shows the footer and stops paging.
        adapter.loadingMore = false
        adapter.showFooter = !hasMore
        adapter.items.clear()
        adapter.addResults(articles)
        paging?.let { it.loading = false; if (!hasMore) it.stop() }
        // An empty list shows the nothing-found text, including after Hidden or Error.
        findViewById<TextView>(R.id.hs_beacon_nothing_found)!!.visibility = if (articles.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Public so the article screen can open the home on a given tab.
         */
        const val EXTRA_MODE = "mode"

        fun newIntent(context: Context, signature: String?): Intent =
            Intent(context, HomeActivity::class.java).putExtra("signature", signature)
    }
}
