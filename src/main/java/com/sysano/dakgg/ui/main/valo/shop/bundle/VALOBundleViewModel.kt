/*
 * Builds the bundle shop screen as an Orbit MVI container. generateVALOBundleListPresent reads
 * bundle data from calbeVikProperties and checks each skin's liked flag in the repository. It then
 * assembles an ordered list of header, timer, weapon, ad and logout rows and reduces the state to
 * LOADED. The same call restarts a one-second countdown that posts the formatted remaining time as
 * TimerEvent side effects. When the countdown reaches the bundle update time, it resets the shop
 * data and calls logout, which puts the state back to LOADING with an empty list.
 */
package com.sysano.dakgg.ui.main.valo.shop.bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import common.CoroutineDispatchers
import ad.toStateFlow

import com.sysano.dakgg.R
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.data.repository.local.valo.CalbeVikRepositoryImpl
import com.sysano.dakgg.domain.usecase.valo.VALOLikeCountUseCase
import com.sysano.dakgg.ui.main.valo.shop.model.VALOBundleThemePresent
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOBundleListPresent

import com.google.gson.Gson

import app.skin.StandardWeaponSkin

import app.i18n.I18nProperties

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

import app.bundle.BundleStatus
import app.bundle.BundleUiState
import app.bundle.TimerEvent

