/*
 * Rating phases that render maps to scene states; IDLE changes nothing.
 */
package app.chat.rating

internal enum class RatingPhase {
    IDLE,
    RATING,
    ADDING_FEEDBACK_COLLAPSED,
    ADDING_FEEDBACK_EXPANDED,
    RATING_SKIPPED,
    RATING_SENT,
}
