/*
 * DiffUtil callbacks for two lists: threads match only on full equality, while previews match on
 * id and then compare their contents.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import app.conversation2.ThreadModel
import com.melvinia.beacon.internal.domain.model.ConversationPreviewApi

object ConversationDiffCallback : DiffUtil.ItemCallback<ThreadModel>() {
    /**
     * Identity uses full equality, so a changed thread is diffed as a removal plus an insertion
     * rather than as a change.
     */
    override fun areItemsTheSame(oldItem: ThreadModel, newItem: ThreadModel) = oldItem == newItem
    override fun areContentsTheSame(oldItem: ThreadModel, newItem: ThreadModel) = oldItem == newItem
}

object ConversationPreviewDiffCallback : DiffUtil.ItemCallback<ConversationPreviewApi>() {
    override fun areItemsTheSame(oldItem: ConversationPreviewApi, newItem: ConversationPreviewApi) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: ConversationPreviewApi, newItem: ConversationPreviewApi) = oldItem == newItem
}
