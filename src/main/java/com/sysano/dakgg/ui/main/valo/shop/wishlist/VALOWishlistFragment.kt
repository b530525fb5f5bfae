/*
 * Shows a wishlist of weapon skins in a RecyclerView and keeps it in step with two streams from
 * VALOWishlistViewModel. onCreateView builds the adapter, then initUi wires its callbacks, then
 * initObservers starts listening. UpdateList side effects replace the whole list. Each stateFlow
 * emission patches only the liked flag of rows already shown. Liking or unliking a row shows a
 * snackbar and sends the change through viewModel.updateLike.
 */
package com.sysano.dakgg.ui.main.valo.shop.wishlist

import adapter.WishlistAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.sysano.dakgg.R
import app.databinding.RecyclerViewBinding2 as FragmentValoWishlistBinding
import com.sysano.dakgg.ui.main.valo.VALOMainViewModel
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOWishlistPresent
import app.ui.valo.ToValoWeaponDetail
import dagger.hilt.android.AndroidEntryPoint
import app.i18n.I18nProperties
import kotlinx.coroutines.launch
import app.shop.listener.WeaponSkinClickListener
import app.shop.listener.WeaponSkinToggle
import org.orbitmvi.orbit.viewmodel.observe
import app.ui.common.MessageSnackbar
import com.sysano.dakgg.common.util.autoCleared
import com.sysano.dakgg.common.util.navigateSafe

/**
 * VALO Weapon Wishlist
 */
@AndroidEntryPoint
class VALOWishlistFragment : Hilt_VALOWishlistFragment() {
    companion object {
        const val TAG = "ma_013"
    }

    /**
     * Assigned in onCreateView, which must happen before initUi because initUi calls
     * binding.setItem.
     */
    private var binding by autoCleared<FragmentValoWishlistBinding>()
    /**
     * Both view models are scoped to the R.id.nav_valo graph, so other destinations in that graph
     * share the same instances and their state outlives this fragment's view.
     */
    private val viewModel by hiltNavGraphViewModels<VALOWishlistViewModel>(R.id.nav_valo)
    private val valoMainViewModel by hiltNavGraphViewModels<VALOMainViewModel>(R.id.nav_valo)
    private var customSnackbar: MessageSnackbar? = null
    /**
     * Every use goes through ?.run, so callbacks or emissions before onCreateView creates the
     * adapter do nothing.
     */
    var wishListAdapter: WishlistAdapter? = null

    /*
     *  Handles side effects emitted by the view model.
     */
    private fun handleSideEffect(effect: VALOWishlistSideEffect) {
        when (effect) {
            is VALOWishlistSideEffect.UpdateList -> {
                // Replaces the adapter's list in place. For example, with 3 old rows and 2 new
                // ones it sends notifyItemRangeRemoved(0, 3) and then notifyItemRangeInserted(0,
                // 2). An empty new list sends only the removal.
                wishListAdapter?.run {
                    val newData = effect.list
                    val dataSet = items
                    val removedCount = dataSet.size
                    dataSet.clear()
                    notifyItemRangeRemoved(0, removedCount)
                    if (newData.isNotEmpty()) {
                        dataSet.addAll(newData)
                        notifyItemRangeInserted(0, newData.size)
                    }
                }
            }
        }
    }

    private fun initObservers() {

        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            sideEffect = this@VALOWishlistFragment::handleSideEffect
        )

        val flow = viewModel.stateFlow
        val triggerState = Lifecycle.State.CREATED
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED, and repeatOnLifecycle
            // cancels it when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(triggerState) {
                flow.collect { list ->
                    wishListAdapter?.run {
                        // For each like state, finds the first WishlistWeapon row whose levelUuid
                        // maps through the adapter's extendedSkinMap to the same weaponUuid. A row
                        // with no map entry never matches, and a state with no matching row is
                        // skipped.
                        list.forEach { like ->
                            val idx =
                                items.indexOfFirst {
                                    if (it !is VALOWishlistPresent.WishlistWeapon) {
                                        return@indexOfFirst false
                                    }
                                    if (extendedSkinMap[it.valoWeaponSkinPresent.levelUuid]?.weaponUuid == like.weaponUuid) {
                                        return@indexOfFirst true
                                    }
                                    return@indexOfFirst false
                                }

                            if (idx < 0) return@forEach
                            val item = items[idx] as? VALOWishlistPresent.WishlistWeapon
                            // Only rows whose liked flag really differs are replaced with a new
                            // instance and redrawn, so a repeated emission of the same state
                            // changes nothing.
                            if (item != null && item.isLike != like.liked) {
                                items[idx] = VALOWishlistPresent.WishlistWeapon(
                                    valoWeaponSkinPresent = item.valoWeaponSkinPresent,
                                    isLike = like.liked
                                )
                                notifyItemChanged(idx)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initUi() {
        binding.setItem(viewModel.i18nProperties)

        // The callbacks are set on the adapter here, so they must be in place before the adapter
        // receives data.
        wishListAdapter?.run {
            clickCallback = {
                valoMainViewModel.navigateToUrl("ma_012")
            }

            weaponSkinClickListener = object : WeaponSkinClickListener {
                override fun onWeaponSkinClick(valoWeaponSkinPresent: VALOWeaponSkinPresent) {
                    findNavController().navigateSafe(ToValoWeaponDetail(valoWeaponSkinPresent, true))
                }
            }

            weaponSkinToggle = object : WeaponSkinToggle {
                override fun applyChange(
                    valoWeaponSkinPresent: VALOWeaponSkinPresent,
                    liked: Boolean,
                    onResult: (result: Boolean) -> Unit
                ) {
                    // The message key depends on the new liked value, and its {{item}} placeholder
                    // is replaced with the skin's localized name.
                    val msg =
                        if (liked)
                            I18nProperties.getNonEmptyString(viewModel.i18nProperties.getTranslations(), "val", "shop", "skinDetail", "addFavorite")
                        else
                            I18nProperties.getNonEmptyString(viewModel.i18nProperties.getTranslations(), "val", "shop", "skinDetail", "delFavorite")

                    // customSnackbar stays null until onViewCreated. A toggle before that shows no
                    // message but still calls updateLike.
                    customSnackbar?.showMessage(
                        msg.replace(
                            "{{item}}",
                            valoWeaponSkinPresent.getLocalizedName(viewModel.i18nProperties)
                        )
                    )

                    // The adapter's onResult receives the outcome that the view model passes to
                    // this callback.
                    viewModel.updateLike(valoWeaponSkinPresent, liked) { onResult(it) }
                }
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // A new adapter is built each time a view is created, so it has to exist before the
        // binding attaches it to recyclerView.
        wishListAdapter = WishlistAdapter(viewModel.i18nProperties, viewModel.calbeVikProperties)

        binding = FragmentValoWishlistBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            recyclerView.adapter = wishListAdapter
            // With no item animator, the range and change notifications above redraw immediately
            // without animation.
            recyclerView.itemAnimator = null
        }

        initUi()
        initObservers()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The snackbar is anchored to the activity's content view; the !! throws if that view is
        // not found.
        customSnackbar = MessageSnackbar(requireActivity().findViewById<View>(android.R.id.content)!!, binding.root.context)
    }


    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Each time this fragment is marked menu-visible, the view model is asked to build the
        // wishlist again, so the list is rebuilt whenever the fragment is shown.
        if (menuVisible) {
            viewModel.generateVALOWishlistPresent()
        }
    }


}
