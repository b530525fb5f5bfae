package ratingui

/** How the rating was left: skipped, or closed after it was given. */
internal enum class RatingDismissal { Skipped, Dismissed }
