/*
 * Shows the daily shop list. Each item's class picks a DailyItemType, and its ordinal is the
 * RecyclerView view type; onCreateViewHolder maps that ordinal back to inflate a data-binding
 * layout and build the matching holder. Listeners are public fields set from outside. The header,
 * download and logout holders get lambdas that read those fields on each tap, while the weapon
 * holder gets the listener values current when it is created.
 */
package calbevik

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.i18n.I18nProperties
import app.model.ExtendedVALOWeaponSkin
import app.shop.listener.WeaponSkinClickListener
import app.shop.listener.WeaponSkinToggle
import com.sysano.dakgg.R
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.ui.main.valo.shop.daily.adapter.DailyItemType
import com.sysano.dakgg.ui.main.valo.shop.daily.adapter.VALODailyViewHolder
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALODailyListPresent

/**
 * The daily shop's rows (header, countdown title, share-image row, skins, two banner ads, logout),
 * one holder kind per row type; the fragment fills [items] and sets the listeners.
 */
class VALODailyShopAdapter(
    private val i18nProperties: I18nProperties,
    private val calbeVikProperties: CalbeVikProperties,
) : RecyclerView.Adapter<VALODailyViewHolder<VALODailyListPresent>>() {
    /**
     * Public and mutable: whoever changes it directly must send the matching notify call; only
     * clearItems does so here.
     */
    val items = mutableListOf<VALODailyListPresent>()

    /** The skins' content entries by level uuid, to match a stored like (by weapon uuid) to its row. */
    val assetMap: Map<String, ExtendedVALOWeaponSkin> by lazy { calbeVikProperties.levelWeaponSkinMap }

    /**
     * Handed to weapon holders when they are built, so it must be set before the list first
     * creates them; a later change does not reach holders already made.
     */
    var weaponDetailListener: WeaponSkinClickListener? = null
    var logoutListener: (() -> Unit)? = null
    var weaponClickListener: WeaponSkinToggle? = null
    var skinListListener: ((List<VALOWeaponSkinPresent>) -> Unit)? = null

    /**
     * The size is taken before clearing because notifyItemRangeRemoved needs the old count; an
     * empty list notifies a range of zero.
     */
    fun clearItems() {
        val size = items.size
        items.clear()
        notifyItemRangeRemoved(0, size)
    }

    override fun getItemCount() = items.size

    /**
     * onCreateViewHolder turns this ordinal back into a type with DailyItemType.entries, so both
     * sides must keep using the same enum.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is VALODailyListPresent.DailyHeader -> DailyItemType.DailyThemeHeader
        is VALODailyListPresent.DailyTitle -> DailyItemType.DailyTitle
        is VALODailyListPresent.DailySkinListDownload -> DailyItemType.DailySkinListDownload
        is VALODailyListPresent.DailyWeapon -> DailyItemType.DailyWeapon
        is VALODailyListPresent.LargeBannerAd -> DailyItemType.DailyLargeBannerAd
        is VALODailyListPresent.MediumBannerAd -> DailyItemType.DailyMediumBannerAd
        is VALODailyListPresent.Logout -> DailyItemType.DailyLogout
    }.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VALODailyViewHolder<VALODailyListPresent> {
        // Passes parent for layout params but does not attach, since RecyclerView attaches the
        // item view itself.
        fun <T : ViewDataBinding> inflate(layout: Int): T = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
        return when (DailyItemType.entries[viewType]) {
            DailyItemType.DailyThemeHeader -> VALODailyViewHolder.DailyHeaderViewHolder(
                inflate(R.layout.item_shop_daily_header), i18nProperties, calbeVikProperties) { logoutListener?.invoke() }
            DailyItemType.DailyTitle -> VALODailyViewHolder.DailyTitleViewHolder(inflate(R.layout.item_shop_daily_title), i18nProperties)
            DailyItemType.DailySkinListDownload -> VALODailyViewHolder.DailySkinListDownloadViewHolder(
                inflate(R.layout.item_shop_daily_skin_list_download), i18nProperties) { skinListListener?.invoke(it) }
            DailyItemType.DailyWeapon -> VALODailyViewHolder.DailyWeaponViewHolder(
                inflate(R.layout.item_shop_daily_weapon), i18nProperties, calbeVikProperties, weaponDetailListener, weaponClickListener)
            DailyItemType.DailyLargeBannerAd -> VALODailyViewHolder.VALODailyLargeBannerAdViewHolder(inflate(R.layout.item_shop_large_banner_ad))
            DailyItemType.DailyMediumBannerAd -> VALODailyViewHolder.VALODailyMediumBannerAdViewHolder(inflate(R.layout.item_shop_medium_banner_ad))
            DailyItemType.DailyLogout -> VALODailyViewHolder.LogoutViewHolder(
                inflate(R.layout.item_shop_daily_logout), i18nProperties) { logoutListener?.invoke() }
        }
    }

    /**
     * Each holder receives the item whose class chose its view type in getItemViewType.
     */
    override fun onBindViewHolder(holder: VALODailyViewHolder<VALODailyListPresent>, position: Int) = holder.bind(items[position])
}
