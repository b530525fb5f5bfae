/*
 * Adapts a conversation's ThreadModel list to rows of two kinds, full threads and "show more"
 * placeholders, choosing each row's holder through getViewType and handleItemViewType. Thread rows
 * show the author, relative date, unread dot, an HTML body with clickable links, and attachment
 * labels. Clicks go back through the constructor callbacks. Link clicks also receive the
 * linked-article map, which the owner may reassign at any time after holders exist. reset empties
 * the list, the paging flags and that map together.
 */
package app.conversation2

import adapter.BaseAdapter
import adapter.BaseAdapter.BaseViewHolder
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.text.util.LinkifyCompat
import app.beacon.StringResolver
import com.melvinia.beacon.internal.data.extensions.relativeTime
import com.melvinia.beacon.internal.domain.model.BeaconAttachment
import com.melvinia.beacon.internal.presentation.common.widget.AvatarView
import com.melvinia.beacon.internal.presentation.common.widget.GlideImageGetter
import com.melvinia.beacon.internal.presentation.extensions.HtmlListTagHandler
import com.melvinia.beacon.ui.R
import diff.ConversationDiffCallback
import extensions.gone
import extensions.invisible
import extensions.setOnSafeClickListener
import extensions.setSeenState
import extensions.visible
import span.HyperlinkSpan
import threads.Author

