/*
 * Mirrors each edit of the feedback editor into the read-only feedback field, then dispatches
 * FeedbackChanged carrying the text as a String.
 */
package app.chat.rating

import android.text.Editable
import android.widget.TextView
import ratingui.ChatRatingAction
import com.melvinia.beacon.ui.R

internal class RatingFeedbackWatcher(
    private val view: ChatRatingView
) : (Editable) -> Unit {
    override fun invoke(text: Editable) {
        view.findViewByIdCached<TextView>(R.id.ratingFeedbackReadOnly).text = text
        view.viewModel.dispatch(ChatRatingAction.FeedbackChanged(text.toString()))
    }
}
