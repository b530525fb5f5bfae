package homemodel

/** The LoL home screen's state: its cards come from the menu, so it carries nothing yet. */
class HomeState

/** One-shot effects of the LoL home screen. */
sealed class HomeSideEffect {
    /** The help desk (Beacon) opens. */
    object OpenBeacon : HomeSideEffect()
}
