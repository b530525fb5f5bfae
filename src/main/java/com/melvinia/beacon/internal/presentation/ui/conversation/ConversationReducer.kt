/*
 * Turns conversation actions into view states and one-off side effects for a single support
 * conversation screen. reduce dispatches on the action type: loading a conversation or another
 * page of threads calls a use case on the IO dispatcher, builds thread items with
 * buildConversationItems and buildItemsWithPreview, then posts the resulting state back on the
 * main dispatcher. Other actions mark a thread read, download an attachment, resolve a clicked
 * link or ask for a reload. conversationId is written by GetConversation and later read by
 * ThreadRead and onResume, so those depend on a conversation having been opened first.
 */
package com.melvinia.beacon.internal.presentation.ui.conversation

import androidx.lifecycle.LifecycleOwner
import app.beacon.CustomTabsLauncher
import app.beacon.state.Action
import app.beacon.state.BeaconViewState
import app.conversation.GetConversationThreadsUseCase
import app.conversation.GetConversationUseCase
import app.conversation.MarkConversationThreadAsReadUseCase
import app.conversation.state.ConversationUi
import app.conversation2.ThreadModel
import attachment.download.DownloadThreadAttachmentUseCase
import beacon.ui.ConversationAction
import beacon.ui.ThreadState
import com.melvinia.beacon.internal.domain.model.ConversationThread
import com.melvinia.beacon.internal.domain.model.ConversationThreadPreviewApi
import com.melvinia.beacon.internal.domain.model.ConversationType
import com.melvinia.beacon.internal.domain.model.Page
import com.melvinia.beacon.internal.domain.model.ThreadInfo
import com.melvinia.beacon.internal.presentation.extensions.formatForConversationTitle
import com.melvinia.beacon.internal.presentation.mvi.legacy.BaseBeaconViewStateReducer
import conversations.ConversationIdHandler
import conversations.ConversationThreadsResult
import conversations.GetConversationResult
import effects.ConversationSideEffect
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import links.OpenLinkUseCase
import e8.ConversationsExceptionHandler
import support.ConversationThreadComparator
import support.TranscriptEventComparator
import threads.Author
import threads.ConversationThreadItem

