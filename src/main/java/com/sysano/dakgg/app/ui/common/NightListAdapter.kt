/*
 * Feeds a RecyclerView with the night market rows. Each item's class picks an entry of
 * NightItemType, whose ordinal is the view type, and onCreateViewHolder turns that number back
 * into the entry to inflate the matching data-binding layout. The shared i18n and property
 * objects, and whatever callbacks are set on the adapter, go to the holders as they are built.
 * Binding only hands a holder its item.
 */
package com.sysano.dakgg.app.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.i18n.I18nProperties
import app.shop.listener.WeaponSkinClickListener
import app.shop.listener.WeaponSkinToggle
import com.sysano.dakgg.R
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALONightListPresent
import com.sysano.dakgg.ui.main.valo.shop.night.adapter.NightItemType
import com.sysano.dakgg.ui.main.valo.shop.night.adapter.VALONightViewHolder

/**
 * The night market list: title with countdown, image download row, skins, two banner ads, logout,
 * or the single "not open" row. The view type is the NightItemType ordinal.
 */
class NightListAdapter(
    private val i18nProperties: I18nProperties,
    private val calbeVikProperties: CalbeVikProperties,
) : RecyclerView.Adapter<VALONightViewHolder<VALONightListPresent>>() {

    /**
     * setAddItems and clear() send the matching notifications; onBindViewHolder reads items by
     * position.
     */
    val items = arrayListOf<VALONightListPresent>()

    // Read when a holder is created, so they are set before the first layout.
    var onDownloadImage: ((List<VALOWeaponSkinPresent>) -> Unit)? = null
    /**
     * Like onDownloadImage, this listener and the toggle listener are passed into weapon holders
     * when those holders are created.
     */
    var weaponSkinClickListener: WeaponSkinClickListener? = null
    var weaponSkinToggleClickListener: WeaponSkinToggle? = null
    /**
     * Passed only to the logout holder.
     */
    var onLogout: (() -> Unit)? = null

    fun setAddItems(list: List<VALONightListPresent>) {
        // Appends and notifies from the old end: with 5 items and 3 new ones, positions 5 to 7 are
        // inserted; an empty list notifies a range of 0.
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun clear() {
        notifyItemRangeRemoved(0, items.size)
        items.clear()
    }

    override fun getItemCount(): Int = items.size

    /**
     * A when with no else branch, so a new subtype of VALONightListPresent must be mapped here
     * before the code compiles.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is VALONightListPresent.NightTitle -> NightItemType.NightTitle
        is VALONightListPresent.NightWeapon -> NightItemType.NightWeapon
        is VALONightListPresent.NightSkinListDownload -> NightItemType.NightSkinListDownload
        is VALONightListPresent.LargeBannerAd -> NightItemType.NightLargeBannerAd
        is VALONightListPresent.MediumBannerAd -> NightItemType.NightMediumBannerAd
        is VALONightListPresent.Logout -> NightItemType.NightLogout
        is VALONightListPresent.NotOpen -> NightItemType.NightNotOpen
    }.ordinal

    override fun onBindViewHolder(holder: VALONightViewHolder<VALONightListPresent>, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VALONightViewHolder<VALONightListPresent> {
        val inflater = LayoutInflater.from(parent.context)
        // Indexing values() with the ordinal undoes getItemViewType, so both sides stay in step
        // however the entries are ordered.
        return when (NightItemType.values()[viewType]) {
            NightItemType.NightTitle -> VALONightViewHolder.TitleViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_shop_night_title, parent, false), i18nProperties
            )
            NightItemType.NightSkinListDownload -> VALONightViewHolder.SkinListDownloadViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_shop_night_skin_list_download, parent, false), i18nProperties, onDownloadImage
            )
            NightItemType.NightWeapon -> VALONightViewHolder.VALONightWeaponViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_shop_night_weapon, parent, false),
                i18nProperties, calbeVikProperties, weaponSkinClickListener, weaponSkinToggleClickListener
            )
            NightItemType.NightLargeBannerAd -> VALONightViewHolder.VALONightLargeBannerAdViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_shop_large_banner_ad, parent, false)
            )
            NightItemType.NightMediumBannerAd -> VALONightViewHolder.VALONightMediumBannerAdViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_shop_medium_banner_ad, parent, false)
            )
            NightItemType.NightLogout -> VALONightViewHolder.LogoutViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_shop_night_logout, parent, false), i18nProperties, onLogout
            )
            // The not-open row gets no callback.
            NightItemType.NightNotOpen -> VALONightViewHolder.NotOpenViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_shop_night_not_open, parent, false), i18nProperties, null
            )
        }
    }
}
