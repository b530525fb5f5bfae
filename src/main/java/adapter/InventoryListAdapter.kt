/*
 * Inventory list that maps each kind of row to its own layout and holder. getItemViewType turns
 * the row into an InventoryItemType and returns its ordinal. onCreateViewHolder reads that ordinal
 * back through InventoryItemType.values(), so the two methods must keep agreeing on that enum. The
 * weapon and empty rows get the i18n properties, and the weapon row also gets the shop properties.
 * Each of the three click callbacks goes only to its own kind of holder.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.i18n.I18nProperties
import com.sysano.dakgg.R
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.ui.main.valo.shop.inventory.adapter.InventoryItemType
import com.sysano.dakgg.ui.main.valo.shop.inventory.adapter.VALOInventoryViewHolder
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOInventoryListPresent

/** The inventory's owned skins, banner ads, logout row or the empty row; the view type is the InventoryItemType ordinal. */
internal class InventoryListAdapter(
    private val presentProperties: I18nProperties,
    private val shopProperties: CalbeVikProperties,
) : ListAdapter<VALOInventoryListPresent, VALOInventoryViewHolder<VALOInventoryListPresent>>(object : DiffUtil.ItemCallback<VALOInventoryListPresent>() {
    /**
     * Identity and content both use equals, so an edited row counts as a different item and is
     * removed and re-inserted rather than updated in place.
     */
    override fun areItemsTheSame(oldItem: VALOInventoryListPresent, newItem: VALOInventoryListPresent) = oldItem == newItem
    override fun areContentsTheSame(oldItem: VALOInventoryListPresent, newItem: VALOInventoryListPresent) = oldItem == newItem
}) {
    // Read when a holder is created, so they are set before the first layout.
    var onWeaponClick: ((VALOWeaponSkinPresent) -> Unit)? = null
    var onExitClick: (() -> Unit)? = null
    var onUrlClick: (() -> Unit)? = null

    // Weapon rows carry data and are matched by type. The other rows are single objects matched by
    // equality, e.g. Logout gives InventoryItemType.Logout, whose ordinal becomes the view type.
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is VALOInventoryListPresent.Weapon -> InventoryItemType.Weapon
        VALOInventoryListPresent.MediumBannerAd -> InventoryItemType.MediumBannerAd
        VALOInventoryListPresent.Logout -> InventoryItemType.Logout
        VALOInventoryListPresent.Empty -> InventoryItemType.Empty
    }.ordinal

    override fun onBindViewHolder(holder: VALOInventoryViewHolder<VALOInventoryListPresent>, position: Int) = holder.bind(getItem(position))

    // The when yields holders for different row types. Because of erasure the cast is not checked
    // at runtime, so each holder relies on getItemViewType to send it only its own kind of row.
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VALOInventoryViewHolder<VALOInventoryListPresent> {
        val inflater = LayoutInflater.from(parent.context)
        // A viewType outside the enum's range would throw here; the only values that arrive come
        // from getItemViewType.
        return when (InventoryItemType.values()[viewType]) {
            InventoryItemType.Weapon -> VALOInventoryViewHolder.VALOInventoryWeaponViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_shop_inventory_weapon, parent, false), presentProperties, shopProperties, onWeaponClick)
            // Banner-ad rows take neither properties nor a callback.
            InventoryItemType.MediumBannerAd -> VALOInventoryViewHolder.VALOInventoryMediumBannerAdViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_shop_medium_banner_ad, parent, false))
            InventoryItemType.Logout -> VALOInventoryViewHolder.VALOInventoryLogoutViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_shop_inventory_logout, parent, false), presentProperties, onExitClick)
            InventoryItemType.Empty -> VALOInventoryViewHolder.VALOInventoryEmptyViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_shop_inventory_empty, parent, false), presentProperties, onUrlClick)
        } as VALOInventoryViewHolder<VALOInventoryListPresent>
    }
}
