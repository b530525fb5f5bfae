/*
 * Holds the Valorant shop inventory screen state in an Orbit MVI container. generateListPresent
 * builds the list from weapon skins in calbeVikProperties and the filter buttons from i18n labels,
 * but keeps whichever of the two the state already holds. onFilterClick swaps in a caller-supplied
 * list and buttons, and clear empties both so the next generateListPresent rebuilds them.
 */
package com.sysano.dakgg.ui.main.valo.shop.inventory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.data.repository.remote.firebase.FireStoreRepositoryImpl
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOInventoryListPresent
import agent.FilterButtonItem
import app.i18n.I18nProperties
import inventory.InventoryFilter
import inventory.InventoryState
import inventory.ShopInventoryIntent
import kotlinx.coroutines.launch
import listextensions.insertEvery
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class VALOInventoryViewModel(
    val i18nProperties: I18nProperties,
    val calbeVikProperties: CalbeVikProperties,
    fireStoreRepositoryImpl: FireStoreRepositoryImpl
) : ViewModel(), ContainerHost<InventoryState, ShopInventoryIntent> {
    /**
     * Starts from a default InventoryState; generateListPresent reads it directly through
     * stateFlow.value rather than inside an intent.
     */
    override val container: Container<InventoryState, ShopInventoryIntent> = container(InventoryState())
    /**
     * One Weapon wrapper per configured skin, overwritten on every generateListPresent call even
     * when the state's items are kept; it is never put into the state.
     */
    var presents: List<VALOInventoryListPresent> = listOf()

    /**
     * Emptying items and filterButtons here is what makes the next generateListPresent rebuild
     * both from scratch.
     */
    fun clear() = intent {
        reduce {
            state.copy(
                filter = InventoryFilter.All,
                items = listOf(),
                filterButtons = listOf()
            )
        }
    }

    fun generateListPresent() {
        viewModelScope.launch {
            // Weapons
            val inventoryWeaponSkins = calbeVikProperties.inventoryWeaponSkinPresentList

            // Generate Data
            presents = inventoryWeaponSkins.map { VALOInventoryListPresent.Weapon(it) }

            // weapon
            val newItems = mutableListOf<VALOInventoryListPresent>()
            // The list is only rebuilt while the state holds no items; call clear() first to force
            // a rebuild from calbeVikProperties.
            if (container.stateFlow.value.items.isEmpty()) {
                // empty
                if (inventoryWeaponSkins.isEmpty()) {
                    // Only the Empty marker is added in this case, with no ad and no Logout entry.
                    newItems.add(VALOInventoryListPresent.Empty)
                } else {
                    // Insert Weapon
                    inventoryWeaponSkins.forEach { newItems.add(VALOInventoryListPresent.Weapon(it)) }

                    // Insert AD
                    newItems.insertEvery(4, VALOInventoryListPresent.MediumBannerAd)
                    // Added after the ad insertion, so Logout stays the last entry.
                    newItems.add(VALOInventoryListPresent.Logout)
                }
            } else {
                // Reuses the current items unchanged, for example a list narrowed by
                // onFilterClick.
                newItems.addAll(container.stateFlow.value.items)
            }

            // filter
            val newFilterButtons = run {
                // Buttons are built once and then kept until clear empties them.
                if (container.stateFlow.value.filterButtons.isEmpty()) {
                    val filterBtns: List<String> =
                        I18nProperties.getList(i18nProperties.i18nMap, "val", "shop", "my", "filterBtn")
                    filterBtns.mapIndexed { index, s ->
                        if (index == 0) {
                            FilterButtonItem.AgentItem(
                                value = s,
                                riotAgentId = "",
                                selected = true,
                            )
                        } else {
                            FilterButtonItem.AgentItem(
                                value = s,
                                riotAgentId = s,
                                selected = false
                            )
                        }
                    }
                } else {
                    container.stateFlow.value.filterButtons
                }
            }

            // Only Weapon entries count toward isEnoughWeapons: with 3 skins the list holds 3
            // Weapons plus ad and Logout entries, so the flag is false.
            intent {
                reduce {
                    state.copy(
                        filter = InventoryFilter.Default,
                        items = newItems,
                        filterButtons = newFilterButtons,
                        isEnoughWeapons = newItems.filterIsInstance<VALOInventoryListPresent.Weapon>().size >= 4
                    )
                }
            }
        }
    }

    fun onFilterClick(
        presents: List<VALOInventoryListPresent>,
        filters: List<FilterButtonItem.AgentItem>
    ) = intent {
        // The side effect is posted before the reduce, so collectors receive the list before the
        // state changes.
        postSideEffect(ShopInventoryIntent.ShowPresents(items = presents))
        reduce {
            // Sets the filter to All rather than Default and recomputes isEnoughWeapons from the
            // passed list.
            state.copy(
                filter = InventoryFilter.All,
                items = presents,
                filterButtons = filters,
                isEnoughWeapons = presents.filterIsInstance<VALOInventoryListPresent.Weapon>().size >= 4
            )
        }
    }
}
