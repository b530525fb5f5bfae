/*
 * Shows one conversation from ConversationReducer. onStart asks for it each time the screen
 * starts, and render either replaces the whole thread list or appends the next page. Show-more
 * taps are counted in taps, while page holds the last page loaded. One-shot effects open a
 * downloaded file, report a failed download or open a linked article. ItemSeenListener reports
 * unread threads as they come fully into view.
 */
package com.melvinia.beacon.internal.presentation.ui.conversation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.beacon.state.BeaconViewState
import app.conversation2.ConversationAdapter
import app.conversation2.ThreadModel
import app.recycler.VisibleKeyScrollListener
import app.ui.events.ConsumableEvent
import beacon.ui.ConversationAction
import beacon.ui.ThreadState
import com.melvinia.beacon.internal.presentation.ui.article.ArticleActivity
import com.melvinia.beacon.internal.presentation.ui.reply.ReplyActivity
import com.melvinia.beacon.ui.R
import di.BeaconKoinComponent
import effects.ConversationSideEffect
import org.koin.core.component.get

/**
 * A conversation's thread through [ConversationReducer] and [ConversationAdapter]: its messages and
 * chat transcripts (newest first, a long one collapsed behind "show more"), older pages on demand;
 * a thread the customer had not seen is marked read once fully shown; reply opens the composer.
 */
class ConversationActivity : AppCompatActivity(), BeaconKoinComponent {
    /**
     * Read lazily from the intent; a missing extra gives an empty id.
     */
    private val conversationId by lazy { intent.getStringExtra(EXTRA_ID).orEmpty() }
    private val reducer: ConversationReducer by lazy { get() }
    /**
     * The third callback swaps the row at position for the given items in place. Example: rows [a,
     * b, c] with row 1 swapped for [x, y] become [a, x, y, c].
     */
    private val adapter: ConversationAdapter by lazy {
        ConversationAdapter(conversationId,
            { attachment, threadId -> reducer.reduce(ConversationAction.DownloadThreadAttachment(attachment, threadId), BeaconViewState.Opened) },
            { position, items -> adapter.submitList(adapter.currentList.toMutableList().apply { removeAt(position); addAll(position, items) }) },
            get(),
            { url, articles -> reducer.reduce(ConversationAction.LinkClicked(url, articles), BeaconViewState.Opened) })
    }
    /**
     * Last page loaded. A fresh conversation resets it to 1 and each MoreThreads adds one, so
     * askNextPage asks for page + 1.
     */
    private var page = 1
    /** Taps on "show more" not yet answered: one page is asked for at a time, the next once the one before it came. */
    private var taps = 0

    private fun askNextPage() = reducer.reduce(ConversationAction.GetMoreConversationThreads(conversationId, page + 1), BeaconViewState.Opened)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hs_beacon_activity_conversation)
        lifecycle.addObserver(reducer)
        findViewById<RecyclerView>(R.id.hs_beacon_threads)!!.also {
            val layoutManager = LinearLayoutManager(this)
            it.layoutManager = layoutManager
            it.adapter = adapter
            it.addOnScrollListener(ItemSeenListener(this, layoutManager))
        }
        findViewById<View>(R.id.hs_beacon_show_more)!!.setOnClickListener {
            // Only a tap made with none pending asks; the others only raise the count for render
            // to work off.
            if (taps++ == 0) askNextPage()
        }
        findViewById<View>(R.id.hs_beacon_reply)!!.setOnClickListener { ReplyActivity.open(this, conversationId) }
        reducer.stateLiveData.observe(this, ::render)
        @Suppress("UNCHECKED_CAST")
        (reducer.liveDataHolder.value as LiveData<ConsumableEvent<*>>).observe(this) { event ->
            when (val effect = event.content) {
                is ConversationSideEffect.DownloadFinished -> effect.file?.let(::openFile)
                is ConversationSideEffect.DownloadFailed -> Toast.makeText(this, R.string.hs_beacon_download_failed, Toast.LENGTH_SHORT).show()
                is ConversationSideEffect.OpenArticle -> ArticleActivity.open(this, effect.articleId)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Asked in onStart, so the thread is reloaded each time the screen comes back, such as
        // from the reply screen.
        reducer.reduce(ConversationAction.GetConversation(conversationId), BeaconViewState.Initial)
    }

    private fun render(state: BeaconViewState) {
        when (state) {
            is ThreadState.Conversation -> {
                page = 1
                findViewById<TextView>(R.id.hs_beacon_conversation_subject)!!.text = state.conversation.subject
                // The reply button says so when the conversation has a saved draft.
                findViewById<Button>(R.id.hs_beacon_reply)!!.setText(if (state.conversation.hasDraft) R.string.hs_beacon_reply_draft else R.string.hs_beacon_reply)
                adapter.linkedArticleIds = state.conversation.linkedArticleIds
                adapter.submitList(state.conversation.threads)
                showMore(state.conversation.hasMoreThreads)
            }
            is ThreadState.MoreThreads -> {
                page++
                adapter.submitList(adapter.currentList + state.threads)
                showMore(state.hasMoreThreads)
                // Example: three taps make taps 3. The first page's arrival drops it to 2 and asks
                // again, the next drops it to 1 and asks again, and the last leaves it at 0. A
                // page with no more threads drops the remaining taps.
                if (--taps > 0 && state.hasMoreThreads) askNextPage() else taps = 0
            }
            is BeaconViewState.InitFailure -> taps = 0
            is ThreadState.Error -> findViewById<TextView>(R.id.hs_beacon_conversation_subject)!!.setText(R.string.hs_beacon_error_conversation)
        }
    }

    private fun showMore(hasMore: Boolean) {
        findViewById<View>(R.id.hs_beacon_show_more)!!.visibility = if (hasMore) View.VISIBLE else View.GONE
    }

    /** Opens a downloaded thread file in a viewer. */
    private fun openFile(file: java.io.File) {
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "*/*"
        startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(FileProvider.getUriForFile(this, packageName, file), type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    /** Reports each thread the customer had not read, once it is fully on screen. */
    class ItemSeenListener(@JvmField val target: ConversationActivity, layoutManager: LinearLayoutManager) : VisibleKeyScrollListener(layoutManager) {
        /**
         * The thread at a list position, or null for a row that is not a thread or is out of
         * range.
         */
        private fun thread(position: Int) = (target.adapter.currentList.getOrNull(position) as? ThreadModel.Thread)?.thread

        override fun getKey(position: Int) = thread(position)?.id.orEmpty()

        /**
         * Rows that are not threads count as handled, as do read threads, leaving only unread
         * threads to report.
         */
        override fun isHandled(position: Int) = thread(position)?.isRead ?: true
    }

    companion object {
        private const val EXTRA_ID = "conversationId"

        @JvmStatic
        fun onItemSeen(target: ConversationActivity, threadId: String) =
            target.reducer.reduce(ConversationAction.ThreadRead(threadId), BeaconViewState.Opened)

        fun intent(context: Context, conversationId: String) = Intent(context, ConversationActivity::class.java).putExtra(EXTRA_ID, conversationId)

        fun open(context: Context, conversationId: String) = context.startActivity(intent(context, conversationId))
    }
}
