/*
 * Shows a bundle list in a RecyclerView driven by an Orbit view model, and lets the user open a
 * weapon skin's detail, toggle a favorite or log out. onCreateView inflates the binding, attaches
 * the adapter, wires the adapter listeners and starts the collectors. onResume asks for a list
 * only when the adapter is empty. A Loaded state replaces every adapter row, timer side effects
 * overwrite the title row in place, a second collector over the view model state patches like
 * flags, and a menu-close event from the shared main view model empties the list.
 */
package com.sysano.dakgg.ui.main.valo.shop.bundle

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
import bundle.VALOBundleAdapter as BundleListAdapter
import app.bundle.BundleStatus
import app.bundle.BundleUiState as VALOBundleUiState
import app.bundle.TimerEvent as VALOBundleSideEffect
import app.ui.valo.ToValoWeaponDetail
import app.dialog.ConfirmExitDialog
import app.i18n.I18nProperties
import app.shop.listener.WeaponSkinClickListener
import app.shop.listener.WeaponSkinToggle
import app.ui.common.MessageSnackbar
import app.ui.valo.MenuEvent
import com.sysano.dakgg.R
import com.sysano.dakgg.common.util.autoCleared
import com.sysano.dakgg.common.util.navigateSafe
import app.databinding.ListBinding2 as FragmentValoBundleBinding
import com.sysano.dakgg.ui.main.valo.VALOMainViewModel
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOBundleListPresent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class VALOBundleFragment: BaseAbstractFragment() {
	companion object {
		const val TAG = "ma_010"
	}

	//region PROPERTIES
	private var customSnackbar: MessageSnackbar? = null
	private var binding: FragmentValoBundleBinding by autoCleared()
	/**
	 * Scoped to the nav_valo graph, so the same instance is shared with other destinations inside
	 * that graph, as is the main view model below.
	 */
	internal val viewModel: VALOBundleViewModel by hiltNavGraphViewModels(R.id.nav_valo)
	private val valoMainViewModel: VALOMainViewModel by hiltNavGraphViewModels(R.id.nav_valo)
	/**
	 * Built lazily on the first logout click, which needs the fragment to be attached to an
	 * activity.
	 */
	private val confirmExitDialog: ConfirmExitDialog by lazy {
		ConfirmExitDialog(requireActivity()).also {
			it.titleKeys = arrayOf("val", "shop", "logout", "button")
			it.messageKeys = arrayOf("val", "shop", "logout", "confirmDesc")
		}
	}
	//endregion

	//region ADAPTER
	internal val bundleListAdapter: BundleListAdapter by lazy {
		BundleListAdapter(
			viewModel.i18nProperties,
			viewModel.calbeVikProperties,
		)
	}
	//endregion

	//region OVERRIDE
	override var recallMenuSelected: Boolean = true
	//endregion

	//region INIT UI
	private fun initUi() {
		with(binding) {
			setItem(viewModel.i18nProperties)

			bundleListAdapter.bundleClickListener = object: WeaponSkinClickListener {
				override fun onWeaponSkinClick(valoWeaponSkinPresent: VALOWeaponSkinPresent) {
					val action = ToValoWeaponDetail(valoWeaponSkinPresent, true)
					findNavController().navigateSafe(action)
				}
			}

			bundleListAdapter.themeClickListener = object: WeaponSkinToggle {
				override fun applyChange(
					valoWeaponSkinPresent: VALOWeaponSkinPresent,
					isLike: Boolean,
					onResult: (isSuccess: Boolean) -> Unit,
				) {
					// Picks the add or remove favorite text and fills its {{item}} placeholder
					// with the skin's localized name. The snackbar shows before updateLike reports
					// back, so it appears even if the update fails.
					val snack = (if(isLike)
						I18nProperties.getNonEmptyString(viewModel.i18nProperties.getI18nMap(), "val", "shop", "skinDetail", "addFavorite")
					else
						I18nProperties.getNonEmptyString(viewModel.i18nProperties.getI18nMap(), "val", "shop", "skinDetail", "delFavorite")).replace("{{item}}", valoWeaponSkinPresent.getLocalizedName(viewModel.i18nProperties))

					customSnackbar?.showMessage(snack)
					viewModel.updateLike(valoWeaponSkinPresent, isLike) { onResult(it) }
				}
			}

			bundleListAdapter.logoutClickListener = {
				confirmExitDialog.also {
					it.okKeys = arrayOf("common", "app", "exit", "ok")
					// Runs only on confirmation. It empties the list and cookies, cancels the
					// timer and clears the properties before calling logout.
					it.onConfirm = {
						bundleListAdapter.clearItems()
						CookieManager.getInstance().removeAllCookies(null)
						viewModel.timerJob?.cancel()
						viewModel.calbeVikProperties.clearAll()
						viewModel.logout()
					}
				}.show(viewModel.i18nProperties)
			}
		}
	}
	//endregion

	//region INIT OBSERVE
	private fun initObservers() {
		// Bound to the view lifecycle, so render and handleSideEffect stop when the view is
		// destroyed.
		viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)

		// Keep the like state of listed bundle weapons in sync with the updated favorites
		val likeFlow = viewModel.state
		val likeOwner = viewLifecycleOwner
		likeOwner.lifecycleScope.launch {
			// CREATED keeps this collector running while the view exists, even when the fragment
			// is stopped.
			likeOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
				likeFlow.collect { list ->
					list.forEach { newVal ->
						bundleListAdapter.run {
							items.run {
								// A row matches when its levelUuid maps through the adapter's
								// bundleImages to the emitted weaponUuid. Rows whose levelUuid is
								// missing from that map never match.
								val index = indexOfFirst { it is VALOBundleListPresent.BundleWeapon && bundleImages[it.valoWeaponSkinPresent.levelUuid]?.weaponUuid == newVal.weaponUuid }
								if (index >= 0) {
									val old = (items[index] as? VALOBundleListPresent.BundleWeapon) ?: return@forEach

									// Skips unchanged entries, so a state re-emission does not
									// rebind every row.
									if(old.isLike == newVal.isLike) return@forEach

									// Swaps in a new row object instead of mutating the old one,
									// then redraws only that position.
									this[index] = VALOBundleListPresent.BundleWeapon(old.valoWeaponSkinPresent, newVal.isLike)
									notifyItemChanged(index)
								}
							}
						}
					}
				}
			}
		}

		val menuFlow = valoMainViewModel.sideEffectsView
		val menuOwner = viewLifecycleOwner
		menuOwner.lifecycleScope.launch {
			menuOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
				menuFlow.collect {
					when(it) {
						is MenuEvent.MenuClose -> {
							bundleListAdapter.clearItems()
						}

						else -> Unit
					}
				}
			}
		}
	}
	//endregion

	//region IMPLEMENT
	private fun render(state: VALOBundleUiState) {
		when(state.status) {
			is BundleStatus.Loading -> Unit
			is BundleStatus.Loaded -> {
				bundleListAdapter.run {
					val newBundles = state.list

					// Drops the old rows first, so with five new bundles the adapter ends with
					// exactly rows 0 to 4, announced by one range insert.
					clearItems()
					if (newBundles.isNotEmpty()) {
						items.addAll(newBundles)
						notifyItemRangeInserted(0, newBundles.size)
					}
				}

				// Resets the status once the rows have been applied.
				viewModel.clearStatus()
			}
		}
	}

	private fun handleSideEffect(effect: VALOBundleSideEffect) {
		when(effect) {
			is VALOBundleSideEffect.OnUpdateTimer -> {
				bundleListAdapter.run {

					val newUsedTime = VALOBundleListPresent.BundleTitle(effect.time)
					// Uses an exact class match, so only the first title row is replaced. If there
					// is no title row, the tick is ignored.
					val target = items.indexOfFirst { it.javaClass == VALOBundleListPresent.BundleTitle::class.java }

					if (target > -1) {
						items[target] = newUsedTime
						notifyItemChanged(target)
					}
				}
			}

			is VALOBundleSideEffect.TimerIdle -> {
				// Idle timeout logs out through the main view model, not the bundle one.
				valoMainViewModel.logout()
			}

			else -> {}
		}
	}
	//endregion

	//region ON CREATE VIEW
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentValoBundleBinding.inflate(layoutInflater).also {
			it.lifecycleOwner = viewLifecycleOwner
			it.recyclerView.adapter = bundleListAdapter
			// With no animator, the title row redraws on every timer tick without a change
			// animation.
			it.recyclerView.itemAnimator = null
		}
		initUi()
		initObservers()
		return binding.root
	}
	//endregion

	override fun onResume() {
		super.onResume()
		binding.executePendingBindings()
		// An empty adapter covers a first visit and the list clears from logout or menu close, so
		// only those cases trigger a reload.
		if(bundleListAdapter.itemCount == 0) {
			viewModel.generateVALOBundleListPresent()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Anchored to the activity content view. Until this runs, customSnackbar is null and the
		// favorite toggle's showMessage call is skipped.
		customSnackbar = MessageSnackbar(requireActivity().findViewById<View>(android.R.id.content)!!, binding.root.context)
	}


}
