/*
 * State and intent types of the shop's inventory screen.
 */
package inventory

import agent.FilterButtonItem
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOInventoryListPresent

/**
 * Three singleton filter modes; a new state starts at Default.
 */
sealed class InventoryFilter {
    object Default : InventoryFilter()
    object Filtered : InventoryFilter()
    object All : InventoryFilter()
}

/** The inventory screen: its rows, the filter buttons and whether there are enough skins to filter. */
data class InventoryState(
    val filter: InventoryFilter = InventoryFilter.Default,
    val items: List<VALOInventoryListPresent> = emptyList(),
    val filterButtons: List<FilterButtonItem.AgentItem> = emptyList(),
    val isEnoughWeapons: Boolean = false,
)

/**
 * The only intent: replace the shown rows with items.
 */
sealed class ShopInventoryIntent {
    data class ShowPresents(val items: List<VALOInventoryListPresent>) : ShopInventoryIntent()
}
