/*
 * Builds the accessory shop list from the presents held in calbeVikProperties and starts a
 * countdown to the accessory update time. A ticker coroutine, kept in the view model's timerJob,
 * posts the remaining time as an UpdateTimer side effect every second. Once the end time is
 * reached, it resets the shop data, empties the list and posts Logout. The list is built only once
 * and published as Loaded state.
 */
package com.sysano.dakgg.ui.main.valo.shop.accessory

import androidx.lifecycle.viewModelScope
import com.sysano.dakgg.R
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOAccessoryListPresent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import valoaccessory.VALOAccessoryStatus
import valoaccessory.VALOAccessorySideEffect
import valoaccessory.VALOAccessoryUiState

internal fun generateVALOAccessoryPresent(model: VALOAccessoryViewModel) {
    model.viewModelScope.launch {
        val endTime = model.calbeVikProperties.accessoryUpdateTime.toLong()

        // Restart the countdown timer; once the end time passes, the shop data is reset and the user is logged out
        model.timerJob?.cancel()
        // The previous job is cancelled just above, so only one ticker per view model posts timer
        // updates.
        model.timerJob = model.viewModelScope.launch {
            while (true) {
                val cur = System.currentTimeMillis()
                val diff = endTime - cur

                if(cur >= endTime) {
                    // Cancelling its own job makes the next delay throw, so the loop ends after
                    // this pass.
                    model.timerJob?.cancel()
                    model.calbeVikProperties.resetShopData()
                    model.intent {
                        reduce {
                            VALOAccessoryUiState(
                                status = VALOAccessoryStatus.Idle,
                                list = emptyList(),
                            )
                        }

                        postSideEffect(VALOAccessorySideEffect.Logout)
                    }
                }

                model.intent {
                    postSideEffect(
                        VALOAccessorySideEffect.UpdateTimer(
                            String.format(
                                "%02d:%02d:%02d",
                                (diff / 3600000), // 시
                                (diff / 60000) % 60, // 분
                                (diff / 1000) % 60 // 초
                            )
                        )
                    )
                }

                delay(1000)
            }
        }

        // Example: 3,725,000 ms left gives h = 1, m = 2 and s = 5, shown as 01:02:05.
        val diff = model.calbeVikProperties.accessoryUpdateTime.toLong() - System.currentTimeMillis()

        val presentList = model.calbeVikProperties.accessoryPresentList
        val targetList = mutableListOf<VALOAccessoryListPresent>()

        // With no presents the state is left unchanged, but the ticker started above keeps
        // running.
        if (presentList.isEmpty()) {
            return@launch
        }

        val s = (diff / 1000) % 60
        val m = (diff / 60000) % 60
        val h = (diff / 3600000)

        targetList.add(
            VALOAccessoryListPresent.AccessoryTitle(
                time = String.format("%02d:%02d:%02d", h, m, s),
                timeIcon = R.drawable.valo_timer_icon
            )
        )

        targetList.add(
            VALOAccessoryListPresent.Item(presentList.first())
        )
        targetList.add(
            VALOAccessoryListPresent.LargeBannerAd
        )

        // Index 0 was already added before the large ad, so it is skipped here. Three presents
        // give title, present 0, large ad, present 1, present 2, medium ad, then logout.
        presentList.forEachIndexed { index, valoPresent ->
            if(index != 0) {
                targetList.add(
                    VALOAccessoryListPresent.Item(
                        valoPresent
                    )
                )
            }
        }

        targetList.add(
            VALOAccessoryListPresent.MediumBannerAd
        )
        targetList.add(
            VALOAccessoryListPresent.Logout
        )


        model.intent {
            reduce {
                VALOAccessoryUiState(
                    status = VALOAccessoryStatus.Loaded,
                    list = targetList,
                )
            }
        }
    }
}
