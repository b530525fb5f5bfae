/*
 * Filter buttons where exactly one is selected after a tap. Each bind sets the button and the i18n
 * properties on the row's binding. A tap rebuilds the whole list with selected true only for the
 * tapped value, stores it in selectedFilters, submits it, and then reports the tapped button
 * through onFilterClick.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AgentDetailBinding
import app.i18n.I18nProperties
import com.sysano.dakgg.R
import agent.FilterButtonItem.AgentItem

/** The inventory's filter buttons: a tap selects that one button and reports it. */
class FilterButtonItem(private val i18nProperties: I18nProperties) :
    ListAdapter<AgentItem, FilterButtonItem.ButtonHolder>(object : DiffUtil.ItemCallback<AgentItem>() {
        /**
         * Buttons are matched by value, so a change in selection rebinds the same row in place
         * instead of replacing it.
         */
        override fun areItemsTheSame(oldItem: AgentItem, newItem: AgentItem) = oldItem.value == newItem.value
        override fun areContentsTheSame(oldItem: AgentItem, newItem: AgentItem) = oldItem == newItem
    }) {
    // When null, a tap still changes the selection but reports it to no one.
    var onFilterClick: ((AgentItem) -> Unit)? = null

    /** The buttons as they stand after the last tap. */
    var selectedFilters: List<AgentItem> = emptyList()
        private set

    class ButtonHolder(val binding: AgentDetailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ButtonHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_shop_inventory_skin_filter, parent, false))

    override fun onBindViewHolder(holder: ButtonHolder, position: Int) {
        val button = getItem(position)
        holder.binding.setAgent(button)
        holder.binding.setItem(i18nProperties)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // Every button whose value equals the tapped one is selected; e.g. values [all, rifle,
            // pistol] and a tap on rifle give selected [false, true, false].
            selectedFilters = currentList.map { it.copy(selected = it.value == button.value) }
            // The list diff runs off the main thread, so selectedFilters already holds the new
            // state before the rows redraw.
            submitList(selectedFilters)
            onFilterClick?.invoke(button)
        }
    }
}
