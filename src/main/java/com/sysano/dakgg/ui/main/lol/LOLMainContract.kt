/*
 * State and one-shot effects of the LoL main screen: LOLMainUiState holds a MainPhase and the
 * selected menu item, and LOLMainSideEffect lists what the screen acts on once.
 */
package com.sysano.dakgg.ui.main.lol

import app.menu.model.MenuItemPresent

/** Where the LoL main screen is: its tabs are ready once the menu is set up. */
sealed class MainPhase {
    /**
     * The default phase of LOLMainUiState, before Ready.
     */
    object Idle : MainPhase()
    object Ready : MainPhase()
}

/** The LoL main screen's state: the phase and the menu item whose tab is selected. */
data class LOLMainUiState(val phase: MainPhase = MainPhase.Idle, val menuItem: MenuItemPresent? = null)

/** One-shot effects of the LoL main screen. */
sealed class LOLMainSideEffect {
    /** Open the record search. */
    object NavigateEffect : LOLMainSideEffect()

    /** The page's load progress bar. */
    data class ProgressEffect(val visible: Boolean, val progress: Int) : LOLMainSideEffect()

    /** A URL outside the game's site opens in the browser. */
    data class OpenUrlEffect(val url: String) : LOLMainSideEffect()

    /** The web page is released (the main screen was unset). */
    object DestroyWebView : LOLMainSideEffect()
}
