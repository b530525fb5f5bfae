package com.melvinia.beacon.internal.presentation.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article2.GetArticleSuggestionsUseCase
import app.article2.SearchArticlesUseCase
import app.beacon.ui.BeaconMode
import app.conversation.state.ConversationState
import com.melvinia.beacon.internal.presentation.ui.chat.ChatActivity
import com.melvinia.beacon.internal.presentation.ui.conversations.ConversationsActivity
import com.melvinia.beacon.internal.presentation.ui.message.SendMessageActivity
import app.recycler.EndlessScrollListener
import com.melvinia.beacon.internal.domain.model.ArticleUI
import com.melvinia.beacon.internal.presentation.ui.article.ArticleActivity
import com.melvinia.beacon.ui.R
import di.BeaconKoinComponent
import kotlinx.coroutines.launch
import org.koin.core.component.get

/**
 * The beacon's home (answers): the suggested articles, and the docs search over them. (The
 * first commit's HomeReducer does not build yet; this screen runs its use cases directly.)
 */
class HomeActivity : AppCompatActivity(), BeaconKoinComponent {
    private val adapter = ArticlesAdapter { ArticleActivity.open(this, it.id) }
    private var paging: EndlessScrollListener? = null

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
        findViewById<View>(R.id.hs_beacon_tab_answers)!!.setOnClickListener { showMode(BeaconMode.ANSWER) }
        findViewById<View>(R.id.hs_beacon_tab_ask)!!.setOnClickListener { showMode(BeaconMode.ASK) }
        findViewById<View>(R.id.hs_beacon_start_chat)!!.setOnClickListener { startActivity(ChatActivity.newIntent(this)) }
        findViewById<View>(R.id.hs_beacon_send_message)!!.setOnClickListener { SendMessageActivity.open(this) }
        findViewById<View>(R.id.hs_beacon_previous_messages)!!.setOnClickListener { ConversationsActivity.open(this) }
        showMode(intent.getStringExtra(EXTRA_MODE)?.let(BeaconMode::valueOf) ?: BeaconMode.default)
        lifecycleScope.launch {
            show(runCatching { get<GetArticleSuggestionsUseCase>()() }.getOrDefault(emptyList()).map(ArticleUI::fromApi))
        }
    }

    /** Answers: the suggestions and the docs search; ask: the ways to reach the team. */
    private fun showMode(mode: BeaconMode) {
        val ask = mode == BeaconMode.ASK
        findViewById<View>(R.id.hs_beacon_ask_section)!!.visibility = if (ask) View.VISIBLE else View.GONE
        findViewById<View>(R.id.hs_beacon_search_input)!!.visibility = if (ask) View.GONE else View.VISIBLE
        findViewById<View>(R.id.hs_beacon_articles)!!.visibility = if (ask) View.GONE else View.VISIBLE
    }

    /** Lists the first page of hits; the next pages load as the list scrolls to its end. */
    private fun search(query: String) {
        val list = findViewById<RecyclerView>(R.id.hs_beacon_articles)!!
        paging?.let { it.stop(); list.removeOnScrollListener(it) }
        val next = object : EndlessScrollListener(list.layoutManager as LinearLayoutManager) {
            init { currentPage = startPage }

            override fun onLoadMore(view: RecyclerView, page: Int) {
                lifecycleScope.launch {
                    val more = runCatching { get<SearchArticlesUseCase>()(query, page) }.getOrNull() as? ConversationState.More
                    if (more == null || !more.hasMore) stop()
                    if (more != null) show(adapter.articles + more.items)
                    loading = false
                }
            }
        }
        paging = next
        lifecycleScope.launch {
            when (val result = runCatching { get<SearchArticlesUseCase>()(query, 1) }.getOrNull()) {
                is ConversationState.Initial -> {
                    if (!result.hasMore) next.stop()
                    list.addOnScrollListener(next)
                    show(result.items)
                }
                else -> show(emptyList())
            }
        }
    }

    private fun show(articles: List<ArticleUI>) {
        adapter.articles = articles
        findViewById<TextView>(R.id.hs_beacon_nothing_found)!!.visibility = if (articles.isEmpty()) View.VISIBLE else View.GONE
    }

    private class ArticlesAdapter(private val onClick: (ArticleUI) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var articles: List<ArticleUI> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = articles.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.hs_beacon_item_article, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val article = articles[position]
            holder.itemView.findViewById<TextView>(R.id.hs_beacon_article_title)!!.text = article.title
            holder.itemView.findViewById<TextView>(R.id.hs_beacon_article_preview)!!.text = article.preview.orEmpty()
            holder.itemView.setOnClickListener { onClick(article) }
        }
    }

    companion object {
        const val EXTRA_MODE = "mode"

        fun newIntent(context: Context, signature: String?): Intent =
            Intent(context, HomeActivity::class.java).putExtra("signature", signature)
    }
}
