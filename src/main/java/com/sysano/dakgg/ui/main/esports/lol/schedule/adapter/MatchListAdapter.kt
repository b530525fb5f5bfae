/*
 * Adapter that draws a mixed list of MatchSchedulePresent rows in a RecyclerView. Each row's
 * sealed subtype maps to a MatchItemType, and that type's ordinal becomes the view type.
 * onCreateViewHolder turns the ordinal back into a layout and a holder, and onBindViewHolder
 * passes the row to that holder. All holders share the I18nProperties passed in, and they read
 * nativeAd and contentsClickListener only at bind time. These two fields therefore need to be set
 * before the rows they affect are bound.
 */
package com.sysano.dakgg.ui.main.esports.lol.schedule.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.sysano.dakgg.R
import app.databinding.CardBinding
import app.databinding.MatchScheduleHeaderBinding
import app.databinding.MatchScheduleItemBinding3 as MatchScheduleItemBinding
import app.databinding.MatchWeekBinding
import app.i18n.I18nProperties
import com.sysano.dakgg.ui.main.esports.lol.schedule.model.MatchSchedulePresent
import com.google.android.gms.ads.nativead.NativeAd

class MatchListAdapter(
    private val eventHandler: I18nProperties
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var nativeAd: NativeAd? = null
    var contentsClickListener: ContentsClickListener? = null
    /**
     * Callers fill this list directly, and the adapter sends no change notification for that, so
     * callers must notify after editing it; clearItems is the only method here that notifies.
     */
    val items: MutableList<MatchSchedulePresent> = mutableListOf()

    fun clearItems() {
        // The removal is reported before the clear so that items.size still holds the old count;
        // with 10 rows the range is (0, 10), but after the clear it would be (0, 0).
        notifyItemRangeRemoved(0, items.size)
        items.clear()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view type is the enum ordinal, so a MatchInfoHeader row returns 1; onCreateViewHolder
     * reads it back with values()[viewType], which keeps both sides tied to the constant order.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is MatchSchedulePresent.MatchWeek -> MatchItemType.MatchWeek
            is MatchSchedulePresent.MatchInfoHeader -> MatchItemType.MatchInfoHeader
            is MatchSchedulePresent.MatchInfoContents -> MatchItemType.MatchInfoContents
            is MatchSchedulePresent.NativeMediumAd -> MatchItemType.NativeMediumAd
        }.ordinal
    }

    /**
     * The unchecked cast holds because every holder built below extends BaseViewHolder; each bind
     * then casts the row to its own subtype, which relies on getItemViewType having paired row and
     * holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<MatchSchedulePresent>).bind(items[position])
    }

    /**
     * Each branch inflates its layout with attachToRoot false, because RecyclerView attaches the
     * returned holder's view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (MatchItemType.values()[viewType]) {
        MatchItemType.MatchWeek -> MatchWeekViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_esports_lol_match_week,
                parent,
                false
            )
        )
        MatchItemType.MatchInfoHeader -> MatchInfoHeaderViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_esports_lol_match_info_header,
                parent,
                false
            )
        )
        MatchItemType.MatchInfoContents -> MatchInfoContentsViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_esports_lol_match_info_contents,
                parent,
                false
            )
        )
        MatchItemType.NativeMediumAd -> NativeAdViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.ad_native_landscape_medium,
                parent,
                false
            )
        )
    }

    /**
     * The order of these constants fixes the integer view types, so adding or moving one changes
     * which number means which row.
     */
    enum class MatchItemType {
        MatchWeek,
        MatchInfoHeader,
        MatchInfoContents,
        NativeMediumAd;

        companion object
    }

    abstract class BaseViewHolder<MODEL : MatchSchedulePresent>(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        abstract fun bind(model: MODEL)
    }

    inner class MatchWeekViewHolder(
        private val binding: MatchWeekBinding
    ) : BaseViewHolder<MatchSchedulePresent>(binding) {

        override fun bind(model: MatchSchedulePresent) {
            (model as MatchSchedulePresent.MatchWeek).let {
                binding.setMatchWeek(it)
                binding.setLocale(eventHandler)
            }
        }
    }

    inner class MatchInfoHeaderViewHolder(
        private val binding: MatchScheduleHeaderBinding
    ) : BaseViewHolder<MatchSchedulePresent>(binding) {

        override fun bind(model: MatchSchedulePresent) {
            (model as MatchSchedulePresent.MatchInfoHeader).let {
                binding.setMatchInfo(it)
                binding.setLanguage(eventHandler)
            }
        }
    }

    inner class MatchInfoContentsViewHolder(
        private val binding: MatchScheduleItemBinding
    ) : BaseViewHolder<MatchSchedulePresent>(binding) {

        override fun bind(model: MatchSchedulePresent) {
            (model as MatchSchedulePresent.MatchInfoContents).let {
                binding.setMatch(it)
                binding.setItem(eventHandler)
                // A recycled binding keeps whatever listener it was given earlier, and rows bound
                // while contentsClickListener is null get none until they are bound again.
                contentsClickListener?.let { listener ->
                    binding.setListener(listener)
                }
            }
        }
    }

    inner class NativeAdViewHolder(
        private val binding: CardBinding
    ) : BaseViewHolder<MatchSchedulePresent>(binding) {

        override fun bind(model: MatchSchedulePresent) {
            (model as MatchSchedulePresent.NativeMediumAd).let {
                nativeAd?.let { nativeAd ->
                    nativeAd.images.firstOrNull()?.drawable?.let { drawable ->
                        binding.flag = true
                        // The headline goes to the view registered as headlineView
                        // (binding.description) and the body to bodyView (binding.title), so each
                        // text lands in the view registered for it.
                        binding.adView.apply {
                            callToActionView = binding.cardView
                            headlineView = binding.description
                            bodyView = binding.title
                            imageView = binding.image

                            binding.image.setImageDrawable(drawable)
                            binding.description.text = nativeAd.headline
                            binding.title.text = nativeAd.body
                            // The asset views are registered before setNativeAd is called, so the
                            // ad view links them when it receives the ad.
                            setNativeAd(nativeAd)
                        }
                    }
                } ?: run {
                    // No ad or no image to show: hide the ad card
                    binding.flag = false
                }
            }
        }
    }

    /**
     * Receives the match row whose binding got this listener; rows use it only once it is set
     * before binding.
     */
    interface ContentsClickListener {
        fun onContentsClicked(contents: MatchSchedulePresent.MatchInfoContents)
    }
}
