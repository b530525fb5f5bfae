/*
 * Shows the VALO accessory shop list in a RecyclerView backed by AccessoryAdapter, driven by an
 * Orbit state and side-effect stream from VALOAccessoryViewModel. onCreateView builds the adapter
 * and binding, then initUi attaches the logout confirmation and initObservers starts listening;
 * that order matters because both helpers reach the adapter. A Loaded state replaces the adapter's
 * rows, an UpdateTimer side effect rewrites only the title row, and a menu-close event from
 * VALOMainViewModel empties the list. Whenever the fragment resumes with no rows,
 * generateVALOAccessoryPresent is called with the view model.
 */
package com.sysano.dakgg.ui.main.valo.shop.accessory

import valo.AccessoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sysano.dakgg.R
import app.databinding.RecyclerBaseBinding as FragmentValoAccessoryBinding
import com.sysano.dakgg.ui.main.valo.VALOMainViewModel
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOAccessoryListPresent
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.ConfirmExitDialog
import com.sysano.dakgg.common.util.autoCleared
import kotlinx.coroutines.launch
import app.ui.valo.MenuEvent
import org.orbitmvi.orbit.viewmodel.observe
import app.ui.common.MessageSnackbar
import valoaccessory.VALOAccessorySideEffect
import valoaccessory.VALOAccessoryStatus
import valoaccessory.VALOAccessoryUiState

@AndroidEntryPoint
class VALOAccessoryFragment : Hilt_VALOAccessoryFragment() {
    companion object {
        const val TAG = "ma_014"
    }

    private var binding: FragmentValoAccessoryBinding by autoCleared()
    internal var accessoryAdapter: AccessoryAdapter? = null
    /**
     * Both view models are scoped to the nav_valo graph, so other destinations in that graph share
     * these same instances.
     */
    internal val viewModel: VALOAccessoryViewModel by hiltNavGraphViewModels(R.id.nav_valo)
    private val valoMainViewModel: VALOMainViewModel by hiltNavGraphViewModels(R.id.nav_valo)
    private lateinit var customSnackbar: MessageSnackbar

    /**
     * Lazy, so the dialog is built on the first logout tap, when requireActivity() can succeed.
     */
    private val confirmExitDialog by lazy {
        ConfirmExitDialog(requireActivity()).apply {
            titleKeys = arrayOf("val", "shop", "logout", "button")
            messageKeys = arrayOf("val", "shop", "logout", "confirmDesc")
        }
    }

    private fun handleSideEffect(sideEffect: VALOAccessorySideEffect) {
        if (sideEffect is VALOAccessorySideEffect.UpdateTimer) {
            accessoryAdapter?.let { adapter ->
                // Match the title row by its exact class
                val idx = adapter.items.indexOfFirst { it.javaClass == VALOAccessoryListPresent.AccessoryTitle::class.java }
                // indexOfFirst gives -1 when no title row is present, and then the timer tick is
                // dropped.
                if (idx > -1) {
                    // Puts in a new AccessoryTitle carrying the new time and redraws only that
                    // position, leaving the other rows alone.
                    adapter.items[idx] = VALOAccessoryListPresent.AccessoryTitle(sideEffect.time)
                    adapter.notifyItemChanged(idx)
                }
            }
        } else if (sideEffect is VALOAccessorySideEffect.Logout) {
            valoMainViewModel.logout()
        }
    }

    private fun initObservers() {
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)

        val menuEvents = valoMainViewModel.sideEffectsView
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view lifecycle reaches CREATED and is cancelled
            // when the view is destroyed.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                menuEvents.collect {
                    if (it is MenuEvent.MenuClose) {
                        accessoryAdapter?.clearItems()
                    }
                }
            }
        }
    }

    private fun initUi() {
        binding.setConfig(viewModel.i18nProperties)
        accessoryAdapter?.let { adapter ->
            adapter.logoutListener = {
                confirmExitDialog.apply {
                    okKeys = arrayOf("common", "app", "exit", "ok")
                    // Runs only on confirmation: it empties the list, removes all WebView cookies,
                    // cancels the view model's timer job and clears its properties before calling
                    // logout.
                    onConfirm = {
                        accessoryAdapter?.clearItems()
                        CookieManager.getInstance().removeAllCookies(null)
                        viewModel.timerJob?.cancel()
                        viewModel.calbeVikProperties.clear()
                        viewModel.logout()
                    }
                    show(viewModel.i18nProperties)
                }
            }
        }

    }

    private fun render(it: VALOAccessoryUiState) {
        when (it.status) {
            VALOAccessoryStatus.Idle -> {
            }

            VALOAccessoryStatus.Loaded -> {
                accessoryAdapter?.run {
                    val newList = it.list
                    // Keeps the adapter's list reference from before clearItems and refills that
                    // same list, so a Loaded list of 5 rows ends as notifyItemRangeInserted(0, 5).
                    val currentItems = items
                    clearItems()

                    // A null or empty list leaves the adapter empty.
                    if (newList.isNullOrEmpty().not()) {
                        currentItems.addAll(newList)
                        notifyItemRangeInserted(0, newList.size)
                    }
                }

                // Called after every Loaded render.
                viewModel.clearStatus()

            }

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        accessoryAdapter = AccessoryAdapter(viewModel.i18nProperties)

        binding = FragmentValoAccessoryBinding.inflate(getLayoutInflater()).apply {
            lifecycleOwner = viewLifecycleOwner
            list.apply {
                adapter = accessoryAdapter
                // With no item animator, title-row changes are not animated.
                itemAnimator = null
            }
        }
        initUi()
        initObservers()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()

        // A null adapter gives a null count, which is not 0, so nothing is generated.
        if (accessoryAdapter?.itemCount == 0) {
            generateVALOAccessoryPresent(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The snackbar is anchored to the activity's content view rather than to this fragment's
        // root.
        customSnackbar = MessageSnackbar(
            requireActivity().findViewById<View>(android.R.id.content)!!, binding.root.context
        )
    }
}
