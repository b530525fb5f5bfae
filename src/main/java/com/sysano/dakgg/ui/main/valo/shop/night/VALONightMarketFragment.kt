/*
 * Shows a night market list of weapon skins in a RecyclerView, driven by an Orbit view model that
 * is shared across the nav_valo graph. onCreateView builds the binding, registers a
 * storage-permission launcher, wires the adapter callbacks (image download, skin detail, favorite
 * toggle, logout) and starts the observers. onResume asks the view model to build the list only
 * when the adapter is empty. A Ready state hands its list to the adapter. Side effects update the
 * countdown title row, close the spinner, offer to open a downloaded image, or call logout on the
 * main view model. A separate flow of shop entities patches the liked flag of matching weapon rows
 * in place.
 */
package com.sysano.dakgg.ui.main.valo.shop.night

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.sysano.dakgg.R
import com.sysano.dakgg.common.util.autoCleared
import com.sysano.dakgg.common.util.navigateSafe
import app.databinding.ShopBinding as FragmentValoNightMarketBinding
import app.databinding.EmptyBinding
import com.sysano.dakgg.ui.common.dock.PermissionRequestDockFragment
import com.sysano.dakgg.ui.main.valo.VALOMainViewModel
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALONightListPresent
import app.i18n.I18nProperties
import app.ui.common.ActionSnackbar
import app.ui.common.MessageSnackbar
import app.dialog.ConfirmExitDialog
import app.ui.valo.ToValoWeaponDetail
import e6.NightMarketAction as VALONightMarketSideEffect
import e6.NightMarketStatus
import e6.NightMarketUiState as VALONightMarketUiState
import app.shop.listener.WeaponSkinClickListener
import app.shop.listener.WeaponSkinToggle
import app.ui.valo.MenuEvent
import com.sysano.dakgg.app.ui.common.NightListAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class VALONightMarketFragment : Hilt_VALONightMarketFragment() {
    companion object {
        const val TAG = "ma_011"
    }

    /**
     * Both view models are scoped to the nav_valo navigation graph, so their state outlives this
     * fragment's view and is shared with the other destinations in that graph.
     */
    private val valoMainViewModel: VALOMainViewModel by hiltNavGraphViewModels(R.id.nav_valo)
    private val viewModel: VALONightMarketViewModel by hiltNavGraphViewModels(R.id.nav_valo)

    /**
     * autoCleared ties the binding to the view lifecycle, so it may be read only while the view
     * exists.
     */
    private var binding: FragmentValoNightMarketBinding by autoCleared()

    /**
     * Built once per fragment instance on the first logout tap; its ok keys and confirm action are
     * set again every time onLogout fires.
     */
    private val confirmExitDialog: ConfirmExitDialog by lazy {
        ConfirmExitDialog(requireActivity()).apply {
            titleKeys = arrayOf("val", "shop", "logout", "button")
            messageKeys = arrayOf("val", "shop", "logout", "confirmDesc")
        }
    }

    /**
     * The adapter lives as long as the fragment, not the view, so its items survive view
     * recreation; onResume relies on this when it checks itemCount.
     */
    private val nightListAdapter: NightListAdapter by lazy {
        NightListAdapter(viewModel.i18nProperties, viewModel.calbeVikProperties)
    }

    override var recallMenuSelected: Boolean = true

    private var customSnackbar: MessageSnackbar? = null
    private var customSnackbarTextEvent: ActionSnackbar? = null
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * Inflated on first access through the current context, with no parent, and used only as the
     * spinner dialog's content.
     */
    private val dimmedSpinnerDialogBinding: EmptyBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_fragment_dimmed_spinner, null, false)
    }
    /**
     * The dialog cannot be cancelled by the user; only the OnImageDownload and Dismiss side
     * effects close it.
     */
    private val dimmedSpinnerDialog: Dialog by lazy {
        Dialog(requireActivity(), R.style.TransparentDimDialogTheme).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setContentView(dimmedSpinnerDialogBinding.root)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentValoNightMarketBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            recyclerView.adapter = nightListAdapter
            // With no item animator, the frequent notifyItemChanged calls from timer ticks and
            // like updates redraw rows without change animations.
            recyclerView.itemAnimator = null
        }

        // The launcher is registered in onCreateView, before the fragment starts. Only a denial is
        // handled, by showing an explanatory dock; a grant does not resume the download, so the
        // user must tap again.
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                PermissionRequestDockFragment.newInstance(
                    I18nProperties.getValue(viewModel.i18nProperties.getTextMap(), "common", "alert", "requestStorage", "title"),
                    I18nProperties.getValue(viewModel.i18nProperties.getTextMap(), "common", "alert", "requestStorage", "desc")
                ).show(childFragmentManager, "PermissionRequestDockFragment")
            }
        }

        initUi()
        initObservers()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()
        // For example, when returning from the weapon detail screen the items are still present
        // and nothing is rebuilt; after a logout or MenuClose has cleared the adapter, the list is
        // regenerated.
        if (nightListAdapter.itemCount == 0) {
            viewModel.generateVALONightListPresent()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both snackbars are anchored to the activity's content view rather than to this
        // fragment's layout.
        customSnackbar = MessageSnackbar(requireActivity().findViewById<View>(android.R.id.content)!!, binding.root.context)
        customSnackbarTextEvent = ActionSnackbar(requireActivity().findViewById<View>(android.R.id.content)!!, binding.root.context)
    }

    private fun initUi() {
        binding.setData(viewModel.i18nProperties)
        binding.setProperties(viewModel.calbeVikProperties)
        binding.refresh()

        nightListAdapter.onDownloadImage = { nightList ->
            if (Build.VERSION.SDK_INT <= 29 && (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                requestPermissionLauncher?.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                viewModel.skinImageDownload(nightList, requireContext())
                // The spinner blocks input until the view model posts OnImageDownload or Dismiss.
                dimmedSpinnerDialog.show()
            }
        }

        nightListAdapter.weaponSkinClickListener = object : WeaponSkinClickListener {
            override fun onWeaponSkinClick(valoWeaponSkinPresent: VALOWeaponSkinPresent) {
                findNavController().navigateSafe(
                    ToValoWeaponDetail(valoWeaponSkinPresent, true)
                )
            }
        }

        nightListAdapter.weaponSkinToggleClickListener = object : WeaponSkinToggle {
            override fun applyChange(
                valoWeaponSkinPresent: VALOWeaponSkinPresent,
                checkStatus: Boolean,
                callback: (Boolean) -> Unit
            ) {
                // checkStatus picks the addFavorite or delFavorite text, and {{item}} is replaced
                // with the skin's localized name; true yields the add message naming that skin.
                customSnackbar?.showMessage(
                    if (checkStatus) {
                        I18nProperties.getValue(
                            viewModel.i18nProperties.getTextMap(),
                            "val",
                            "shop",
                            "skinDetail",
                            "addFavorite"
                        )
                    } else {
                        I18nProperties.getValue(
                            viewModel.i18nProperties.getTextMap(),
                            "val",
                            "shop",
                            "skinDetail",
                            "delFavorite"
                        )
                    }.replace("{{item}}", valoWeaponSkinPresent.getLocalizedName(viewModel.i18nProperties))
                )
                // The adapter's callback is forwarded, so the toggle learns the outcome from
                // updateLike rather than from checkStatus.
                viewModel.updateLike(valoWeaponSkinPresent, checkStatus) { callback(it) }
            }
        }

        nightListAdapter.onLogout = {
            confirmExitDialog.apply {
                okKeys = arrayOf("common", "app", "exit", "ok")
                // The adapter is emptied first, so the next onResume rebuilds the list; then
                // WebView cookies are removed and the timer is stopped before the view model is
                // cleared and logged out.
                onConfirm = {
                    nightListAdapter.clear()
                    CookieManager.getInstance().removeAllCookies(null)

                    viewModel.stopTimer()
                    viewModel.clear()
                    viewModel.logout()
                }
            }.show(viewModel.i18nProperties)
        }
    }

    private fun initObservers() {
        // render and handleSideEffect are bound to the view lifecycle, so neither runs after the
        // view is destroyed.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)

        val shopEntityFlow = viewModel.shopEntityFlow
        val shopListOwner = viewLifecycleOwner
        shopListOwner.lifecycleScope.launch {
            // Collection runs while the view is at least CREATED, so like changes are applied even
            // while the screen is stopped; it is cancelled when the view is destroyed.
            shopListOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                shopEntityFlow.collect { nightList ->
                    nightList.forEach { nightListItem ->
                        val index = nightListAdapter.items.indexOfFirst {
                            // A row matches when its levelUuid maps, through levelWeaponSkinMap,
                            // to the entity's weaponUuid; a level missing from the map gives null
                            // and never matches. Only the first matching row is considered.
                            it is VALONightListPresent.NightWeapon &&
                                    viewModel.calbeVikProperties.levelWeaponSkinMap[it.valoWeaponSkinPresent.levelUuid]?.weaponUuid == nightListItem.weaponUuid
                        }
                        if (index >= 0) {
                            val item = nightListAdapter.items[index] as? VALONightListPresent.NightWeapon
                            if (item != null) {
                                // For example, liked=true on a row showing isLike=false replaces
                                // that row and notifies only its index; an equal value changes
                                // nothing.
                                if (item.isLike != nightListItem.liked) {
                                    nightListAdapter.items[index] =
                                        VALONightListPresent.NightWeapon(item.valoWeaponSkinPresent, nightListItem.liked)
                                    nightListAdapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
            }
        }

        val sideEffectsView = valoMainViewModel.sideEffectsView
        val menuOwner = viewLifecycleOwner
        menuOwner.lifecycleScope.launch {
            menuOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                sideEffectsView.collect {
                    // Any other menu event is ignored. MenuClose empties the list so that the next
                    // onResume regenerates it.
                    if (it is MenuEvent.MenuClose) {
                        nightListAdapter.clear()
                    }
                }
            }
        }
    }

    private fun render(uiState: VALONightMarketUiState) {
        // Idle needs no UI work.
        when (uiState.status) {
            is NightMarketStatus.Idle -> {

            }
            is NightMarketStatus.Ready -> {
                // The Ready list is handed to the adapter, and the view model is then asked to
                // clear the status.
                nightListAdapter.setAddItems(uiState.list)
                viewModel.clearStatus()
            }
        }
    }

    private fun handleSideEffect(sideEffect: VALONightMarketSideEffect) {
        when (sideEffect) {
            is VALONightMarketSideEffect.OnUpdateTimer -> {
                // This is -1 when no title row exists, for example after the adapter was cleared,
                // and in that case the tick is ignored.
                nightListAdapter.items.indexOfFirst { it is VALONightListPresent.NightTitle }.apply {
                    if (this > -1) {
                        nightListAdapter.items[this] = VALONightListPresent.NightTitle(sideEffect.time)
                        nightListAdapter.notifyItemChanged(this)
                    }
                }
            }
            is VALONightMarketSideEffect.Refresh -> {
                // A Refresh side effect from this screen is turned into a logout on the shared
                // main view model.
                valoMainViewModel.logout()
            }
            is VALONightMarketSideEffect.OnImageDownload -> {
                dimmedSpinnerDialog.dismiss()
                // The snackbar's action opens the saved file; the action is built with this side
                // effect's file.
                customSnackbarTextEvent?.showAction(
                    I18nProperties.getValue(
                        viewModel.i18nProperties.getTextMap(),
                        "val",
                        "shop",
                        "night",
                        "imageDown",
                        "complete"
                    ),
                    I18nProperties.getValue(
                        viewModel.i18nProperties.getTextMap(),
                        "common",
                        "alert",
                        "move",
                    )
                ) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The authority string must match a FileProvider declared in the app manifest,
                    // or getUriForFile throws.
                    intent.setDataAndType(
                        FileProvider.getUriForFile(requireContext(), "com.sysano.dakgg", sideEffect.file),
                        "image/*"
                    )
                    // The read grant lets the viewer app that handles ACTION_VIEW open the content
                    // URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                }
            }
            is VALONightMarketSideEffect.Dismiss -> {
                // Closes the spinner without showing any message.
                dimmedSpinnerDialog.dismiss()
            }
        }
    }
}
