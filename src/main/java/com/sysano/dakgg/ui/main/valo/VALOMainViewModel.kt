/*
 * Backs the VALO main screen through two channels: an Orbit container that posts browser events
 * such as progress and external links, and a shared flow of menu open and close events. Navigation
 * is delegated to ValoMainController, built with this view model and its scope, which also holds
 * the history stack that logout rewrites. Extension functions in this package use the internal
 * fields to cache remote data in calbeVikProperties.
 */
package com.sysano.dakgg.ui.main.valo

import android.webkit.URLUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import preferences.AlarmScheduler
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.data.repository.local.valo.CalbeVikRepositoryImpl
import com.sysano.dakgg.data.repository.remote.firebase.FireStoreRepositoryImpl
import com.sysano.dakgg.data.repository.remote.valo.VALOWeaponsRepositoryImpl
import com.sysano.dakgg.ui.main.common.controller.TabPositionController
import com.sysano.dakgg.domain.repository.remote.firebase.FireStoreRepository
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import app.menu.SnbPresent
import app.model.ValoWeaponSkin
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container
import app.i18n.GameProperties
import app.i18n.I18nProperties
import app.i18n.MenuProperties
import app.ui.valo.BrowserEvent
import app.ui.valo.MenuEvent
import app.ui.valo.ValoMainController
import app.ui.valo.ValoMainUiState
import valo.VALOWeaponsRepository

class VALOMainViewModel(
    val i18nProperties: I18nProperties,
    val gameProperties: GameProperties,
    menuProperties: MenuProperties,
    val calbeVikProperties: CalbeVikProperties,
    calbeVikRepository: CalbeVikRepositoryImpl,
    fireStoreRepository: FireStoreRepositoryImpl,
    valoRemoteRepository: VALOWeaponsRepositoryImpl,
    private val authManager: AlarmScheduler,
) : ContainerHost<ValoMainUiState, BrowserEvent>, ViewModel() {
    private val fireStoreRepository: FireStoreRepository = fireStoreRepository
    internal val valoRemoteRepository: VALOWeaponsRepository = valoRemoteRepository
    /**
     * Orbit container with initial state ValoMainUiState(0); every intent here only posts a
     * BrowserEvent side effect.
     */
    override val container = container<ValoMainUiState, BrowserEvent>(ValoMainUiState(0))
    /**
     * Created with no replay and no buffer, so emit waits for current subscribers and the event is
     * lost if nobody collects.
     */
    internal val _sideEffects = MutableSharedFlow<MenuEvent>()
    val sideEffectsView: SharedFlow<MenuEvent> = _sideEffects
    val tabPositionController = ValoMainController(this, menuProperties, i18nProperties, gameProperties, viewModelScope)
    private var recordSearchJob: Job? = null
    var finishProgressJob: Job? = null
    private var logoutJob: Job? = null
    private var skinRankingJob: Job? = null
    /**
     * Set by saveAllWeaponsSkins to its per-language requests; null until that runs.
     */
    internal var _koreanSkinsDeferred: Deferred<List<ValoWeaponSkin>>? = null
    internal var _englishSkinsDeferred: Deferred<List<ValoWeaponSkin>>? = null
    internal var _japaneseSkinsDeferred: Deferred<List<ValoWeaponSkin>>? = null

    init {
        // Preload the skin ranking, replacing any load still running
        skinRankingJob?.also {
            if (it.isActive) it.cancel()
        }
        // Runs on Dispatchers.Default inside viewModelScope, so the request is cancelled when the
        // view model is cleared.
        skinRankingJob = viewModelScope.launch(Dispatchers.Default) {
            fireStoreRepository.getRecentDocumentByFieId("ValSkinRanking", "created_at")
        }
    }

    fun finishProgressBar() {
        // Cancelling the previous job keeps two quick calls from interleaving; the bar shows 100,
        // then after 100 ms hides at 0.
        finishProgressJob?.cancel()
        finishProgressJob = viewModelScope.launch {
            updateProgressBar(100, true)
            delay(100)
            updateProgressBar(0, false)
        }
    }

    fun loadRecordSearch() {
        intent {
            postSideEffect(BrowserEvent.Cleared.instance)
        }
    }

    fun logout() {
        authManager.signOut()
        // If link ma_010 exists, its lnbOrder and order are reused in a menu entry targeting
        // ma_valo_login and the change is posted; otherwise nothing is posted.
        tabPositionController.findLink("ma_010")?.let { lnb ->
            SnbPresent(lnb.lnbOrder, "", "", "ma_valo_login", false, lnb.order)
        }?.let {
            tabPositionController.postMenuChange(it, null)
        }
        // The top history entry is replaced by a copy of its menu targeting ma_valo_login, in the
        // current i18nCountry.
        tabPositionController.peekHistory()?.let { currentMenu ->
            currentMenu.menu.withTarget("ma_valo_login").let { cvo ->
                val newCurrentMenu = TabPositionController.CurrentMenu(
                    target = "ma_valo_login",
                    menu = cvo,
                    i18n = tabPositionController.i18nCountry
                )
                if (tabPositionController.historyStack.isNotEmpty()) {
                    tabPositionController.historyStack.pop()
                    tabPositionController.historyStack.push(newCurrentMenu)
                }
            }
        }
        // MenuClose is emitted after the menu and history updates above.
        viewModelScope.launch(Dispatchers.Default) {
            _sideEffects.emit(MenuEvent.MenuClose.instance)
        }
    }

    fun updateProgressBar(progress: Int, visibility: Boolean) {
        intent {
            postSideEffect(BrowserEvent.OnUpdateProgress(visibility, progress))
        }
    }

    fun navigateToUrl(url: String) {
        val urlValid = URLUtil.isValidUrl(url)
        // 외부 앱 링크 여부 체크 and 외부 사이트 링크 여부 체크
        if (urlValid && !url.contains(startUrl)) {
            intent {
                postSideEffect(BrowserEvent.OnExternalBrowser(url))
            }
            return
        }

        when(url) {
            "ma_009", "ma_010", "ma_011" -> {
                var snbPresent: SnbPresent? = null
                calbeVikProperties.let { vsp ->
                    if (vsp.isRefreshDue(url)) {
                        snbPresent = tabPositionController.findLink(url)?.let { lnb ->
                            SnbPresent(lnb.lnbOrder,"","","ma_valo_login", false, lnb.order)
                        }
                    }
                }
                tabPositionController.moveTo(snbPresent?.target ?: url, menuPresent = snbPresent)
            }
            else -> {
                tabPositionController.moveTo(url, menuPresent = null)
            }
        }
    }

    /**
     * Read from gameProperties once, on first use, so later changes to homeUrl are not seen.
     */
    private val startUrl: String by lazy { gameProperties.game.homeUrl }
}
