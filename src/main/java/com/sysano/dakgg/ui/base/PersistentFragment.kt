/*
 * Keeps one inflated view for the fragment's whole life instead of inflating again each time the
 * view is recreated. The first onCreateView inflates fragmentView with data binding and caches the
 * root. Later calls detach that root from its old parent and return it. onViewCreated then finds
 * the NavController from the view.
 */
package com.sysano.dakgg.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation

abstract class PersistentFragment<T: ViewDataBinding> : Fragment() {
    private var rootView: View? = null
    var hasInitializedRootView = false
    /**
     * Layout resource id that subclasses supply for inflation.
     */
    abstract val fragmentView: Int

    lateinit var binding: T
    lateinit var navController: NavController

    fun getPersistentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        layout: Int,
    ): View? {
        // Inflate the layout for this fragment
        if (rootView == null) {
            // The inflater must not be null on this first call, or it throws. The view is not
            // attached here; the fragment manager adds it.
            binding = DataBindingUtil.inflate(inflater!!, fragmentView, container, false)
            rootView = binding.root
            // Do not inflate the layout again and again...
        } else {
            val parent = rootView?.parent as? ViewGroup
            // A view can have only one parent, so the cached root must leave its old container
            // before it is added to a new one.
            parent?.removeView(rootView)
        }
        return rootView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return getPersistentView(inflater, container, savedInstanceState, fragmentView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be inside a navigation host, or this lookup throws.
        navController = Navigation.findNavController(view)
    }
}
