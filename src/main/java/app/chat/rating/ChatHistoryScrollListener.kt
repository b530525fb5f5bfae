/*
 * Scroll listener that hides the rating feedback field's keyboard once the user starts dragging
 * the chat list.
 */
package app.chat.rating

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.melvinia.beacon.ui.R
import com.sysano.dakgg.common.extensions.hideKeyboard

/** Scrolling back through the chat's history while rating puts the keyboard away. */
internal class ChatHistoryScrollListener(private val owner: ChatRatingView) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only DRAGGING counts; a fling's settling or a programmatic scroll leaves the keyboard
        // up.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) owner.findViewByIdCached<EditText>(R.id.ratingFeedbackEditMode).hideKeyboard()
    }
}
