/*
 * The adapter owns one mutable list. submitList replaces it whole and redraws every row, while
 * items() exposes that same list so the caller can edit entries and notify single positions. View
 * types are the ordinals of WeaponItemType: getItemViewType picks one for each item class, and
 * onCreateViewHolder turns it back into a constant. Clicks go out through two callbacks that can
 * be replaced. The holders get lambdas that read these properties at click time, so a callback
 * assigned after the holders exist is still used.
 */
package app.valo.chips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.i18n.I18nProperties
import com.sysano.dakgg.R
import com.sysano.dakgg.ui.main.valo.shop.detail.adapter.WeaponDetailViewHolder
import com.sysano.dakgg.ui.main.valo.shop.detail.adapter.WeaponItemType
import com.sysano.dakgg.ui.main.valo.shop.model.list.WeaponDetailListPresent

/**
 * The rows of the skin detail screen: header, level and chroma chips, video or image, description
 * label, divider and banner. The activity edits items() in place and redraws single rows.
 */
class WeaponDetailListAdapter(private val i18nProperties: I18nProperties) :
    RecyclerView.Adapter<WeaponDetailViewHolder<WeaponDetailListPresent>>() {
    private val items = mutableListOf<WeaponDetailListPresent>()

    /** Called with the chroma that was shown and the one the user picked. */
    var onChromaChanged: (WeaponDetailListPresent.ChromaItem, WeaponDetailListPresent.ChromaItem) -> Unit = { _, _ -> }

    /** Called with the video of the level the user picked. */
    var onSelectVideo: (String) -> Unit = {}

    /**
     * Returns the live list, not a copy, so a change made through it appears only after the caller
     * calls a notify method.
     */
    fun items(): MutableList<WeaponDetailListPresent> = items

    fun submitList(list: List<WeaponDetailListPresent>) {
        items.clear()
        items.addAll(list)
        // Every row is rebound, and no change animations run.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Any item class not listed here is drawn as a chroma row.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is WeaponDetailListPresent.WeaponHeader -> WeaponItemType.WeaponHeader
        is WeaponDetailListPresent.WeaponImage -> WeaponItemType.WeaponImage
        is WeaponDetailListPresent.WeaponBannerAd -> WeaponItemType.WeaponBannerAd
        is WeaponDetailListPresent.WeaponDividerItem -> WeaponItemType.WeaponDividerItem
        is WeaponDetailListPresent.WeaponDescLabel -> WeaponItemType.WeaponDescLabel
        is WeaponDetailListPresent.WeaponLevelList -> WeaponItemType.WeaponLevel
        is WeaponDetailListPresent.WeaponVideo -> WeaponItemType.WeaponVideo
        else -> WeaponItemType.WeaponChroma
    }.ordinal

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeaponDetailViewHolder<WeaponDetailListPresent> {
        val inflater = LayoutInflater.from(parent.context)
        // Inflates against the parent so the layout parameters apply, but does not attach the
        // view, because RecyclerView attaches it itself.
        fun <T : ViewDataBinding> inflate(layout: Int): T = DataBindingUtil.inflate(inflater, layout, parent, false)
        // entries[viewType] reverses the ordinal produced in getItemViewType. Both sides read the
        // same enum, so reordering WeaponItemType changes them together.
        return when (WeaponItemType.entries[viewType]) {
            WeaponItemType.WeaponHeader -> WeaponDetailViewHolder.HeaderViewHolder(inflate(R.layout.item_weapon_detail_header), i18nProperties)
            WeaponItemType.WeaponImage -> WeaponDetailViewHolder.ImageViewHolder(inflate(R.layout.item_weapon_detail_weapon_image))
            WeaponItemType.WeaponBannerAd -> WeaponDetailViewHolder.BannerAdViewHolder(inflate(R.layout.item_weapon_detail_banner_ad))
            WeaponItemType.WeaponDividerItem -> WeaponDetailViewHolder.DividerViewHolder(inflate(R.layout.item_weapon_detail_divider_item))
            WeaponItemType.WeaponDescLabel -> WeaponDetailViewHolder.DescLabelViewHolder(inflate(R.layout.item_weapon_detail_desc_label), i18nProperties)
            WeaponItemType.WeaponLevel -> WeaponDetailViewHolder.LevelViewHolder(inflate(R.layout.item_weapon_detail_chroma), i18nProperties) { onSelectVideo(it) }
            WeaponItemType.WeaponVideo -> WeaponDetailViewHolder.WeaponVideoViewHolder(inflate(R.layout.item_weapon_detail_weapon_video))
            WeaponItemType.WeaponChroma -> WeaponDetailViewHolder.ChromaViewHolder(inflate(R.layout.item_weapon_detail_level), i18nProperties) { before, after ->
                onChromaChanged(before, after)
            }
        }
    }

    override fun onBindViewHolder(holder: WeaponDetailViewHolder<WeaponDetailListPresent>, position: Int) {
        holder.bind(items[position])
    }
}
