/*
 * Shows a bottom sheet with localized text, listing servers that Gson decodes from the fragment
 * arguments. A tap calls the listener given to setServerOnClickListener, if one was set, and then
 * dismisses the sheet.
 */
package com.sysano.dakgg.ui.main.valo.shop.daily.dock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentValoServerDockBinding
import app.i18n.I18nProperties
import app.viewmodel.state.ValoServerAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysano.dakgg.R

/**
 * The region pick of the shop sign-in: lists the servers handed in as JSON under VALO_SERVER_LIST_KEY
 * (the current one under LAST_VALO_SERVER_ITEM_KEY) and reports the tapped one, then closes.
 */
class VALOServerDockFragment : BottomSheetDialogFragment() {
    /**
     * Kept only in this instance and not in the arguments, so a recreated sheet has no listener
     * until it is set again, and its taps then only dismiss.
     */
    private var serverOnClickListener: ((ValoServerAdapter.ValoServer) -> Unit)? = null

    fun setServerOnClickListener(listener: (ValoServerAdapter.ValoServer) -> Unit) {
        serverOnClickListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentValoServerDockBinding =
            DataBindingUtil.inflate(inflater, R.layout.bottom_fragment_valo_server_dock, container, false)
        // Ties the binding's observers to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setData(I18nProperties(requireContext()))
        // When the arguments or the key are missing, "[]" is decoded, which gives an empty list.
        // The TypeToken carries the generic element type that Gson needs.
        val servers: List<ValoServerAdapter.ValoServer> = Gson().fromJson(
            arguments?.getString("VALO_SERVER_LIST_KEY") ?: "[]",
            object : TypeToken<List<ValoServerAdapter.ValoServer>>() {}.type,
        )
        binding.serviceList.adapter = ValoServerAdapter(servers) { server ->
            serverOnClickListener?.invoke(server)
            dismiss()
        }
        return binding.root
    }
}
