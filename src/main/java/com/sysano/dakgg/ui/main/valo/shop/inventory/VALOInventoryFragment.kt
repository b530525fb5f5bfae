/*
 * Shows the signed-in user's weapon skins as a list, with a row of filter buttons above it. The
 * list is fed from two places: the inventory view model's state when its filter is Default, and
 * its ShowPresents side effect after a filter tap. A filter tap filters the view model's presents
 * by localized name and hands the result back through onFilterClick. A MenuClose event from the
 * main view model empties both adapters and clears the inventory view model. The list is rebuilt
 * whenever the fragment is made visible. onCreateView must create the binding before initUi and
 * initObservers run.
 */
package com.sysano.dakgg.ui.main.valo.shop.inventory

import adapter.FilterButtonItem
import adapter.InventoryListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.sysano.dakgg.R
import app.databinding.VALOInventoryBinding as FragmentValoInventoryBinding
import com.sysano.dakgg.ui.main.valo.VALOMainViewModel
import app.dialog.ConfirmExitDialog
import com.sysano.dakgg.common.util.autoCleared
import com.sysano.dakgg.common.util.navigateSafe
import kotlinx.coroutines.launch
import inventory.InventoryFilter
import inventory.InventoryState as VALOInventoryUiState
import inventory.ShopInventoryIntent as VALOInventorySideEffect
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOInventoryListPresent
import org.orbitmvi.orbit.viewmodel.observe
import app.ui.valo.MenuEvent
import app.ui.valo.ToValoWeaponDetail

class VALOInventoryFragment: Hilt_VALOInventoryFragment() {

    companion object {
        const val TAG: String = "ma_015"
    }

    // Set when a filter is picked so the next list update scrolls back to the top
    private var isFilterClick = false
    /**
     * Assigned in onCreateView; initUi and the commit callbacks read it, so it must be set before
     * either of them runs.
     */
    private var binding by autoCleared<FragmentValoInventoryBinding>()

    /**
     * Both view models are scoped to the nav_valo graph, so other fragments in that graph share
     * the same instances.
     */
    internal val valoMainViewModel by hiltNavGraphViewModels<VALOMainViewModel>(R.id.nav_valo)
    internal val viewModel by hiltNavGraphViewModels<VALOInventoryViewModel>(R.id.nav_valo)

    private val filterAdapter by lazy {
        FilterButtonItem(viewModel.i18nProperties)
    }

    private val listAdapter by lazy {
        InventoryListAdapter(
            presentProperties = viewModel.i18nProperties,
            shopProperties = viewModel.calbeVikProperties)
    }

    /**
     * Built once on first use from requireActivity(), so it is first touched only from a click
     * while the fragment is attached.
     */
    private val confirmExitDialog by lazy {
        ConfirmExitDialog(requireActivity()).apply {
            titleKeys = arrayOf("val", "shop", "logout", "button")
            messageKeys = arrayOf("val", "shop", "logout", "confirmDesc")
        }
    }

    private fun initUi() = binding.apply {
        setLanguage(this@VALOInventoryFragment.viewModel.i18nProperties)
        setProperties(this@VALOInventoryFragment.viewModel.calbeVikProperties)
        setViewModel(this@VALOInventoryFragment.viewModel)

        // The label match ignores case, so a button labelled "vandal" keeps a skin named "Prime
        // Vandal". The selected filters are copied with toList() so the view model gets a
        // snapshot.
        filterAdapter.onFilterClick = { button ->
            // A button keeps the skins whose name holds its label; the first (no id) keeps all.
            val vm = this@VALOInventoryFragment.viewModel
            val presents = vm.presents.filter { button.riotAgentId.isEmpty() ||
                (it as VALOInventoryListPresent.Weapon).valoWeaponSkinPresent.getLocalizedName(vm.i18nProperties).contains(button.riotAgentId, true) }
            vm.onFilterClick(presents, filterAdapter.selectedFilters.toList())
            isFilterClick = true
        }

        listAdapter.onWeaponClick = { weapon ->
            findNavController().navigateSafe(ToValoWeaponDetail(weapon, false))
        }

        // okKeys and onConfirm are set again on each tap before the shared dialog is shown.
        listAdapter.onExitClick = {
            confirmExitDialog.okKeys = arrayOf("common", "app", "exit", "ok")
            confirmExitDialog.onConfirm = {
                CookieManager.getInstance().removeAllCookies(null)
                valoMainViewModel.logout()
            }
            confirmExitDialog.show(this@VALOInventoryFragment.viewModel.i18nProperties)
        }

        listAdapter.onUrlClick = {
            valoMainViewModel.navigateToUrl("ma_012")
        }

        contentCard.setOnClickListener {
            binding.skinList.scrollToPosition(0)
        }
    }

    private fun render(state: VALOInventoryUiState) {
        when (state.filter) {
            // A filter tap (All) renders nothing: its presents arrive through a side effect.
            InventoryFilter.All, InventoryFilter.Filtered -> { }
            // The list built from the stored skins, with the filter buttons.
            InventoryFilter.Default -> {
                // The commit callback runs after the new list is applied, so the scroll to the top
                // lands on the filtered items. The flag is then reset so later updates keep the
                // scroll position.
                listAdapter.submitList(state.items) {
                    if (isFilterClick) {
                        binding.skinList.scrollToPosition(0)
                        isFilterClick = false
                    }
                }
                // Filter buttons are refreshed only in the Default state.
                filterAdapter.submitList(state.filterButtons)
            }
        }
    }

    private fun handleSideEffect(event: VALOInventorySideEffect) {
        // Only ShowPresents changes the screen; every other side effect is ignored.
        when (event) {
            is VALOInventorySideEffect.ShowPresents -> {
                listAdapter.submitList(event.items) {
                    if (isFilterClick) {
                        binding.skinList.scrollToPosition(0)
                        isFilterClick = false
                    }
                }
            }
            else -> { }
        }
    }

    private fun initObservers() {
        val sideEffects = valoMainViewModel.sideEffectsView
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view lifecycle falls below CREATED and starts again when
            // it returns there, so events are handled only while the view exists.
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                sideEffects.collect { event ->
                    if (event is MenuEvent.MenuClose) {
                        // The adapters are emptied first, so old skins are not left on screen
                        // while the view model is cleared.
                        adapterListClear()
                        viewModel.clear()
                    }
                }
            }
        }

        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
    }

    internal fun adapterListClear() {
        listAdapter.submitList(emptyList())
        filterAdapter.submitList(emptyList())
    }

    /**
     * Each time the fragment becomes visible, the view model rebuilds the presents; hiding the
     * fragment does nothing.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        if (menuVisible) {
            viewModel.generateListPresent()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentValoInventoryBinding.inflate(layoutInflater).apply {
            // Lets data-binding expressions in the layout follow the view lifecycle.
            lifecycleOwner = viewLifecycleOwner

            weaponList.adapter = filterAdapter
            // With no item animator, filter buttons update without change animations.
            weaponList.itemAnimator = null

            skinList.adapter = listAdapter
        }

        // initUi must run first, because it wires the adapter callbacks before any state arrives.
        initUi()
        initObservers()

        return binding.root
    }
}
