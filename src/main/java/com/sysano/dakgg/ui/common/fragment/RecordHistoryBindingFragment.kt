/*
 * Base fragment that inflates layoutId through data binding, ties the binding to the view
 * lifecycle, and drops it when the view is destroyed, logging both events with the subclass name.
 */
package com.sysano.dakgg.ui.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import logging.AppLogger

/**
 * @param layoutId 상속 프래그먼트와 연결된 xml의 Id
 */
abstract class RecordHistoryBindingFragment<B : ViewDataBinding>(
    @LayoutRes private val layoutId: Int
) : Fragment() {
    private var _binding: B? = null

    /**
     * Non-null accessor for subclasses, valid only between onCreateView and onDestroyView; outside
     * that window it throws NullPointerException.
     */
    val binding get() = _binding!!

    private val logTag = this::class.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        AppLogger.log("onCreateView: $logTag")

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        AppLogger.log("onDestroyView: $logTag")
        // binding 해제
        _binding = null
    }
}
