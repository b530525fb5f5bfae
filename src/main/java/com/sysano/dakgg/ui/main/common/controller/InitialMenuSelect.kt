package com.sysano.dakgg.ui.main.common.controller

import app.menu.MenuPresent
import com.sysano.dakgg.ui.base.BaseFragment
import kotlinx.coroutines.launch

/**
 * Stores the given menu as the current menu of the adapter's tab position controller
 * and selects it on the fragment.
 */
suspend fun initialMenuSelect(
    menuPresent: MenuPresent,
    tabFragmentAdapter: TabFragmentAdapter,
    fragment: BaseFragment
) = menuPresent.target.run {
    // Inside run, this is menuPresent.target, so the menu is built from the target, the presenter
    // and the controller's i18nCountry.
    val currentMenu =
        TabPositionController.CurrentMenu(this, menuPresent, tabFragmentAdapter.tabPositionController.i18nCountry)
    // The controller is updated before the fragment, so the fragment sees the same CurrentMenu the
    // controller holds.
    tabFragmentAdapter.tabPositionController.currentMenu = currentMenu
    fragment.setCurrentMenu(currentMenu)
}

/** Runs [initialMenuSelect] for a page the adapter creates, in its controller's scope. */
fun TabFragmentAdapter.runInitialMenuSelect(menuPresent: MenuPresent, fragment: BaseFragment) =
    tabPositionController.scope.launch { initialMenuSelect(menuPresent, this@runInitialMenuSelect, fragment) }
