/*
 * Inputs the rating's state holder receives: the three rating choices, opening and closing the
 * feedback, text edits, submit, skip, dismiss and done steps, and TransitionEnded. The objects
 * carry no data; the feedback text and the comment may be null.
 */
package ratingui

import app.chat.ui.AuthorUi

/** What the customer does on the rating of an ended chat. */
internal sealed class ChatRatingAction {
    data class Rating(val author: AuthorUi?) : ChatRatingAction()
    object PositiveRating : ChatRatingAction()
    object NeutralRating : ChatRatingAction()
    object NegativeRating : ChatRatingAction()
    object ExpandFeedback : ChatRatingAction()
    object CollapseFeedback : ChatRatingAction()
    data class FeedbackChanged(val text: String?) : ChatRatingAction()
    data class SubmitFeedback(val comment: String?) : ChatRatingAction()
    object SkipFeedback : ChatRatingAction()
    object SkipRating : ChatRatingAction()
    object Dismiss : ChatRatingAction()
    object Done : ChatRatingAction()
    object TransitionEnded : ChatRatingAction()
}
