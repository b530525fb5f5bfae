/*
 * A null currentDestination also skips navigation, since the safe call makes the lookup null.
 */
package com.sysano.dakgg.common.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigator

/**
 * Navigates only when the current destination (or a graph above it) holds the action, so a second
 * tap that arrives after the screen has already moved on is ignored instead of throwing.
 */
fun NavController.navigateSafe(directions: NavDirections, extras: Navigator.Extras? = null) {
    if (currentDestination?.getAction(directions.actionId) == null) return
    // Extras are passed on only when given; otherwise the overload without them is used.
    if (extras == null) navigate(directions) else navigate(directions, extras)
}
