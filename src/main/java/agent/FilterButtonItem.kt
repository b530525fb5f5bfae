/*
 * Sealed base for filter button rows; its only case is the data class that the inventory filter
 * adapter binds and copies.
 */
package agent

sealed class FilterButtonItem {
    /** One filter button of the inventory: its label, the weapon it keeps (empty: all) and whether it is on. */
    data class AgentItem(
        @JvmField val value: String,
        @JvmField val riotAgentId: String,
        @JvmField val selected: Boolean,
    ) : FilterButtonItem()
}
