/*
 * Delivers menu selections to fragments through a shared flow that replays the latest value, and
 * calls both onMenuSelected hooks for each new selection. setCurrentMenu emits. The collector
 * starts in onViewCreated and runs while the view lifecycle is at least CREATED. A selection equal
 * to lastMenu is skipped unless recallMenuSelected is true. Hiding the fragment clears lastMenu,
 * so the same menu fires again once the fragment is shown. Showing it stores the class name in
 * AdManager.adUnitId.
 */
package com.sysano.dakgg.ui.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.i18n.GameProperties
import app.i18n.I18nProperties
import app.i18n.MenuProperties
import app.menu.MenuPresent
import com.sysano.dakgg.common.ads.AdManager
import com.sysano.dakgg.ui.main.common.controller.TabPositionController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class BaseFragment : Hilt_BaseFragment() {
    /**
     * Last selection seen by the collector, compared with equals; reset to null whenever the
     * fragment is hidden.
     */
    var lastMenu: TabPositionController.CurrentMenu? = null
        private set
    private var isVisible = false
    /**
     * Subclasses set this to true to get the hooks even when the same menu arrives twice in a row.
     */
    open var recallMenuSelected = false

    @Inject
    lateinit var i18nProperties: I18nProperties

    @Inject
    lateinit var gameProperties: GameProperties

    @Inject
    lateinit var menuProperties: MenuProperties
    open fun onMenuSelected(menu: MenuPresent, target: String) { }
    open fun onMenuSelected(target: String) { }

    /**
     * Replay 1 lets a view created after an emit still receive the latest selection.
     */
    private var _currentMenuFlow = MutableSharedFlow<TabPositionController.CurrentMenu>(replay = 1)
    val currentMenuFlow: SharedFlow<TabPositionController.CurrentMenu> = _currentMenuFlow

    private fun collectSelectedMenu() {
        val owner = viewLifecycleOwner
        // Create a new coroutine in the lifecycleScope
        owner.lifecycleScope.launch {
            // Each new view starts its own collection. For example, emit A: the hooks run and
            // lastMenu becomes A. After the view is rebuilt, the replayed A equals lastMenu, so
            // the hooks are skipped.
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                currentMenuFlow.collect { selectedMenu ->
                    if(selectedMenu != lastMenu) {
                        onMenuSelected(selectedMenu.menu, selectedMenu.target)
                        onMenuSelected(selectedMenu.target)
                    } else if(recallMenuSelected) {
                        onMenuSelected(selectedMenu.menu, selectedMenu.target)
                        onMenuSelected(selectedMenu.target)
                    }
                    // Updated even when the hooks were skipped, so the next comparison is against
                    // this value.
                    lastMenu = selectedMenu
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectSelectedMenu()
    }

    suspend fun setCurrentMenu(history: TabPositionController.CurrentMenu) {
        _currentMenuFlow.emit(history)
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isVisible = menuVisible
        if(menuVisible) {
            // The simple name of the runtime subclass, not of BaseFragment.
            AdManager.adUnitId = this.javaClass.simpleName
        } else {
            lastMenu = null
        }
    }
}
