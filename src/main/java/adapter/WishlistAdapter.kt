/*
 * Wishlist screen built on a plain list rather than ListAdapter. A position indexes items
 * directly, both for the view type and for binding. getItemViewType returns a WishlistItemType
 * ordinal, and onCreateViewHolder reads it back through values() to choose the layout and the
 * holder's inputs. Title and empty rows get the i18n text. Weapon rows also get the shop
 * properties and both skin listeners. The two banner sizes get nothing.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.i18n.I18nProperties
import app.shop.listener.WeaponSkinClickListener
import app.shop.listener.WeaponSkinToggle
import com.sysano.dakgg.R
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOWishlistPresent
import com.sysano.dakgg.ui.main.valo.shop.wishlist.adapter.VALOWishlistViewHolder
import com.sysano.dakgg.ui.main.valo.shop.wishlist.adapter.WishlistItemType

/** The wishlist: title, liked skins, two banner ads, or the empty row; the view type is the WishlistItemType ordinal. */
class WishlistAdapter(
    private val i18nProperties: I18nProperties,
    private val calbeVikProperties: CalbeVikProperties,
) : RecyclerView.Adapter<VALOWishlistViewHolder<VALOWishlistPresent>>() {
    /**
     * Callers change this list directly. Since nothing diffs it, the list only shows on screen
     * after a matching notify call.
     */
    val items = arrayListOf<VALOWishlistPresent>()

    /** The stored skins by level uuid (their weapon uuid keys the liked-skins table). */
    val extendedSkinMap get() = calbeVikProperties.levelWeaponSkinMap

    // Read when a holder is created, so they are set before the first layout.
    var clickCallback: (() -> Unit)? = null
    var weaponSkinClickListener: WeaponSkinClickListener? = null
    var weaponSkinToggle: WeaponSkinToggle? = null

    override fun getItemCount() = items.size

    /**
     * Weapon rows carry data and are matched by type; the other rows are single objects matched by
     * equality.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        VALOWishlistPresent.WishlistTitle -> WishlistItemType.WishlistTitle
        is VALOWishlistPresent.WishlistWeapon -> WishlistItemType.WishlistWeapon
        VALOWishlistPresent.LargeBannerAd -> WishlistItemType.WishlistLargeBannerAd
        VALOWishlistPresent.MediumBannerAd -> WishlistItemType.WishlistMediumBannerAd
        VALOWishlistPresent.WishlistEmpty -> WishlistItemType.WishlistEmpty
    }.ordinal

    /**
     * Binding reads items at the same index that getItemViewType used, so the list must not change
     * between a notify and the layout that follows it.
     */
    override fun onBindViewHolder(holder: VALOWishlistViewHolder<VALOWishlistPresent>, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VALOWishlistViewHolder<VALOWishlistPresent> {
        val inflater = LayoutInflater.from(parent.context)
        // The ordinal from getItemViewType indexes the enum; any value outside its range would
        // throw.
        return when (WishlistItemType.values()[viewType]) {
            WishlistItemType.WishlistTitle -> VALOWishlistViewHolder.WishlistTitleViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_shop_wishlist_title, parent, false), i18nProperties)
            // The weapon holder takes both listeners as they are when it is created, and either
            // may be null.
            WishlistItemType.WishlistWeapon -> VALOWishlistViewHolder.VALOWishlistWeaponViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_shop_wishlist_weapon, parent, false),
                i18nProperties, calbeVikProperties, weaponSkinClickListener, weaponSkinToggle)
            // Large and medium banners use separate view types because their layouts differ.
            WishlistItemType.WishlistLargeBannerAd -> VALOWishlistViewHolder.VALOWishlistLargeBannerAdViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_shop_large_banner_ad, parent, false))
            WishlistItemType.WishlistMediumBannerAd -> VALOWishlistViewHolder.VALOWishlistMediumBannerAdViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_shop_medium_banner_ad, parent, false))
            WishlistItemType.WishlistEmpty -> VALOWishlistViewHolder.WishlistEmptyViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_shop_wishlist_empty, parent, false), i18nProperties, clickCallback)
        }
    }
}
