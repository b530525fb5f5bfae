package c5

/** Effects of the platform chooser sheet of the record search. */
sealed class SearchChoiceEffect {
    /** The sheet is done and closes. */
    object Finish : SearchChoiceEffect()
}
