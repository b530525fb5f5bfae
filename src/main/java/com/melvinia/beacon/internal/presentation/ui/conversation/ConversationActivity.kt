package com.melvinia.beacon.internal.presentation.ui.conversation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.FileProvider
import attachment.download.DownloadThreadAttachmentUseCase
import com.melvinia.beacon.internal.domain.model.BeaconAttachment
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.conversation.GetConversationThreadsUseCase
import app.conversation.GetConversationUseCase
import app.conversation.MarkConversationThreadAsReadUseCase
import com.melvinia.beacon.internal.domain.model.ConversationThread
import com.melvinia.beacon.internal.presentation.ui.reply.ReplyActivity
import com.melvinia.beacon.ui.R
import conversations.ConversationThreadsResult
import conversations.GetConversationResult
import di.BeaconKoinComponent
import kotlinx.coroutines.launch
import org.koin.core.component.get

/**
 * A conversation's thread: its messages (newest first) with "show more" for older pages; the
 * threads the customer had not seen are marked read; reply opens the composer (with its draft).
 */
class ConversationActivity : AppCompatActivity(), BeaconKoinComponent {
    private val conversationId by lazy { intent.getStringExtra(EXTRA_ID).orEmpty() }
    private val adapter = ThreadsAdapter(::download)
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hs_beacon_activity_conversation)
        findViewById<RecyclerView>(R.id.hs_beacon_threads)!!.also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        findViewById<View>(R.id.hs_beacon_show_more)!!.setOnClickListener { showMore() }
        findViewById<View>(R.id.hs_beacon_reply)!!.setOnClickListener { ReplyActivity.open(this, conversationId) }
    }

    override fun onStart() {
        super.onStart()
        load()
    }

    private fun load() = lifecycleScope.launch {
        when (val result = get<GetConversationUseCase>()(conversationId)) {
            is GetConversationResult.GetConversationSuccess -> {
                page = 1
                findViewById<TextView>(R.id.hs_beacon_conversation_subject)!!.text = result.conversation.subject
                findViewById<Button>(R.id.hs_beacon_reply)!!.setText(if (result.hasDraft) R.string.hs_beacon_reply_draft else R.string.hs_beacon_reply)
                show(result.conversation.threads.items, result.conversation.threads.paging.hasMore)
            }
            is GetConversationResult.GetConversationFailure ->
                findViewById<TextView>(R.id.hs_beacon_conversation_subject)!!.setText(R.string.hs_beacon_error_conversation)
        }
    }

    private fun showMore() = lifecycleScope.launch {
        val result = get<GetConversationThreadsUseCase>()(conversationId, page + 1)
        if (result is ConversationThreadsResult.ConversationThreadsSuccess) {
            page++
            show(adapter.threads + result.threads.items, result.hasMore)
        }
    }

    private suspend fun show(threads: List<ConversationThread>, hasMore: Boolean) {
        adapter.threads = threads
        findViewById<View>(R.id.hs_beacon_show_more)!!.visibility = if (hasMore) View.VISIBLE else View.GONE
        threads.filter { !it.customerViewed }.forEach { get<MarkConversationThreadAsReadUseCase>()(conversationId, it.id) }
    }

    /** Downloads a thread's file into the SDK's cache and opens it in a viewer. */
    private fun download(threadId: String, attachment: BeaconAttachment) = lifecycleScope.launch {
        val file = runCatching { get<DownloadThreadAttachmentUseCase>()(threadId, attachment) }.getOrNull()
            ?: return@launch Toast.makeText(this@ConversationActivity, R.string.hs_beacon_download_failed, Toast.LENGTH_SHORT).show()
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "*/*"
        startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(FileProvider.getUriForFile(this@ConversationActivity, packageName, file), type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    private class ThreadsAdapter(private val onAttachment: (String, BeaconAttachment) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var threads: List<ConversationThread> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = threads.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.hs_beacon_item_thread, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val thread = threads[position]
            val author = holder.itemView.findViewById<TextView>(R.id.hs_beacon_thread_author)!!
            if (thread.createdBy.isSelf) author.setText(R.string.hs_beacon_you) else author.text = thread.createdBy.name.orEmpty()
            holder.itemView.findViewById<TextView>(R.id.hs_beacon_thread_body)!!.text =
                HtmlCompat.fromHtml(thread.body.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
            val files = holder.itemView.findViewById<LinearLayout>(R.id.hs_beacon_thread_attachments)!!
            files.removeAllViews()
            thread.attachments.forEach { attachment ->
                files.addView(TextView(files.context).apply {
                    text = attachment.filename
                    setOnClickListener { onAttachment(thread.id, attachment) }
                })
            }
        }
    }

    companion object {
        private const val EXTRA_ID = "conversationId"

        fun open(context: Context, conversationId: String) =
            context.startActivity(Intent(context, ConversationActivity::class.java).putExtra(EXTRA_ID, conversationId))
    }
}
