package n6

/** The settings screen's state: it holds nothing, the screen only acts on side effects. */
class SettingState(@Suppress("unused") private val seed: Int = 0)
