/*
 * Declared as data objects, so each effect gets a readable toString and equality by type.
 */
package sideeffect

/**
 * One-off effects of the Valorant web page: Clear empties the page, MenuChanged reloads the current
 * menu's page (the app's language changed).
 */
sealed class VALOWebViewSideEffect {
    data object Clear : VALOWebViewSideEffect()
    data object MenuChanged : VALOWebViewSideEffect()
}
