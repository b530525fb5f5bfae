/*
 * Pairs an empty state class with a single side effect that opens the FAQ.
 */
package tfthome

/** The TFT home's state: nothing beyond the menus, which the screen reads from MenuProperties. */
class HomeState

sealed class HomeSideEffect {
    /** Open the help desk's FAQ (the Beacon screen). */
    data object LoadFaq : HomeSideEffect()
}
