// Stand-in for androidx.navigation:navigation-ui (not served here), over the served
// navigation-fragment: a menu item or bottom bar that drives a NavController. Only the members the
// project calls.
package androidx.navigation.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

object NavigationUI {
    /**
     * Navigates to the destination whose id is [item]'s id, popping back to the graph's start
     * destination (saving the state of what is popped) and restoring that destination's saved
     * state. Returns whether the destination is now shown; false when the graph has no such one.
     */
    @JvmStatic
    fun onNavDestinationSelected(item: MenuItem, navController: NavController): Boolean {
        // Sets no transition animations, unlike navigation-ui, which adds its default enter, exit,
        // pop-enter and pop-exit animations to these options.
        val options = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
        if (item.order and Menu.CATEGORY_SECONDARY == 0) {
            options.setPopUpTo(navController.graph.findStartDestination().id, inclusive = false, saveState = true)
        }
        return try {
            navController.navigate(item.itemId, null, options.build())
            navController.currentDestination?.matches(item.itemId) == true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /**
     * Selecting an item of [view] navigates to it; each change of destination checks the item of
     * the destination (or of a graph holding it). Ends by itself once [view] is gone.
     */
    @JvmStatic
    fun setupWithNavController(view: NavigationBarView, navController: NavController) {
        view.setOnItemSelectedListener { item -> onNavDestinationSelected(item, navController) }
        val viewRef = WeakReference(view)
        navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                val bar = viewRef.get()
                if (bar == null) {
                    controller.removeOnDestinationChangedListener(this)
                    return
                }
                val menu = bar.menu
                for (i in 0 until menu.size()) {
                    val menuItem = menu.getItem(i)
                    if (destination.matches(menuItem.itemId)) menuItem.isChecked = true
                }
            }
        })
    }

    private fun NavDestination.matches(id: Int) = hierarchy.any { it.id == id }
}

/** [NavigationUI.setupWithNavController] for a bottom bar. */
fun NavigationBarView.setupWithNavController(navController: NavController) =
    NavigationUI.setupWithNavController(this, navController)
