/*
 * Keeps exactly one child in binding.header: the list view after construction, a DeckDetailView
 * after showDetail. initialViewLiveData and webHolder record which of the two is in place.
 */
package prilaza

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.databinding.ItemDetailBinding
import com.sysano.dakgg.service.widget.tft.ui.detail.DeckDetailView

/**
 * Presenter of the TFT widget card (widget_tft_main): its container shows either the deck list
 * (initialView) or one deck's DeckDetailView (webHolder); initialViewLiveData is true while the
 * list shows, which hides the card's back-to-list bar.
 */
class DeckWidgetView(
    @JvmField val binding: ItemDetailBinding,
    @JvmField val initialView: View,
) {
    @JvmField val initialViewLiveData = MutableLiveData(true)
    @JvmField var webHolder: DeckDetailView? = null

    init {
        binding.header.addView(initialView)
    }

    /** Shows the detail view in place of the list (the card's back bar brings the list back). */
    fun showDetail(detail: DeckDetailView) {
        webHolder = detail
        initialViewLiveData.value = false
        // The header is emptied first so the detail replaces the list instead of sitting beside
        // it.
        binding.header.removeAllViews()
        binding.header.addView(detail)
    }
}
