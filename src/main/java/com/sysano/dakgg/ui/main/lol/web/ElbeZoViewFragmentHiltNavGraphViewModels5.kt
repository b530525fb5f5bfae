/*
 * Returns, as a function, the view model store held by a back stack entry.
 */
package com.sysano.dakgg.ui.main.lol.web

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class ElbeZoViewFragmentHiltNavGraphViewModels5(private val backStackEntry: Lazy<NavBackStackEntry>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The entry is looked up on first read rather than at construction.
        return backStackEntry.value.viewModelStore
    }
}
