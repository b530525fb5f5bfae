/*
 * Shows standings legend rows in a RecyclerView, each with a localized label looked up under
 * esports.standings and an icon that is a colour swatch, an info drawable or hidden. setItems
 * swaps the whole list, and onBindViewHolder passes each entry to the inner view holder's bind,
 * which uses the adapter's key prefix and i18n source.
 */
package app.ui.esports;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sysano.dakgg.R;
import com.sysano.dakgg.domain.model.remote.esports.lol.Examplification;

import app.databinding.ImageTextBinding;

import app.i18n.I18nProperties;

final class ExamplificationAdapter(
    private val i18n: I18nProperties
) : RecyclerView.Adapter<ExamplificationAdapter.ExamplificationViewHolder>() {

    private val path = listOf("esports", "standings")
    private var items = arrayListOf<Examplification>()

    /** Replaces the legend rows. */
    fun setItems(list: List<Examplification>) {
        // The removal is reported with the old size before clearing, so every previous row is
        // dropped; the insert then covers the whole new list, which is zero rows for an empty
        // list.
        notifyItemRangeRemoved(0, items.size)
        items.clear()
        items.addAll(list)
        notifyItemRangeInserted(0, list.size)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: ExamplificationViewHolder,
        position: Int
    ) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExamplificationViewHolder = ExamplificationViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_esports_lol_ranking_legend, parent, false)
    )

    inner class ExamplificationViewHolder(
        private val binding: ImageTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            model: Examplification
        ) = binding.apply {
            // The label is reset first because holders are recycled; without it, a row with no
            // namei18n would keep an earlier row's label.
            labelText.text = ""
            model.namei18n?.let {
                // i18n key path: esports.standings followed by the dotted name parts
                val keys = path.toMutableList()
                // For example, a namei18n of "a.b" gives the keys esports, standings, a, b.
                keys.addAll(it.split("."))
                labelText.text = I18nProperties.getNonEmptyString(i18n.i18nMap, *keys.toTypedArray())
            }
            model.ragb?.let { rgb ->
                val color = Color.argb((255 * rgb.alpha).toInt(), rgb.color1, rgb.color2, rgb.color3)
                iconImage.setBackgroundColor(color)
                iconImage.visibility = View.VISIBLE
            } ?: run {
                // With no colour, a named row still shows the info drawable, and only a row with
                // neither a colour nor a name has its icon removed from layout.
                if(model.namei18n != null) {
                    iconImage.background = binding.root.context.getDrawable(R.drawable.ic_info)
                    iconImage.visibility = View.VISIBLE
                } else {
                    iconImage.visibility = View.GONE
                }
            }
        }
    }
}
