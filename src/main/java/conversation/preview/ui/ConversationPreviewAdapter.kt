/*
 * Turns conversation previews into list rows. The adapter inflates one row layout per view holder.
 * Each ViewHolder sets up its participants avatar view once, when it is created, and bind then
 * fills the row's texts, visibility, avatars and click handler for each item. Holders are reused,
 * so bind shows or hides each optional view on both branches, so that nothing left over from an
 * earlier item stays visible. Each label is resolved from a resource id, a value from
 * stringResolver.strings and a literal default.
 */
package conversation.preview.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.beacon.StringResolver
import agents.AgentItem
import agents.AgentList
import adapter.BaseAdapter
import com.melvinia.beacon.internal.data.extensions.relativeTime
import com.melvinia.beacon.internal.domain.model.ConversationPreviewApi
import com.melvinia.beacon.internal.presentation.common.widget.AgentsView
import com.melvinia.beacon.internal.presentation.extensions.fromHtml
import com.melvinia.beacon.ui.R
import extensions.hide
import extensions.setClick
import extensions.setVisible
import extensions.show
import diff.ConversationPreviewDiffCallback

internal class ConversationPreviewAdapter(
    itemClick: (ConversationPreviewApi) -> Unit,
    private val stringResolver: StringResolver
) : BaseAdapter<ConversationPreviewApi>(
    ConversationPreviewDiffCallback,
    itemClick = itemClick
) {

    /**
     * Inflates with the parent but without attaching it, so the list attaches the row itself while
     * the parent's layout params still apply.
     */
    override fun onCreateItemViewHolder(viewType: Int, parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.hs_beacon_item_conversations, parent, false)

        return ViewHolder(view, stringResolver)
    }

    class ViewHolder(
        private val containerView: View,
        private val stringResolver: StringResolver
    ) : BaseAdapter.BaseViewHolder<ConversationPreviewApi>(containerView) {

        init {
            // Runs once per holder rather than in bind, because every row uses the same avatar
            // size and overlap config.
            val avatarSize = R.dimen.hs_beacon_conversations_participants_size
            val avatarOverlapPercentage = 0.2F
            val config = AgentsView.Config.SimpleMode(avatarSize, avatarOverlapPercentage)
            containerView.findChildView<AgentsView>(R.id.participants).config = config
        }

        // Looks up a child view of this view by its id.
        private fun <T : View> View.findChildView(id: Int): T = findViewById<T>(id)!!

        /**
         * The rules for which views are visible depend on whether a last thread exists and who
         * created the first and last threads, so the steps below must run in this order.
         */
        @Suppress("LongMethod")
        override fun bind(item: ConversationPreviewApi, itemClick: (ConversationPreviewApi) -> Unit) {
            // Joins the two resolved strings with ". " into a single label, which is later shown
            // or hidden depending on who wrote the threads.
            containerView.findChildView<TextView>(R.id.itemReceived).text = "${
                stringResolver.resolve(
                    R.string.hs_beacon_received,
                    stringResolver.strings.received,
                    "Received. "
                )
            }. ${
                stringResolver.resolve(
                    R.string.hs_beacon_waiting_answer,
                    stringResolver.strings.waitingForAnAnswer,
                    "Waiting for an answer"
                )
            }"
            containerView.findChildView<TextView>(R.id.lastUpdatedLabel).text =
                stringResolver.resolve(
                    R.string.hs_beacon_last_updated,
                    stringResolver.strings.lastUpdated,
                    "Last updated "
                )

            val rootView = containerView

            // Uses the subject when it has any non-blank text, and otherwise the first thread's
            // preview parsed as HTML. For example, a subject of "  " falls through to the preview,
            // and if there is no first thread or no preview the title is "".
            rootView.findChildView<TextView>(R.id.firstThread).text = if (item.subject.isNullOrBlank()
                    .not()
            ) {
                item.subject
            } else {
                item.firstThread?.preview?.fromHtml() ?: ""
            }

            val lastThread = item.lastThread

            // The let block ends with the apply on lastUpdated, which returns a non-null TextView,
            // so lastUpdatedView is null exactly when lastThread is null.
            val lastUpdatedView = lastThread?.let {
                rootView.findChildView<TextView>(R.id.itemReceived).hide()
                rootView.findChildView<TextView>(R.id.lastThread).show()
                rootView.findChildView<Group>(R.id.infoLayout).show()

                // Checking if last participant is the customer or not, if not we're going to display
                // last thread preview.
                val addLastThread = it.createdBy?.isSelf == false
                // addLastThread is false both when the creator is the customer and when createdBy
                // is null, so in those cases the preview text is hidden.
                rootView.findChildView<TextView>(R.id.lastThread).let { view ->
                    if (addLastThread) {
                        view.text = lastThread.preview
                        view.show()
                    } else {
                        view.hide()
                    }
                }

                rootView.findChildView<TextView>(R.id.lastUpdated).apply {
                    // The leading space separates the time from the "Last updated " label. The
                    // just-now string is passed to relativeTime as the wording for very recent
                    // times.
                    text = " " + it.createdAt.relativeTime(
                        stringResolver.resolve(
                            R.string.hs_beacon_just_now,
                            stringResolver.strings.justNow,
                            "Just Now"
                        )
                    )
                }
            }

            // If there is no last updated view we are going to remove it and reset the layout
            if (lastUpdatedView == null) {
                rootView.findChildView<Group>(R.id.infoLayout).hide()
                rootView.findChildView<TextView>(R.id.lastThread).hide()
            }

            // Displaying total threads if lastThread is present
            // otherwise we are going to remove both views
            // and reset the layout
            if (item.lastThread != null) {
                // Shows threadCount as a plain number whenever a last thread exists.
                val total = item.threadCount.toString()
                rootView.findChildView<TextView>(R.id.totalThreads).apply {
                    text = total
                    show()
                }
            } else {
                // The unread indicator is hidden here too. The step at the end of bind sets it
                // again in every case.
                rootView.findChildView<TextView>(R.id.totalThreads).hide()
                rootView.findChildView<ImageView>(R.id.unreadIndicator).hide()
            }

            // Turns each agent into an AgentItem with name, initials and image, the form
            // AgentsView renders.
            val agentsList = item.agents.map { participant ->
                AgentItem(participant.name, participant.initials, participant.image)
            }

            // Draws avatars only, with no title, matching the SimpleMode config set in init.
            rootView.findChildView<AgentsView>(R.id.participants).renderAgents(
                agents = AgentList(agentsList),
                showTitle = false,
                showAvatarsOnly = true
            )

            // Decides the received label: customer-created first thread with no last thread shows
            // it. Customer-created first thread with a last thread shows it only if the last
            // thread is also the customer's or has no creator, which defaults to true. A first
            // thread by someone else, or with no creator, hides it.
            item.firstThread?.createdBy?.let {
                if (it.isSelf && item.lastThread == null) {
                    rootView.findChildView<TextView>(R.id.itemReceived).show()
                } else if (it.isSelf) {
                    // Show the received view only if the last thread was created by the customer.
                    rootView.findChildView<TextView>(R.id.itemReceived)
                        .setVisible(item.lastThread?.createdBy?.isSelf ?: true)
                } else {
                    rootView.findChildView<TextView>(R.id.itemReceived).hide()
                }
            } ?: run {
                rootView.findChildView<TextView>(R.id.itemReceived).hide()
            }

            // Render unread indicator only if the last thread was not created by the customer.
            val showUnreadIndicator = item.lastThread?.createdBy != null && item.lastThread?.createdBy?.isSelf == false
            if (showUnreadIndicator) {
                // The dot is visible only when customerViewed is exactly false. A null
                // customerViewed hides it.
                rootView.findChildView<ImageView>(R.id.unreadIndicator).setVisible(lastThread?.customerViewed == false)
            } else {
                rootView.findChildView<ImageView>(R.id.unreadIndicator).hide()
            }

            // Sets the listener again on every bind so that a reused row reports the item it is
            // bound to now. Throws if the layout has no itemRoot.
            rootView.findViewById<ConstraintLayout>(R.id.itemRoot)!!.setClick {
                itemClick(item)
            }
        }
    }
}
