/*
 * Shows the daily shop as a list whose rows come from an Orbit view model: `render` copies a
 * Loaded state's list into the adapter, and `handleSideEffect` refreshes the timer row, forwards
 * logout and closes the download spinner. The adapter callbacks wired in `initUi` send skin taps
 * to navigation, logout to a confirm dialog, like toggles to `updateLike`, and image downloads
 * through a storage permission check. `weaponShopFlow` keeps each row's like flag in sync, and
 * menu-close events empty the list. `onResume` asks for a new list whenever the adapter is empty.
 * `onCreateView` builds the binding, the adapter and the permission launcher before
 * `initObservers` runs, and the snackbars are only created later in `onViewCreated`.
 */
package com.sysano.dakgg.ui.main.valo.shop.daily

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
import app.databinding.EmptyBinding
import app.databinding.ItemListBinding as FragmentValoDailyShopBinding
import com.sysano.dakgg.ui.common.dock.PermissionRequestDockFragment
import com.sysano.dakgg.ui.main.valo.VALOMainViewModel
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALODailyListPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALODailyListPresent.DailyTitle
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALODailyListPresent.DailyWeapon
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.ConfirmExitDialog
import app.i18n.I18nProperties
import kotlinx.coroutines.launch
import app.shop.listener.WeaponSkinClickListener as WeaponClickListener
import app.ui.valo.ToValoWeaponDetail
import dailyshop.VALODailyShopSideEffect
import dailyshop.VALODailyShopState as VALODailyShopUiState
import dailyshop.VALODailyShopStatus
import app.shop.listener.WeaponSkinToggle
import app.ui.valo.MenuEvent
import org.orbitmvi.orbit.viewmodel.observe
import app.ui.common.ActionSnackbar
import app.ui.common.MessageSnackbar
import com.sysano.dakgg.common.util.autoCleared
import com.sysano.dakgg.common.util.navigateSafe
import calbevik.VALODailyShopAdapter

@AndroidEntryPoint
class VALODailyShopFragment : Hilt_VALODailyShopFragment() {

  /**
   * Assigned in `onCreateView` before `initUi` and `initObservers` read it, so it must not be
   * touched before that point.
   */
  private var binding: FragmentValoDailyShopBinding by autoCleared()

  companion object {
    const val TAG = "ma_009"
  }

  override var recallMenuSelected = true
  /**
   * Stays null until `onCreateView` registers it, and before then a storage request through
   * `?.launch` silently does nothing.
   */
  private var requestPermissionLauncher: ActivityResultLauncher<String>? = null
  private var customSnackbar: MessageSnackbar? = null
  private var customSnackbarTextEvent: ActionSnackbar? = null
  private val valoMainViewModel: VALOMainViewModel by hiltNavGraphViewModels(R.id.nav_valo)
  private val viewModel: VALODailyShopViewModel by hiltNavGraphViewModels(R.id.nav_valo)
  /**
   * Lazy because `requireActivity()` needs an attached fragment, so the dialog is built on the
   * first logout tap.
   */
  private val confirmExitDialog: ConfirmExitDialog by lazy { ConfirmExitDialog(requireActivity()).apply {
    titleKeys = arrayOf("val", "shop", "logout", "button")
    messageKeys = arrayOf("val", "shop", "logout", "confirmDesc")
  } }

  private val dailyListAdapter: VALODailyShopAdapter by lazy {
    VALODailyShopAdapter(
      i18nProperties = viewModel.i18nProperties,
      calbeVikProperties = viewModel.calbeVikProperties
    )
  }
  private val dimmedSpinnerDialogBinding: EmptyBinding by lazy {
    DataBindingUtil.inflate<EmptyBinding>(LayoutInflater.from(context), R.layout.dialog_fragment_dimmed_spinner, null, false)
  }
  /**
   * Cannot be cancelled by back or outside taps, so only the DownloadSuccess and DownloadFail side
   * effects close it, and a download that posts neither leaves it on screen.
   */
  private val dimmedSpinnerDialog: Dialog by lazy {
    Dialog(requireActivity(), R.style.theme_transparent_fullscreen_dialog).apply {
      setCancelable(false)
      setCanceledOnTouchOutside(false)
      setContentView(dimmedSpinnerDialogBinding.root)
    }
  }

