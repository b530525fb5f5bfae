package com.sysano.dakgg.ui.main.lol.web

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

import com.sysano.dakgg.R

/**
 * Supplies the back stack entry of the nav_lol navigation graph, so view models are
 * scoped to that graph.
 */
class ElbeZoViewFragmentHiltNavGraphViewModels4(private val fragment: Fragment) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // Throws IllegalArgumentException if that graph is not on the back stack when invoked.
        return fragment.findNavController().getBackStackEntry(R.id.nav_lol)
    }
}
