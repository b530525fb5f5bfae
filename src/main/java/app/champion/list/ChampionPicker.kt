/*
 * Holds an optional deck-selection callback and a row holder whose mutable State records the deck
 * that row shows.
 */
package app.champion.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.tft.data.Deck

/** Picks a deck from the TFT widget's deck rows: a touch on a row's inner strips hands the row's deck to [callback]. */
class ChampionPicker(@JvmField val callback: ItemCallback?) {
    fun interface ItemCallback {
        fun onSelected(deck: Deck)
    }

    /** A deck row; [state] names the deck it shows. */
    open class ChampionPickerHost(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val state = State()
    }

    class State {
        /**
         * Null until a deck is set; each holder gets its own State.
         */
        @JvmField var selectedDeck: Deck? = null
    }
}