  private fun initUi() {
    binding.setHandler(viewModel.i18nProperties)

    dailyListAdapter.weaponDetailListener = object : WeaponClickListener { override fun onWeaponSkinClick(valoWeaponSkinPresent: VALOWeaponSkinPresent) {
        findNavController().navigateSafe(ToValoWeaponDetail(valoWeaponSkinPresent, true))
    } }
    // On confirm, the rows, all WebView cookies, the running timer and `calbeVikProperties` are
    // cleared before `viewModel.logout()`. A Logout side effect that the view model posts is
    // passed on to `valoMainViewModel` in `handleSideEffect`.
    dailyListAdapter.logoutListener = { this.run {
      confirmExitDialog.apply {
        okKeys = arrayOf("common", "app", "exit", "ok")
        onConfirm = {
          dailyListAdapter.clearItems()

          CookieManager.getInstance()
            .removeAllCookies(null)

          viewModel.run {
            timerJob?.cancel()
            calbeVikProperties.clear()
            logout()
          }
        }
      }.show(viewModel.i18nProperties)
    } }
    // Shows the add or remove text according to `selected`, with `{{item}}` replaced by the skin's
    // localized name. It then hands the adapter's `serverUpdate` callback to `updateLike`
    // unchanged. The snackbar is null before `onViewCreated`, so an early toggle shows no message.
    dailyListAdapter.weaponClickListener = object : WeaponSkinToggle { override fun applyChange(valoWeaponSkinPresent: VALOWeaponSkinPresent, selected: Boolean, serverUpdate: (Boolean) -> Unit) {
        viewModel.run {
          run {
            customSnackbar?.showMessage(
              i18nProperties.i18nMap
                .run {
                  if (selected) {
                    I18nProperties.i18nString(this, "val", "shop", "skinDetail", "addFavorite")
                  } else {
                    I18nProperties.i18nString(this, "val", "shop", "skinDetail", "delFavorite")
                  }
                }
                .replace(
                  "{{item}}",
                  valoWeaponSkinPresent.getLocalizedName(i18nProperties)
                )
            )

            // 스킨 변경 호출
            updateLike(
              valoWeaponSkinPresent,
              selected,
              serverUpdate
            )
          }
        }
    } }

    dailyListAdapter.skinListListener = { list: List<VALOWeaponSkinPresent> -> this.run {
      // Above API 29 no check is made. On API 29 or lower without the grant, the request is
      // launched and nothing is downloaded, and the result callback handles only denial, so after
      // a grant the user must tap again.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ||
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

        viewModel.run {
          skinImageDownload(skinList = list, context = requireContext())

          // Shown right after the download starts; DownloadSuccess or DownloadFail closes it.
          dimmedSpinnerDialog.show()
        }
      } else {
        requestPermissionLauncher?.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
      }
    } }
  }

  /**
   * For Loaded, the rows are replaced with `state.list` and inserted from position 0, then
   * `clearStatus()` is called; Idle renders change nothing.
   */
  private fun render(state: VALODailyShopUiState): Unit = this.run {
    when(state.status) {
      VALODailyShopStatus.Loaded -> this.run {
        val dailyListAdapter = this.dailyListAdapter
        val list = state.list
        dailyListAdapter.run {
          val dailyList = items
          clearItems()
          // An empty list leaves the adapter with zero items, so the next `onResume` asks for
          // generation again.
          if (list.isNotEmpty()) {
            dailyList.addAll(list)
            dailyListAdapter.notifyItemRangeInserted(0, list.size)
          }
        }
        viewModel.clearStatus()
      }
      VALODailyShopStatus.Idle -> this.run {
        // do nothing
      }
    }
  }

  private fun handleSideEffect(effect: VALODailyShopSideEffect): Unit = this.run {
    when (effect) {
      is VALODailyShopSideEffect.UpdateTimer -> this.run {
          DailyTitle(
            time = effect.time
          ).let { dailyTitle ->
            dailyListAdapter.run {
              (items.indexOfFirst {
                // Compares exact classes, so a subclass of DailyTitle is not matched;
                // `indexOfFirst` gives -1 when there is no title row, and the update is skipped.
                it::class.java == DailyTitle::class.java
              }).run {

                // notify
                if (this > -1) {
                  items[this] = dailyTitle
                  notifyItemChanged(this)
                }
              }
            }
          }
      }
      is VALODailyShopSideEffect.Logout -> this.run {
        valoMainViewModel.logout()
      }
      is VALODailyShopSideEffect.DownloadSuccess -> this.run {
        dimmedSpinnerDialog.dismiss()

        customSnackbarTextEvent?.showAction(
          subtitle = I18nProperties.i18nString(viewModel.i18nProperties.i18nMap, "val", "shop", "today", "imageDown", "complete"),
          title = I18nProperties.i18nString(viewModel.i18nProperties.i18nMap, "common", "alert", "move"),
          callback = {
            Intent(Intent.ACTION_VIEW).also { intent -> effect.file.let {
              // The authority string must equal the one the FileProvider is registered under, or
              // `getUriForFile` throws; the read flag lets the viewer app open the content URI.
              intent.setDataAndType(FileProvider.getUriForFile(requireContext(), "com.sysano.dakgg", it), "image/*")
              intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
              startActivity(intent)
            } }
          }
        )
      }
      is VALODailyShopSideEffect.DownloadFail -> this.run {
        // A failed download only closes the spinner and shows no message.
        dimmedSpinnerDialog.dismiss()
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflated without the container; the fragment attaches the returned root itself.
    binding = FragmentValoDailyShopBinding.inflate(layoutInflater)
    binding.apply {
      lifecycleOwner = viewLifecycleOwner
      recyclerView.adapter = dailyListAdapter
      // With no animator, `notifyItemChanged` from timer ticks and like syncs rebinds rows without
      // a change animation.
      recyclerView.itemAnimator = null
    }

    // Registered here, during creation, which the Activity Result API requires before the fragment
    // starts. A grant does nothing further, and a denial shows the storage request dock.
    requestPermissionLauncher = registerForActivityResult(
      ActivityResultContracts.RequestPermission()
    ) { isGranted->
      this@VALODailyShopFragment.run {
        if (!isGranted) run {
          PermissionRequestDockFragment.newInstance(
            I18nProperties.i18nString(viewModel.i18nProperties.i18nMap, "common", "alert", "requestStorage", "title"),
            I18nProperties.i18nString(viewModel.i18nProperties.i18nMap, "common", "alert", "requestStorage", "desc")
          ).show(
            childFragmentManager,
            "PermissionRequestDockFragment"
          )
        }
      }
    }

    // Listeners are set before observers start, so rows delivered by the first state already have
    // their callbacks.
    initUi()
    initObservers()

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Both snackbars are anchored to the activity's content view; `!!` throws if that view is
    // missing.
    customSnackbar = MessageSnackbar(
      anchorView = requireActivity().findViewById<View>(android.R.id.content)!!,
      binding.root.context
    )
    customSnackbarTextEvent = ActionSnackbar(
      anchorView = requireActivity().findViewById<View>(android.R.id.content)!!,
      binding.root.context
    )
  }

  private fun initObservers() {
    // Tied to the view lifecycle, so state and side effects stop reaching a destroyed binding.
    viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)

    val weaponShopFlow = viewModel.weaponShopFlow
    val weaponShopOwner = viewLifecycleOwner
    weaponShopOwner.lifecycleScope.launch {
      // CREATED keeps collecting while the view is stopped, so like flags stay current behind
      // other screens.
      weaponShopOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        weaponShopFlow.collect { values ->

          // sync the like state of each listed weapon skin with the received values
          for (value in values) {
            dailyListAdapter.run {
              // A row matches when its `levelUuid` maps in `assetMap` to an entry with the same
              // `weaponUuid`. An unmapped `levelUuid` yields null and does not match a non-null
              // id. Only the first match is updated.
              val index = items.indexOfFirst { present ->
                present is DailyWeapon && assetMap[present.valoWeaponSkinPresent.levelUuid]?.run {
                  this.weaponUuid
                } == value.weaponUuid
              }
              if (index >= 0) {
                (items[index] as? DailyWeapon)?.let { weapon ->
                  if (weapon.isLike != value.isLike) {
                    // The row is rebuilt only when `isLike` differs, so repeated values trigger no
                    // rebind; for example, true → false replaces and notifies, while true → true
                    // is skipped.
                    items[index] = DailyWeapon(
                      weapon.valoWeaponSkinPresent,
                      value.isLike
                    )
                    notifyItemChanged(index)
                  }
                }
              }
            }
          }
        }
      }
    }

    val menuEvents = valoMainViewModel.sideEffectsView
    val menuOwner = viewLifecycleOwner
    menuOwner.lifecycleScope.launch {
      menuOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        menuEvents.collect { event ->
          when (event) {
            is MenuEvent.MenuClose -> this@VALODailyShopFragment.run {
              // Closing the menu empties the list, which makes the next `onResume` request a fresh
              // one.
              dailyListAdapter.clearItems()
            }
            else -> this@VALODailyShopFragment.run {
              // do nothing
            }
          }
        }
      }
    }
  }

  override fun onResume() = super.onResume().run {
    binding.executePendingBindings()
    // An item count of 0 covers the first show, a menu close and a logout, so each of these leads
    // to a new `generateVALODailyListPresent()` call.
    if (dailyListAdapter.itemCount == 0) viewModel.generateVALODailyListPresent()
  }
}
