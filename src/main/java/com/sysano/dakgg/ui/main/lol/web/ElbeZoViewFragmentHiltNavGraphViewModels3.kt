/*
 * Builds a Hilt view model factory from the fragment's activity and a lazily resolved back stack
 * entry.
 */
package com.sysano.dakgg.ui.main.lol.web

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class ElbeZoViewFragmentHiltNavGraphViewModels3(
    private val fragment: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws unless the fragment is attached to an activity.
        return HiltViewModelFactory(fragment.requireActivity(), backStackEntry.value)
    }
}
