/*
 * Builds one deck card inside this FrameLayout. The inflated binding gets the deck, and two
 * horizontal lists get its slots and traits. Touch listeners on both lists and on the scroll view
 * are handed this view. A click on the root notifies prilaZaListener and then inverts
 * loadingState. sectionObserver watches loadingState only while the view is attached; on each
 * attach it is handed the current value, so a toggle made while detached reaches it then.
 */
package com.sysano.dakgg.service.widget.tft.ui.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.champion.list.ChampionAdapter
import app.champion.list.InventoryAdapter
import app.databinding.CustomScrollBinding
import app.i18n.PrilaZaProperties
import app.tft.data.Deck
import app.ui.listeners2.DeckDetailItemTouchListener
import app.ui.listeners2.DeckDetailObserver
import app.ui.listeners2.DeckDetailTouchListener
import com.sysano.dakgg.R
import listeners.TargetViewCallback

/**
 * One deck in the TFT widget (widget_tft_deck_detail): its name, champions and traits, and a
 * placement section that the batch toggle opens and closes (loadingState holds whether it is open).
 */
class DeckDetailView(
    context: Context,
    deck: Deck,
    prilaZaProperties: PrilaZaProperties,
    @JvmField var prilaZaListener: TargetViewCallback?,
) : FrameLayout(context) {
    /**
     * attachToRoot is true, so the inflated layout becomes this FrameLayout's child, and
     * binding.root is that child rather than this view.
     */
    @JvmField val binding: CustomScrollBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_tft_deck_detail, this, true)
    /**
     * Starts false. The root click flips it with value?.not(), which would stay null if null were
     * ever set.
     */
    @JvmField val loadingState = MutableLiveData(false)
    /** The placement section's page, when one is open; the card clears it when going back to the list. */
    @JvmField var webView: WebView? = null
    /**
     * The same instance is added on attach and removed on detach, so a view that is attached again
     * does not collect extra observers.
     */
    private val sectionObserver = DeckDetailObserver(this, 0)

    init {
        binding.setItem(deck)
        binding.list1.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // list1 shows deck.slots through ChampionAdapter, which is the only adapter that needs
        // prilaZaProperties; list2 shows deck.traits.
        binding.list1.adapter = ChampionAdapter(prilaZaProperties).apply { submitList(deck.slots) }
        binding.list2.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.list2.adapter = InventoryAdapter().apply { submitList(deck.traits) }
        // Each list gets its own listener instance, and both point back at this view.
        binding.list1.addOnItemTouchListener(DeckDetailItemTouchListener(this))
        binding.list2.addOnItemTouchListener(DeckDetailItemTouchListener(this))
        binding.scrollView.setOnTouchListener(DeckDetailTouchListener(this))
        // The batch toggle: the window relayouts first, then the placement section flips.
        binding.root.setOnClickListener {
            prilaZaListener?.notifyViewUpdated()
            loadingState.value = loadingState.value?.not()
        }
        // Hidden at build time whatever the deck holds; executePendingBindings then applies the
        // deck bindings at once rather than on the next frame.
        binding.section3.visibility = View.GONE
        binding.executePendingBindings()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loadingState.observeForever(sectionObserver)
    }

    override fun onDetachedFromWindow() {
        // observeForever keeps the observer, and through it this view, until it is removed, so it
        // is removed on every detach.
        loadingState.removeObserver(sectionObserver)
        super.onDetachedFromWindow()
    }
}