class ConversationAdapter(
  private val conversationId: String,
  private val onAttachmentClick: (BeaconAttachment, String) -> Unit,
  private val onShowMoreClick: (Int, List<ThreadModel>) -> Unit,
  private val stringResolver: StringResolver,
  private val onHyperlinkClick: (String, Map<String, String>) -> Unit
) : BaseAdapter<ThreadModel>(ConversationDiffCallback) {

  // Map with link as key and articleId as value
  var linkedArticleIds: Map<String, String> = mapOf()

  // Read-only view that always reflects the current linkedArticleIds value
  private val currentLinkedArticleIds: Map<String, String> = object : AbstractMap<String, String>() {
    override val entries: Set<Map.Entry<String, String>> get() = linkedArticleIds.entries
    override fun get(key: String): String? = linkedArticleIds[key]
  }

  override fun onCreateItemViewHolder(
    viewType: Int,
    parent: ViewGroup
  ): BaseViewHolder<ThreadModel> {
    val inflater = LayoutInflater.from(parent.context)

    return handleItemViewType(viewType, inflater, parent)
  }

  private fun handleItemViewType(
    viewType: Int,
    inflater: LayoutInflater,
    parent: ViewGroup
  ): ConversationViewHolder {
    // Only the two ViewTypes constants arrive here from getViewType; any other value throws
    // IllegalStateException.
    return when (viewType) {
      ViewTypes.SHOW_MORE ->
        ConversationViewHolder.ShowMoreViewHolder(inflater.inflate(
            if (viewType == ViewTypes.SHOW_MORE) R.layout.hs_beacon_item_conversation_show_more else R.layout.hs_beacon_item_conversation,
            parent,
            false
          ),
          onShowMoreClick,
          stringResolver)
      // The holder gets a live view of linkedArticleIds, so reassigning the property later also
      // reaches holders already created.
      ViewTypes.THREAD ->
        ConversationViewHolder.ThreadViewHolder(inflater.inflate(if (viewType == ViewTypes.SHOW_MORE) R.layout.hs_beacon_item_conversation_show_more else R.layout.hs_beacon_item_conversation, parent,
          false),
          onAttachmentClick,
          conversationId,
          stringResolver,
          onHyperlinkClick,
          currentLinkedArticleIds
        )
      else -> throw IllegalStateException("Unknown ViewType \"$viewType\" received")
    }
  }

  override fun getViewType(position: Int): Int {
    // No else branch is needed because ThreadModel's subtypes here are exactly Thread and
    // ShowMore; a new subtype would fail to compile until mapped.
    return when (getItem(position)) {
      is ThreadModel.Thread -> ViewTypes.THREAD
      is ThreadModel.ShowMore -> ViewTypes.SHOW_MORE
    }
  }

  /**
   * submitList(null) drops every row, and the paging flags and link map are cleared with it so a
   * later conversation starts from a clean state.
   */
  fun reset() {
    submitList(null)
    hasMoreItems = false
    isLoadingMore = false
    linkedArticleIds = mapOf()
  }

  /**
   * Each subclass keeps its own cache of child views keyed by view id.
   */
  sealed class ConversationViewHolder(val rootView: View) : BaseViewHolder<ThreadModel>(rootView) {
    class ThreadViewHolder(
      view: View,
      private val attachmentClick: (BeaconAttachment, String) -> Unit,
      private val conversationId: String,
      private val stringResolver: StringResolver,
      private val hyperlinkClicked: (String, Map<String, String>) -> Unit,
      private val linkedArticleIds: Map<String, String>
    ) : ConversationViewHolder(view) {

      companion object {
        /**
         * Span search starts at this index and runs to the text length, so every URLSpan in the
         * body is found.
         */
        private const val DEFAULT_INDEX = 0
      }

      override fun bind(
        item: ThreadModel,
        itemClick: (ThreadModel) -> Unit
      ) {
        // A ShowMore item here would throw ClassCastException; getViewType routes only Thread
        // items to this holder.
        item as ThreadModel.Thread

        val thread = item.thread

        (findCachedView(R.id.messagedReceived) as Button).text =
          "${stringResolver.resolve(R.string.hs_beacon_received, stringResolver.strings.received, "Received. ")}. ${stringResolver.resolve(R.string.hs_beacon_waiting_answer, stringResolver.strings.waitingForAnAnswer, "Waiting for an answer")}"

        // Named and Unknown hide the received button, and Unknown also hides the avatar and label.
        // A recycled holder therefore shows none of these for a thread without a known author.
        when (val owner = thread.owner) {
          is Author.Self -> {
            (findCachedView(R.id.ownerImage) as AvatarView).gone()
            (findCachedView(R.id.ownerLabel) as TextView).text =
              stringResolver.resolve(R.string.hs_beacon_you, stringResolver.strings.you, "You")

            (findCachedView(R.id.messagedReceived) as Button).setSeenState(thread.isSeen)
          }
          is Author.Named -> {
            (findCachedView(R.id.messagedReceived) as Button).gone()

            val ownerImage = findCachedView(R.id.ownerImage) as AvatarView
            ownerImage.renderAvatarOrInitials(initials = owner.initials, photoUrl = owner.image)
            ownerImage.visible()

            // With no name, the label is hidden while the avatar still shows initials or the
            // photo.
            owner.name?.let {
              val ownerLabel = findCachedView(R.id.ownerLabel) as TextView
              ownerLabel.text = it
              ownerLabel.visible()
            } ?: (findCachedView(R.id.ownerLabel) as TextView).gone()
          }
          is Author.Unknown -> {
            (findCachedView(R.id.messagedReceived) as Button).gone()
            (findCachedView(R.id.ownerImage) as AvatarView).gone()
            (findCachedView(R.id.ownerLabel) as TextView).gone()
          }
        }

        (findCachedView(R.id.threadDate) as TextView).text =
          thread.date.relativeTime(stringResolver.resolve(R.string.hs_beacon_just_now, stringResolver.strings.justNow, "Just Now"))

        val unreadIndicator = findCachedView(R.id.unreadIndicator) as ImageView
        when {
          // invisible rather than gone keeps the dot's space, so read and unread rows line up the
          // same.
          !thread.isRead -> unreadIndicator.visible()
          else -> unreadIndicator.invisible()
        }

        // A null body counts as empty, which hides the body view.
        val body = thread.body.orEmpty()
        val threadBody = findCachedView(R.id.threadBody) as TextView

        when {
          body.isEmpty() -> threadBody.gone()
          else -> with(threadBody) {
            text = body

            movementMethod = LinkMovementMethod.getInstance()

            // The body was just set, so this reads it back. List tags are rewritten before parsing
            // so the HtmlListTagHandler given to fromHtml can render them.
            if (!text.isNullOrEmpty()) {
              val imageGetter = GlideImageGetter(threadBody)
              val textWithCustomHtmlTags =
                HtmlListTagHandler.replaceHtmlListTagsWithCustomListTags(threadBody.text.toString())

              LinkifyCompat.addLinks(threadBody, Linkify.ALL)

              text = HtmlCompat.fromHtml(
                textWithCustomHtmlTags,
                HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, HtmlListTagHandler()
              )
            }

            // Replace each URLSpan with a HyperlinkSpan that forwards clicks to the handler
            val handler = { url: String -> hyperlinkClicked(url, linkedArticleIds) }
            // Each URLSpan is swapped for a HyperlinkSpan over the same range, built with the
            // handler, so link clicks go through hyperlinkClicked with the URL and the live
            // article map.
            SpannableStringBuilder.valueOf(text).apply {
              val spans = getSpans(DEFAULT_INDEX, length, URLSpan::class.java)

              spans.forEach { span ->
                val replacementSpan = HyperlinkSpan(
                  urlClickHandler = handler,
                  span = span)

                // Start and end are read before removeSpan, since a removed span no longer reports
                // its position (getSpanStart returns -1).
                setSpan(
                  replacementSpan,
                  getSpanStart(span),
                  getSpanEnd(span),
                  Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                removeSpan(span)
              }

              // The rewritten builder is assigned back, replacing the text that still holds the
              // URLSpans.
              text = this
            }

            movementMethod = LinkMovementMethod.getInstance()

            visible()
          }
        }

        val attachments = thread.attachments
        val attachmentsContainer = findCachedView(R.id.attachmentsContainer) as LinearLayout

        when {
          attachments.isEmpty() -> attachmentsContainer.gone()
          else -> with(attachmentsContainer) {
            // A recycled holder may still hold labels from an earlier thread. Clearing them first
            // keeps, for example, two attachments from showing as four after a rebind.
            removeAllViews()

            attachments.forEach { attachment ->
              val view = LayoutInflater.from(itemView.context).inflate(
                R.layout.hs_beacon_view_conversation_attachment,
                attachmentsContainer,
                false
              ) as TextView

              view.text = attachment.filename
              // The callback gets the thread's own id, not the adapter's conversationId.
              view.setOnClickListener { attachmentClick(attachment, thread.id) }

              attachmentsContainer.addView(view)
            }

            visible()
          }
        }
      }

      /**
       * The first lookup of an id calls findViewById and stores the hit. A missing id is not
       * cached, and casting its null result at a call site throws.
       */
      private val viewCache = mutableMapOf<Int, View>()

      private fun findCachedView(@androidx.annotation.IdRes viewId: Int): View? {
        return viewCache[viewId] ?: rootView.findViewById<View>(viewId)?.also { view ->
          viewCache[viewId] = view
        }
      }
    }

    class ShowMoreViewHolder(
      view: View,
      private val showMoreClicked: (Int, List<ThreadModel>) -> Unit,
      private val stringResolver : StringResolver
    ) : ConversationViewHolder(view) {

      override fun bind(
        item: ThreadModel,
        itemClick: (ThreadModel) -> Unit
      ) {

        val showMore = findCachedView(R.id.showMore) as Button
        // This label comes straight from resources, without the override and fallback the thread
        // holder passes to resolve.
        showMore.text = stringResolver.resources.getString(R.string.hs_beacon_conversation_show_more)
        // adapterPosition is read when the click happens, so it reflects the row's position then,
        // together with the items this placeholder stands for.
        showMore.setOnSafeClickListener {
          showMoreClicked(adapterPosition, (item as ThreadModel.ShowMore).items)
        }
      }

      private val viewCache = mutableMapOf<Int, View>()

      private fun findCachedView(@androidx.annotation.IdRes viewId: Int): View? {
        return viewCache[viewId] ?: rootView.findViewById<View>(viewId)?.also { view ->
          viewCache[viewId] = view
        }
      }
    }
  }

  /**
   * These are the only values getViewType returns and handleItemViewType accepts.
   */
  object ViewTypes {
    const val SHOW_MORE = -2
    const val THREAD = -1
  }
}
