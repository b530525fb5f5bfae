/*
 * One-shot signals to the rating screen. Dismissed and Finish both carry how the rating was left,
 * as a RatingDismissal.
 */
package ratingui

/** What the rating tells its screen once: it shows, or it is done with. */
internal sealed class ChatRatingEvent {
    object Shown : ChatRatingEvent()
    object Dismiss : ChatRatingEvent()
    data class Dismissed(val ratingDismissal: RatingDismissal) : ChatRatingEvent()
    data class Finish(val result: RatingDismissal) : ChatRatingEvent()
    object ConfirmDiscard : ChatRatingEvent()
    object ObserveTransitions : ChatRatingEvent()
}