internal class ConversationReducer(
    private val getConversationUseCase: GetConversationUseCase,
    private val getConversationThreadsUseCase: GetConversationThreadsUseCase,
    private val markConversationThreadAsReadUseCase: MarkConversationThreadAsReadUseCase,
    private val downloadThreadAttachmentUseCase: DownloadThreadAttachmentUseCase,
    private val clearConversationNotificationUseCase: ConversationIdHandler,
    private val externalLinkHandler: CustomTabsLauncher,
    private val openLinkUseCase: OpenLinkUseCase,
) : BaseBeaconViewStateReducer() {

    private val uiContext: CoroutineContext = Dispatchers.Main
    private val ioContext: CoroutineContext = Dispatchers.IO
    /**
     * Only the exception handler is given here, so every launch below names its dispatcher
     * (uiContext or ioContext) explicitly. Uncaught failures in those coroutines go to
     * ConversationsExceptionHandler, which is built with this reducer.
     */
    private val scope: CoroutineScope = CoroutineScope(
        ConversationsExceptionHandler(this)
    )

    /**
     * Assigned only by GetConversation. ThreadRead reads it unguarded, so it must come after a
     * GetConversation or the lateinit access throws. onResume checks isInitialized first.
     */
    lateinit var conversationId: String

    override fun reduce(
        action: Action,
        state: BeaconViewState,
    ) {
        when (action) {

            is ConversationAction.GetConversation -> scope.launch(uiContext) {

                // Stored before the first suspension point, so a ThreadRead or onResume arriving
                // while the fetch runs already sees the new id.
                conversationId = action.conversationId

                // clear notification on conversation open
                clearConversationNotificationUseCase.handleConversationId(conversationId)

                // Posted before the IO work starts, so observers get a state change before the
                // conversation data exists.
                postViewState(BeaconViewState.Ready)

                val threadState = withContext(ioContext) {
                    // The use case runs on the IO dispatcher. The when evaluates to the state that
                    // is posted on the main dispatcher once withContext returns.
                    when (val result = getConversationUseCase(action.conversationId)) {
                        is GetConversationResult.GetConversationSuccess -> {

                            val conversation = result.conversation
                            val hasDraft = result.hasDraft

                            val threadInfo = ThreadInfo(
                                conversationId = conversation.id,
                                startDate = conversation.firstThread.createdAt.formatForConversationTitle()
                            )

                            // Compares the server's total threadCount with how many thread items
                            // came back in this first response.
                            val hasMorePages = Page.Utils
                                .hasMorePages(
                                    conversation.threadCount,
                                    conversation.threads.items.size
                                )

                            val items = buildConversationItems(conversation.threads.items)
                            // Passing the first thread and the server's thread count lets the
                            // preview logic collapse long conversations even when fewer items than
                            // threadCount were loaded.
                            val itemsWithPreview = buildItemsWithPreview(
                                items = items,
                                firstThread = conversation.firstThread,
                                threadCount = conversation.threadCount
                            )

                            // A null or blank subject falls back to the formatted creation date of
                            // the first thread, the same string used for startDate.
                            val title = conversation.subject.takeIf {
                                !it.isNullOrBlank()
                            } ?: conversation.firstThread.createdAt.formatForConversationTitle()

                            ThreadState.Conversation(
                                ConversationUi(
                                    title,
                                    threadInfo,
                                    itemsWithPreview,
                                    hasDraft,
                                    hasMorePages,
                                    conversation.linkedArticleIds,
                                )
                            )
                        }
                        else -> ThreadState.Error((result as GetConversationResult.GetConversationFailure).throwable)
                    }
                }

                postViewState(threadState)
            }
            is ConversationAction.GetMoreConversationThreads -> scope.launch(uiContext) {

                // Dismissed is posted before the next page is requested. The page result then
                // arrives as MoreThreads, or as InitFailure when the use case fails.
                postViewState(BeaconViewState.Dismissed)

                val threadState = withContext(ioContext) {
                    when (val result = getConversationThreadsUseCase(action.conversationId, action.page)) {
                        is ConversationThreadsResult.ConversationThreadsSuccess -> {
                            val items = buildConversationItems(result.threads.items)
                            // A null firstThread and a threadCount of 0 force the non-collapsing
                            // branch, so later pages are never folded into a ShowMore item.
                            val itemsWithPreview = buildItemsWithPreview(
                                items = items,
                                firstThread = null,
                                threadCount = 0
                            )

                            ThreadState.MoreThreads(
                                itemsWithPreview,
                                result.hasMore
                            )
                        }
                        else -> BeaconViewState.InitFailure((result as ConversationThreadsResult.ConversationThreadsFailure).throwable)
                    }
                }

                postViewState(threadState)
            }
            is ConversationAction.ThreadRead -> scope.launch(ioContext) {
                // Uses the conversationId stored by GetConversation, not an id from the action,
                // together with the action's thread id.
                markConversationThreadAsReadUseCase(conversationId, action.threadId)
            }
            is ConversationAction.ConversationRefresh -> emitEvent(ConversationSideEffect.Reload)
            is ConversationAction.DownloadThreadAttachment -> {
                // Posted synchronously before the coroutine launches, so DownloadStarted always
                // precedes the matching DownloadFinished or DownloadFailed.
                postEvent(ConversationSideEffect.DownloadStarted(action.attachment.filename))
                scope.launch(ioContext) {
                    // Any Throwable from the download is reported only as DownloadFailed with the
                    // attachment's filename. The exception itself is not passed on.
                    try {
                        val file = downloadThreadAttachmentUseCase(action.conversationId, action.attachment)
                        postEvent(ConversationSideEffect.DownloadFinished(file))
                    } catch (e: Throwable) {
                        postEvent(ConversationSideEffect.DownloadFailed(action.attachment.filename))
                    }
                }
            }
            is ConversationAction.LinkClicked -> {
                // Resolved synchronously on the caller's thread. An article result opens in the
                // app, an external URL goes to the custom tabs launcher, and an error emits
                // UnsupportedLink.
                when (val result = openLinkUseCase(action.url, action.linkedArticleUrls)) {
                    is OpenLinkUseCase.OpenLinkResult.Article -> emitEvent(ConversationSideEffect.OpenArticle(result.articleId))
                    is OpenLinkUseCase.OpenLinkResult.External -> externalLinkHandler.openUrl(result.url)
                    is OpenLinkUseCase.OpenLinkResult.Error -> emitEvent(ConversationSideEffect.UnsupportedLink)
                }
            }
            else -> postViewState(BeaconViewState.Opened)
        }
    }

    /**
     * Either returns every item wrapped as a thread, or for long conversations keeps the first
     * five, folds the rest into one ShowMore entry and appends a preview of firstThread. Example:
     * 25 items with a non-null firstThread gives itemTotal 25, so indices 0 to 4 are kept, 20 go
     * into ShowMore, and the preview comes last, for 7 entries in all.
     */
    private fun buildItemsWithPreview(
        items: ArrayList<ConversationThreadItem>,
        firstThread: ConversationThreadPreviewApi?,
        threadCount: Int,
    ): ArrayList<ThreadModel> {

        // The larger of the loaded count and the server count decides collapsing. For example, 12
        // loaded items with threadCount 20 gives 20, which reaches the threshold.
        val itemTotal = max(items.size, threadCount)
        val itemsWithPreview = arrayListOf<ThreadModel>()

        // Collapsing needs both a first-thread preview and at least 20 threads. The emitted
        // PreviewItems event marks this branch, as Reload marks the other.
        if (firstThread != null && itemTotal >= 20) {

            // long conversation: keep the first five threads, collapse the rest and append a preview item
            postEvent(ConversationSideEffect.PreviewItems)

            val threadsToCollapse = mutableListOf<ThreadModel.Thread>()

            items
                .map { ThreadModel.Thread(it) }
                .withIndex()
                .forEach {
                    if (it.index < 5) {
                        itemsWithPreview.add(it.value)
                    } else {
                        threadsToCollapse.add(it.value)
                    }
                }

            // Holds every item from index 5 onward. It is empty when fewer than six items were
            // loaded but threadCount still reached 20.
            itemsWithPreview.add(ThreadModel.ShowMore(threadsToCollapse))

            // Same author mapping as buildConversationItems: self, named with initials, name and
            // image, or Unknown when createdBy is null.
            val created = firstThread.createdBy?.run {
                when {
                    isSelf -> Author.Self
                    else -> Author.Named(initials, name, image)
                }
            } ?: Author.Unknown

            // Synthetic item built from the preview text rather than a loaded thread. The id
            // becomes an empty string when absent, there are no attachments, and it is marked as
            // viewed.
            val previewThread = ConversationThreadItem(
                id = firstThread.id ?: "",
                body = firstThread.preview,
                author = created,
                createdAt = firstThread.createdAt,
                attachments = emptyList(),
                customerViewed = true,
            )

            itemsWithPreview.add(ThreadModel.Thread(previewThread))
        } else {
            // Short conversations and later pages emit Reload and pass every item through
            // unchanged and in order.
            postEvent(ConversationSideEffect.Reload)
            items.forEach {
                itemsWithPreview.add(ThreadModel.Thread(it))
            }
        }

        return itemsWithPreview
    }

    /**
     * Clears the notification again each time the screen resumes. The isInitialized check skips
     * this until the first GetConversation has stored an id.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (::conversationId.isInitialized) {
            clearConversationNotificationUseCase.handleConversationId(conversationId)
        }
    }

    companion object {

        /**
         * Flattens threads into display items: one item per MESSAGE thread, one per transcript
         * event for CHAT threads, and nothing for other types. The first resulting item is then
         * flagged with isFirst.
         */
        fun buildConversationItems(
            threads: List<ConversationThread>,
        ): ArrayList<ConversationThreadItem> {
            // Threads are ordered by ConversationThreadComparator first. Chat events are sorted
            // separately inside their own thread, so a chat's events stay grouped at that thread's
            // position.
            val threadsSortedByCreatedAt = threads.sortedWith(ConversationThreadComparator())

            val items = arrayListOf<ConversationThreadItem>()
            for (thread in threadsSortedByCreatedAt) {
                when (thread.type) {
                    ConversationType.MESSAGE -> {
                        val created = thread.createdBy?.run {
                            when {
                                isSelf -> Author.Self
                                else -> Author.Named(initials, name, image)
                            }
                        } ?: Author.Unknown
                        // The user's own messages are always treated as viewed. Other authors keep
                        // the server's customerViewed flag.
                        val customerViewed = if (created != Author.Self) {
                            thread.customerViewed
                        } else {
                            true
                        }
                        items.add(
                            ConversationThreadItem(
                                id = thread.id,
                                body = thread.body,
                                author = created,
                                createdAt = thread.createdAt,
                                attachments = thread.attachments,
                                customerViewed = customerViewed,
                            )
                        )
                    }
                    ConversationType.CHAT -> {
                        // A CHAT thread with a null transcript adds no items.
                        thread.transcript?.let { transcript ->

                            val agents = transcript.agents
                            transcript.events
                                .sortedWith(TranscriptEventComparator())
                                .forEach { event ->

                                    val author = when {
                                        event.author.isSelf -> Author.Self
                                        else -> {
                                            // The event author must appear in the transcript's
                                            // agents list. If no agent matches, the !! throws and
                                            // the whole build fails.
                                            agents
                                                .firstOrNull { it.id == event.author.id }!!
                                                .run {
                                                    Author.Named(initials, name, image)
                                                }
                                        }
                                    }

                                    // Every event of one chat reuses the thread's id, so item ids
                                    // are not unique across the returned list.
                                    items.add(
                                        ConversationThreadItem(
                                            id = thread.id,
                                            body = event.body,
                                            author = author,
                                            createdAt = event.createdAt,
                                            attachments = event.attachments,
                                            customerViewed = true,
                                        )
                                    )
                                }
                        }
                    }
                    else -> {
                        // other thread types are not shown
                    }
                }
            }

            // An empty list is returned as is. Otherwise the earliest item, by the sort above, is
            // rebuilt with the same fields plus isFirst set to true.
            if (items.isNotEmpty()) {
                // Get first item
                val firstThread = items[0]
                items[0] = ConversationThreadItem(
                    id = firstThread.id,
                    body = firstThread.body,
                    author = firstThread.author,
                    createdAt = firstThread.createdAt,
                    attachments = firstThread.attachments,
                    customerViewed = firstThread.customerViewed,
                    isFirst = true,
                )
            }

            return items
        }
    }
}
