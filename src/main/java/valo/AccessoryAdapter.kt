/*
 * Feeds the accessory shop list into a RecyclerView: item rows, section titles, two sizes of
 * banner ad and a logout row. getItemViewType maps each entry's subtype to an AccessoryItemType
 * ordinal, and onCreateViewHolder indexes the enum with that number to inflate the matching layout
 * and holder. Because items is public and mutable, code that fills it must also send the change
 * notifications, while clearItems empties it together with a matching removal notice.
 */
package valo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sysano.dakgg.R;
import com.sysano.dakgg.ui.main.valo.shop.accessory.adapter.AccessoryItemType;
import com.sysano.dakgg.ui.main.valo.shop.accessory.adapter.VALOAccessoryViewHolder;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOAccessoryListPresent;

import app.i18n.I18nProperties;

internal class AccessoryAdapter(
    private val i18n: I18nProperties
) : RecyclerView.Adapter<VALOAccessoryViewHolder<VALOAccessoryListPresent>>() {

    var items = arrayListOf<VALOAccessoryListPresent>()
    /**
     * The listener is read when the logout holder is created and passed to its constructor, so it
     * must be assigned before that row is first created; a later assignment does not reach a
     * holder that already exists.
     */
    var logoutListener: (() -> Unit)? = null

    fun clearItems() {
        // The count is taken before clearing so the removal covers every previous row.
        notifyItemRangeRemoved(0, items.size)
        items.clear()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The ordinal must match the AccessoryItemType.values() order that onCreateViewHolder indexes.
     */
    override fun getItemViewType(position: Int): Int = when(items[position]) {
        is VALOAccessoryListPresent.Item -> AccessoryItemType.AccessoryItem
        is VALOAccessoryListPresent.AccessoryTitle -> AccessoryItemType.AccessoryTitle
        is VALOAccessoryListPresent.LargeBannerAd -> AccessoryItemType.AccessoryLargeBannerAd
        is VALOAccessoryListPresent.MediumBannerAd -> AccessoryItemType.AccessoryMediumBannerAd
        is VALOAccessoryListPresent.Logout -> AccessoryItemType.AccessoryLogout
    }.ordinal

    override fun onBindViewHolder(holder: VALOAccessoryViewHolder<VALOAccessoryListPresent>, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The cast is unchecked and holds because each holder is bound only to entries whose subtype
     * produced its view type. Ad holders get no i18n source, while title, item and logout holders
     * do.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VALOAccessoryViewHolder<VALOAccessoryListPresent> {
        return when(AccessoryItemType.values()[viewType]) {
            AccessoryItemType.AccessoryTitle -> VALOAccessoryViewHolder.TitleViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_accessory_title, parent, false),
                i18n
            )
            AccessoryItemType.AccessoryItem -> VALOAccessoryViewHolder.ItemViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_accessory_item, parent, false),
                i18n
            )
            AccessoryItemType.AccessoryLargeBannerAd -> VALOAccessoryViewHolder.VALOAccessoryLargeBannerAdViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_shop_large_banner_ad, parent, false)
            )
            AccessoryItemType.AccessoryMediumBannerAd -> VALOAccessoryViewHolder.VALOAccessoryMediumBannerAdViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_shop_medium_banner_ad, parent, false)
            )
            AccessoryItemType.AccessoryLogout -> VALOAccessoryViewHolder.LogoutViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_accessory_logout, parent, false),
                i18n,
                logoutListener
            )
        } as VALOAccessoryViewHolder<VALOAccessoryListPresent>
    }
}
