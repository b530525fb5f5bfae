/*
 * Deck list in which each row holds two horizontal inner lists: traits in firstList and champion
 * slots in secondList. Both inner lists get fresh adapters on every bind. Touch listeners on the
 * inner lists go through one shared ChampionPicker, which passes the picked deck on to the
 * callback. Each holder's state records the deck the row currently shows.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.champion.list.ChampionAdapter
import app.champion.list.ChampionPicker
import app.champion.list.ChampionTouchListener
import app.champion.list.DismissTouchListener
import app.champion.list.InventoryAdapter
import app.databinding.MatchItemBinding
import app.i18n.PrilaZaProperties
import app.tft.data.Deck
import com.sysano.dakgg.R

/** The TFT widget's deck list: one item_tft_deck row per deck (name, traits, champions); a tap hands the deck to the callback. */
class ItemAdapter(
    private val prilaZaProperties: PrilaZaProperties,
    private val callback: ItemCallback,
) : ListAdapter<Deck, ItemAdapter.DeckViewHolder>(DeckDiff) {

    fun interface ItemCallback {
        fun onItemClick(deck: Deck?)
    }

    /** A touch on a row's inner strips picks the row's deck too (the strips would keep it from the row). */
    private val picker = ChampionPicker { callback.onItemClick(it) }

    class DeckViewHolder(val binding: MatchItemBinding) : ChampionPicker.ChampionPickerHost(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeckViewHolder {
        val binding = DataBindingUtil.inflate<MatchItemBinding>(LayoutInflater.from(parent.context), R.layout.item_tft_deck, parent, false)
        /**
         * Each inner list needs its own layout manager, because a RecyclerView cannot share one
         * with another.
         */
        binding.firstList.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        binding.secondList.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        return DeckViewHolder(binding).also {
            // The listeners are added once per holder at creation rather than on every bind, so
            // rebinding never stacks them. They receive the holder itself, whose state each bind
            // updates.
            binding.secondList.addOnItemTouchListener(ChampionTouchListener(it, picker))
            binding.firstList.addOnItemTouchListener(DismissTouchListener(it, picker))
        }
    }

    override fun onBindViewHolder(holder: DeckViewHolder, position: Int) {
        val deck = getItem(position)
        // The deck is stored on the holder before the views are bound, so the holder's state
        // matches the row that is showing.
        holder.state.selectedDeck = deck
        holder.binding.setViewModel(deck)
        holder.binding.setItem(callback)
        // New inner adapters on every bind mean nothing carries over from the deck this recycled
        // holder showed before.
        holder.binding.firstList.adapter = InventoryAdapter().apply { submitList(deck.traits) }
        holder.binding.secondList.adapter = ChampionAdapter(prilaZaProperties).apply { submitList(deck.slots) }
        holder.binding.executePendingBindings()
    }

    private object DeckDiff : DiffUtil.ItemCallback<Deck>() {
        /**
         * Decks match on their deck field, so a deck whose other fields changed is updated in
         * place rather than re-inserted.
         */
        override fun areItemsTheSame(oldItem: Deck, newItem: Deck) = oldItem.deck == newItem.deck
        override fun areContentsTheSame(oldItem: Deck, newItem: Deck) = oldItem == newItem
    }
}
