/*
 * Binds the three kinds of standings rows, and the adapter calls bind with the entry whose subtype
 * picked the holder. The team row fills its data-binding variables, up to five recent-match badges
 * and a rank colour swatch. The group row builds a localized title, and the header row hands its
 * model and the i18n source to the layout. Each recent-match badge's width, padding and background
 * depend on whether it is the last one in the list.
 */
package app.ui.esports;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.extensions.dpToPx;
import com.sysano.dakgg.ui.main.esports.lol.ranking.model.RankingPresent;
import com.google.android.material.color.MaterialColors;

import app.databinding.RankingHeaderBinding;
import app.databinding.RankingItemBinding;
import app.databinding.TitleBinding2 as TitleBinding;

import app.esports.model.RecentMatch;

import app.i18n.I18nProperties;

internal sealed class RankingViewHolder<MODEL: RankingPresent>(
    viewDataBinding: ViewDataBinding
) : RecyclerView.ViewHolder(viewDataBinding.root) {

    abstract fun bind(model: MODEL)

    class ContentsViewHolder(
        private val binding: RankingItemBinding,
        private val i18n: I18nProperties
    ) : RankingViewHolder<RankingPresent.RankingContents>(binding) {

        override fun bind(model: RankingPresent.RankingContents) {
            binding.apply {
                setRankingContents(model)
                setItem(i18n)
                // Slots 0–4 map to five fixed TextViews, and a slot past the end of recentMatches
                // is hidden; a list of three leaves the fourth and fifth slots gone, and matches
                // beyond five are not shown.
                bindRecentMatch(binding.tvRecentMatch1, model.recentMatches, 0)
                bindRecentMatch(binding.tvRecentMatch2, model.recentMatches, 1)
                bindRecentMatch(binding.tvRecentMatch3, model.recentMatches, 2)
                bindRecentMatch(binding.tvRecentMatch4, model.recentMatches, 3)
                bindRecentMatch(binding.tvRecentMatch5, model.recentMatches, 4)
                // The swatch alpha is the fraction times 255, truncated; when there is no rank
                // legend or no colour, the icon is removed from layout.
                model.rankExamplification?.ragb?.let { rgb ->
                    val color = Color.argb((255 * rgb.alpha).toInt(), rgb.color1, rgb.color2, rgb.color3)
                    iconOne.setBackgroundColor(color)
                    iconOne.visibility = View.VISIBLE
                } ?: run {
                    iconOne.visibility = View.GONE
                }
            }
        }

        private fun bindRecentMatch(
            item: TextView,
            recentMatches: List<RecentMatch>,
            position: Int
        ) {
            // With three matches, positions 0 and 1 get a width of 19dp, a left padding of minus
            // 1dp and the plain win or lose background; position 2 is last, so it gets 18dp, a
            // left padding of 3dp and the _end background.
            recentMatches.getOrNull(position)?.let { recentMatch ->
                // every match except the last one gets the wider, overlapping style
                val width = if(position < recentMatches.size - 1) 19 else 18
                item.width = width.dpToPx().toInt()
                if(recentMatch.isWin) {
                    item.text = I18nProperties.getNonEmptyString(i18n.i18nMap, "esports", "matchList", "win")
                    // The colour attribute is resolved from the view's theme, with black as the
                    // fallback when it can't be resolved; wins use colorSecondary and losses use
                    // colorPrimary.
                    item.setTextColor(MaterialColors.getColor(item, R.attr.colorSecondary, Color.BLACK))
                } else {
                    item.text = I18nProperties.getNonEmptyString(i18n.i18nMap, "esports", "matchList", "lose")
                    item.setTextColor(MaterialColors.getColor(item, R.attr.colorPrimary, Color.BLACK))
                }

                val background = if(position < recentMatches.size - 1) {
                    if(recentMatch.isWin) {
                        R.drawable.bg_esports_ranking_recent_win
                    } else {
                        R.drawable.bg_esports_ranking_recent_lose
                    }
                } else {
                    if(recentMatch.isWin) {
                        R.drawable.bg_esports_ranking_recent_win_end
                    } else {
                        R.drawable.bg_esports_ranking_recent_lose_end
                    }
                }
                item.setBackgroundResource(background)
                val padding = if(position < recentMatches.size - 1) {
                    -(1.dpToPx().toInt())
                } else {
                    3.dpToPx().toInt()
                }
                // Only the left padding changes; the other sides keep their current values.
                item.setPadding(padding, item.paddingTop, item.paddingRight, item.paddingBottom)
                // The badge is made visible explicitly because a recycled view may have been
                // hidden for a shorter list.
                item.visibility = View.VISIBLE
            } ?: run {
                item.visibility = View.GONE
            }
        }
    }

    class GroupViewHolder(
        private val binding: TitleBinding,
        private val i18n: I18nProperties
    ) : RankingViewHolder<RankingPresent.RankingGroup>(binding) {

        override fun bind(model: RankingPresent.RankingGroup) {
            binding.apply {
                setData(i18n)
                // The localized group label carries a {{n}} placeholder that is replaced with
                // groupTitle; text without the placeholder is shown unchanged.
                titleView.text = I18nProperties.getNonEmptyString(i18n.i18nMap, "esports", "standings", "group")
                    .replace("{{n}}", model.groupTitle)
            }
        }
    }

    class HeaderViewHolder(
        private val binding: RankingHeaderBinding,
        private val i18n: I18nProperties
    ) : RankingViewHolder<RankingPresent.RankingHeader>(binding) {

        override fun bind(model: RankingPresent.RankingHeader) {
            binding.apply {
                // Both values go to data-binding variables, so the header's text comes from
                // expressions in the layout rather than from this code.
                viewModel = i18n
                header = model
            }
        }
    }
}