class VALOBundleViewModel(
    val i18nProperties: I18nProperties,
    val calbeVikProperties: CalbeVikProperties,
    private val repository: CalbeVikRepositoryImpl,
    private val likeCountUseCase: VALOLikeCountUseCase,
) :
    ViewModel(), ContainerHost<BundleUiState, TimerEvent> {

    /**
     * Starts from a default BundleUiState, and every later screen change goes through intent and
     * reduce.
     */
    override val container =
        container<BundleUiState, TimerEvent>(BundleUiState())

    val state = repository.fetchWeapon()
        .toStateFlow(viewModelScope.plus(CoroutineDispatchers.io))

    /**
     * Holds the running countdown loop, so that a new generate call can cancel the old loop and
     * only one timer posts ticks.
     */
    var timerJob: Job? = null

    fun clearStatus() = intent {
        // Inside reduce, state is the container's current UI state, so the current list is kept
        // while the status drops back to LOADING.
        reduce { BundleUiState(BundleStatus.Loading.LOADING, state.list) }
    }

    fun logout() = intent {
        reduce {
            BundleUiState(BundleStatus.Loading.LOADING, listOf())
        }
        postSideEffect(TimerEvent.TimerIdle.TIMER_IDLE)
    }

    /**
     * Does nothing when the skin's level is missing from levelWeaponSkinMap. Otherwise onSuccess
     * is passed to the use case unchanged and is never called here.
     */
    fun updateLike(
        model: VALOWeaponSkinPresent,
        isLike: Boolean,
        onSuccess: (Boolean) -> Unit,
    ) {
        viewModelScope.launch {
            calbeVikProperties.run {
                val weaponSkin =
                    levelWeaponSkinMap[model.levelUuid]
                        ?: return@launch

                val defaultMark = "emptyId"
                val displayNameEn = levelNameMap.getOrDefault(model.levelUuid, defaultMark)
                // The rank comes from the first content tier whose contentTierUuid equals the
                // value taken from levelNameMap. It falls back to 0 when no tier matches.
                val contentTierRank =
                    allContentTierList.firstOrNull { tier -> tier.contentTierUuid == displayNameEn }?.rank
                        ?: 0

                // Despite its name, this holds the full StandardWeaponSkin record that the use
                // case receives alongside the weapon uuid.
                val levelUuid =
                    StandardWeaponSkin(
                        displayNameEn,
                        contentTierRank,
                        weaponSkin.displayIcon,
                        model.displayEnName,
                        model.displayJpName,
                        model.displayKoName,
                        weaponSkin.themeUuid,
                        model.price
                    )

                likeCountUseCase.updateLikeCount(
                    weaponSkin.weaponUuid,
                    levelUuid,
                    isLike,
                    onSuccess
                )
            }
        }
    }


    fun generateVALOBundleListPresent() = viewModelScope.launch {
        val endTimer = calbeVikProperties.getBundleUpdateTime2().toLong()

        // Cancelling before starting keeps repeated calls from stacking several countdown loops
        // that post at once.
        timerJob?.cancel()
        timerJob = updateTimerStart(endTimer = endTimer)

        val time = calbeVikProperties.getBundleUpdateTime2().toLong() - System.currentTimeMillis()

        calbeVikProperties.run {
            val bundledWeaponSkinPresentList = bundleWeaponSkinPresentList
            val levelWeaponSkinMap = levelWeaponSkinMap

            val bundleList = mutableListOf<VALOBundleListPresent>()
            // Holds one flag per bundle skin in the same order, so isLikeList[index] below pairs
            // with the skin at that index. A flag is true only when getLiked returns 1.
            val isLikeList = bundledWeaponSkinPresentList.map { present ->
                levelWeaponSkinMap[present.levelUuid]?.weaponUuid.let {
                    repository.getLiked(it ?: "") == 1
                }
            }

            // Nothing is reduced when the bundle list is empty, so the state stays as it was.
            bundledWeaponSkinPresentList.firstOrNull()
                ?.let { value ->
                    isLikeList.firstOrNull()?.let { isLike ->

                        bundleList.add(
                            VALOBundleListPresent.BundleThemeHeader(
                                bundleThemePresent = Gson().fromJson(
                                    calbeVikProperties.bundleThemePresent,
                                    VALOBundleThemePresent::class.java
                                )
                            )
                        )

                        // For example, a time of 3,723,000 ms gives 3 seconds, 2 minutes and 1
                        // hour, shown as "01:02:03". Hours are not wrapped at 24.
                        val seconds = time / 1000 % 60
                        val minutes = time / (1000 * 60) % 60
                        val hours = time / (1000 * 60 * 60)
                        bundleList.add(
                            VALOBundleListPresent.BundleTitle(
                                String.format("%02d:%02d:%02d", hours, minutes, seconds),
                                R.drawable.valo_timer_icon
                            )
                        )

                        // The first skin sits above the large banner ad. The loop below adds the
                        // rest and skips index 0, so the first skin is not shown twice.
                        bundleList.add(VALOBundleListPresent.BundleWeapon(value, isLike))
                        bundleList.add(VALOBundleListPresent.LargeBannerAd())

                        bundledWeaponSkinPresentList.forEachIndexed { index, model ->
                            if (index == 0) return@forEachIndexed
                            bundleList.add(
                                VALOBundleListPresent.BundleWeapon(
                                    valoWeaponSkinPresent = model,
                                    isLike = isLikeList[index]
                                )
                            )
                        }

                        bundleList.add(VALOBundleListPresent.MediumBannerAd())
                        bundleList.add(VALOBundleListPresent.Logout())


                        // The list is built completely first and then published in a single
                        // reduce.
                        intent {
                            reduce {
                                BundleUiState(BundleStatus.Loaded.LOADED, bundleList)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Loops until its job is cancelled, posting the remaining time once per second toward the end
     * time given by generateVALOBundleListPresent.
     */
    private fun updateTimerStart(endTimer: Long) = viewModelScope.launch {
        while (true) {
            val currentTimer = System.currentTimeMillis()
            val reminder = endTimer - currentTimer

            // Bundle period is over: stop the timer, reset the shop data and log out
            if (currentTimer >= endTimer) {
                // timerJob refers to this loop once generate has stored it, so the cancellation is
                // seen at the next delay. This pass therefore still posts one more tick, with a
                // remainder of zero or less.
                timerJob?.cancel()
                calbeVikProperties.resetShopData()
                logout()
            }

            val seconds = reminder / 1000 % 60
            val minutes = reminder / (1000 * 60) % 60
            val hours = reminder / (1000 * 60 * 60)

            intent {
                postSideEffect(
                    TimerEvent.OnUpdateTimer(
                        String.format(
                            "%02d:%02d:%02d",
                            hours,
                            minutes,
                            seconds
                        )
                    )
                )
            }

            delay(1000)
        }
    }
}
