/*
 * Handles clicks for a ChatRatingView: id 0 dispatches a positive rating, and any other id may
 * move the container into the landscape feedback state.
 */
package beacon.ui2

import android.view.View
import android.widget.EditText
import app.chat.rating.ChatRatingView
import ratingui.ChatRatingAction
import views.requestInputFocus
import views.showKeyboard

internal class ChatInputClickListener(
    private val owner: ChatRatingView,
    private val viewId: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // viewId selects which of the two click handlers runs
        when (viewId) {
            0 ->
                owner.viewModel.dispatch(ChatRatingAction.PositiveRating)
            else -> {
                // The switch happens only while the host activity is valid and the container is in
                // the add-feedback state; in any other state the click does nothing.
                if (owner.isHostActivityValid() && owner.containerView.getCurrentState() == ChatRatingView.HS_ADD_FEEDBACK_STATE) {
                    owner.containerView.transitionToState(ChatRatingView.HS_ADD_FEEDBACK_LANDSCAPE_STATE)
                    val editText = v as EditText
                    // Focus goes to the clicked field before the keyboard opens, so typed text
                    // lands there.
                    editText.requestInputFocus()
                    editText.showKeyboard()
                }
            }
        }
    }
}
