/*
 * Feeds a mixed standings list of group titles, column headers and team rows into a RecyclerView.
 * getItemViewType turns each entry's subtype into a RankingItemType ordinal, and
 * onCreateViewHolder turns that ordinal back into the enum to pick the layout and matching view
 * holder, each given the shared i18n source.
 */
package app.ui.esports;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sysano.dakgg.R;
import com.sysano.dakgg.ui.main.esports.lol.ranking.adapter.RankingItemType;
import com.sysano.dakgg.ui.main.esports.lol.ranking.model.RankingPresent;

import app.i18n.I18nProperties;

internal class RankingAdapter(
    private val i18n: I18nProperties
) : RecyclerView.Adapter<RankingViewHolder<RankingPresent>>() {

    private val items: ArrayList<RankingPresent> = arrayListOf()

    fun setItems(list: List<RankingPresent>) {
        // Removal is reported for the old count before clearing, and the insert is skipped for an
        // empty list.
        notifyItemRangeRemoved(0, items.size)
        items.clear()
        if(list.isNotEmpty()) {
            items.addAll(list)
            notifyItemRangeInserted(0, list.size)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The returned number is the enum's ordinal, so onCreateViewHolder can index
     * RankingItemType.values() with it; both methods depend on the same enum order.
     */
    override fun getItemViewType(position: Int): Int = when(items[position]) {
        is RankingPresent.RankingGroup -> RankingItemType.RankingGroup
        is RankingPresent.RankingHeader -> RankingItemType.RankingHeader
        is RankingPresent.RankingContents -> RankingItemType.RankingContents
    }.ordinal

    override fun onBindViewHolder(holder: RankingViewHolder<RankingPresent>, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The cast is unchecked: each holder is typed for one subtype, and binding stays consistent
     * because each position's view type comes from that same entry's subtype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder<RankingPresent> {
        return when(RankingItemType.values()[viewType]) {
            RankingItemType.RankingGroup -> RankingViewHolder.GroupViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_esports_lol_ranking_group, parent, false), i18n)
            RankingItemType.RankingHeader -> RankingViewHolder.HeaderViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_esports_lol_ranking_header, parent, false), i18n)
            RankingItemType.RankingContents -> RankingViewHolder.ContentsViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_esports_lol_ranking_content, parent, false), i18n)
        } as RankingViewHolder<RankingPresent>
    }
}
