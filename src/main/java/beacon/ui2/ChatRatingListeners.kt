/*
 * Click and layout listeners for the chat rating view. Each tap becomes one ChatRatingAction
 * dispatched to the owner's view model. A single class serves two views, told apart by viewId.
 */
package beacon.ui2

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.chat.rating.ChatRatingView
import com.melvinia.beacon.ui.R
import ratingui.ChatRatingAction

/** The rating's neutral icon (0) and its skip button (1). */
internal class ChatRatingSelectListener(private val owner: ChatRatingView, private val viewId: Int) : View.OnClickListener {
    /**
     * Any viewId other than 0 counts as the second view.
     */
    override fun onClick(v: View?) =
        owner.viewModel.dispatch(if (viewId == 0) ChatRatingAction.NeutralRating else ChatRatingAction.SkipRating)
}

/** The rating's negative icon (0) and its submit button (1), which sends the rating with the feedback typed. */
internal class ChatSubmitClickListener(private val owner: ChatRatingView, private val viewId: Int) : View.OnClickListener {
    /**
     * The feedback text is read from the edit field at the moment of the tap, so whatever is typed
     * then is what gets sent.
     */
    override fun onClick(v: View?) = owner.viewModel.dispatch(
        if (viewId == 0) ChatRatingAction.NegativeRating
        else ChatRatingAction.SubmitFeedback(owner.findViewByIdCached<EditText>(R.id.ratingFeedbackEditMode).text.toString())
    )
}

/** The collapsed feedback (0) opens the feedback field; the confirmation's button (1) is done with the rating. */
internal class ChatFeedbackClickListener(private val owner: ChatRatingView, private val viewId: Int) : View.OnClickListener {
    override fun onClick(v: View?) =
        owner.viewModel.dispatch(if (viewId == 0) ChatRatingAction.ExpandFeedback else ChatRatingAction.Done)
}

/** Keeps the last message of the chat's history in sight when the rating makes the history shorter. */
internal class ChatRatingLayoutChangeListener(private val owner: ChatRatingView) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Fails with a cast error unless attached to a RecyclerView; no adapter counts as zero
        // items.
        val count = (v as RecyclerView).adapter?.itemCount ?: 0
        // Only a shrinking height scrolls, and posting waits until the current layout pass is
        // over. For example, a height going from 800 to 500 with 12 items scrolls to position 11.
        if (bottom - top < oldBottom - oldTop && count > 0) v.post { v.scrollToPosition(count - 1) }
    }
}

/** "Keep editing" on the discard question. */
internal class ChatRatingDiscardCancelListener : DialogInterface.OnClickListener {
    /**
     * A null dialog does nothing.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) = dialog?.dismiss() ?: Unit
}
