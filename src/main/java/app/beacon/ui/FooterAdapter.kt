/*
 * Article rows for LoadMoreAdapter: item rows show a title and preview and call back on tap, and
 * the footer holder forwards taps to its own callback.
 */
package app.beacon.ui

import android.view.View
import android.widget.TextView
import app.recycler.LoadMoreAdapter
import com.melvinia.beacon.internal.domain.model.ArticleUI
import com.melvinia.beacon.ui.R

/** The help-desk home's articles: the hits, a loading row while a next page comes, and at the end a footer whose tap runs [onFooterClick]. */
class FooterAdapter(onItemClick: (ArticleUI) -> Unit, @JvmField val onFooterClick: () -> Unit) : LoadMoreAdapter<ArticleUI>(onItemClick) {
    class ItemViewHolder(view: View) : LoadMoreAdapter.ItemViewHolder<ArticleUI>(view) {
        override fun bind(item: ArticleUI, onClick: (ArticleUI) -> Unit) {
            itemView.findViewById<TextView>(R.id.hs_beacon_article_title)!!.text = item.title
            // A null preview becomes empty text, clearing what a recycled row showed.
            itemView.findViewById<TextView>(R.id.hs_beacon_article_preview)!!.text = item.preview.orEmpty()
            // Rebinding replaces the listener, so a recycled row reports only its current item.
            itemView.setOnClickListener { onClick(item) }
        }
    }

    class FooterHolder(private val onFooterClick: () -> Unit, view: View) : LoadMoreAdapter.FooterViewHolder(view) {
        override fun bind() = itemView.setOnClickListener { onFooterClick() }
    }
}
