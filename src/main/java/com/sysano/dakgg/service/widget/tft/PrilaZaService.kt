/*
 * The service lifecycle drives the widget. onCreate inflates the card and adds it to the
 * WindowManager, each onStartCommand moves it clear of the cutout and reloads the decks, and
 * onDestroy removes it. Deck loads run in lifecycleScope, so a fetch still in flight is cancelled
 * when the service is destroyed. Dragging and relayouts go through FloatingWindow's layoutParams
 * and updateViewLayout, and DeckDetailView reports back through TargetViewCallback.
 */
package com.sysano.dakgg.service.widget.tft

import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Build
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.ItemAdapter
import app.databinding.ListBinding
import app.databinding.WidgetCardBinding
import app.i18n.I18nProperties
import app.i18n.PrilaZaProperties
import com.sysano.dakgg.R
import com.sysano.dakgg.domain.usecase.tft.widget.GetWidgetDeckListUseCase
import com.sysano.dakgg.service.widget.ServiceCommonReceiver
import com.sysano.dakgg.service.widget.tft.ui.detail.DeckDetailView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import listeners.TargetViewCallback
import overlay.FloatingWindow
import prilaza.DeckWidgetView

/**
 * The TFT overlay widget: a card drawn over other apps (TYPE_APPLICATION_OVERLAY) listing the decks
 * of the TFT deck API; a deck opens its DeckDetailView, the back bar returns to the list, the close
 * button stops the service. Answers the fragment's PING over ServiceCommonReceiver and broadcasts
 * SERVICE_STOP when it ends.
 */
@AndroidEntryPoint
class PrilaZaService : Hilt_PrilaZaService(), TargetViewCallback {
    /**
     * These are read from onCreate onward, so they must hold values by the time super.onCreate
     * returns.
     */
    lateinit var i18nProperties: I18nProperties
    lateinit var prilaZaProperties: PrilaZaProperties
    lateinit var getWidgetDeckListUseCase: GetWidgetDeckListUseCase

    /**
     * Created with the service, registered in onCreate and unregistered in onDestroy.
     */
    private val commonReceiver = ServiceCommonReceiver()
    private lateinit var card: WidgetCardBinding
    private lateinit var presenter: DeckWidgetView
    private lateinit var deckAdapter: ItemAdapter
    private lateinit var window: FloatingWindow
    /**
     * draggable gates ACTION_MOVE; touchX and touchY hold the finger's offset from the window's
     * top-left, taken at ACTION_DOWN.
     */
    private var draggable = false
    private var touchX = 0f
    private var touchY = 0f

    override fun onCreate() {
        super.onCreate()
        // This is set before registering, so a language broadcast always finds the callback. It
        // rebinds the texts and refetches the decks in the new language.
        commonReceiver.setUpdateLanguageCallback {
            card.setViewModel(i18nProperties)
            loadDecks()
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(commonReceiver, IntentFilter().apply {
            addAction(ServiceCommonReceiver.SERVICE_ACTION_PING)
            addAction(ServiceCommonReceiver.SERVICE_UPDATE_LANGUAGE)
        })
        // This must run here, before onStartCommand, which reads window and card.
        showWidget()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // The card starts clear of the display cutout that the fragment measured.
        val safeArea = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent?.getParcelableExtra("widget_cutout_safe_area", Rect::class.java)
        else @Suppress("DEPRECATION") intent?.getParcelableExtra("widget_cutout_safe_area")
        // maxOf only pushes the card right or down: a stored x of 0 with a cutout left of 120
        // becomes 120, while an x of 300 stays.
        safeArea?.let {
            window.layoutParams.x = maxOf(window.layoutParams.x, it.left)
            window.layoutParams.y = maxOf(window.layoutParams.y, it.top)
            window.updateViewLayout()
        }
        // Every start command refetches, so starting the running service again refreshes the list.
        loadDecks()
        // The system does not recreate the widget after killing the process.
        return START_NOT_STICKY
    }

    private fun showWidget() {
        // A service has no theme of its own: the widget's views take the app's.
        val themed = ContextThemeWrapper(this, R.style.Theme_Dakgg)
        val inflater = LayoutInflater.from(themed)
        // The parent is null because the root gets its layout params from WindowManager.addView
        // below.
        card = DataBindingUtil.inflate(inflater, R.layout.widget_tft_main, null, false)
        // With the service as lifecycle owner, bound LiveData updates while the service runs.
        card.lifecycleOwner = this
        val list: ListBinding = DataBindingUtil.inflate(inflater, R.layout.widget_tft_deck_list, null, false)
        deckAdapter = ItemAdapter(prilaZaProperties) { deck ->
            deck?.let { presenter.showDetail(DeckDetailView(themed, it, prilaZaProperties, this)) }
            // This runs even for a null deck; the relayout lets the WRAP_CONTENT window follow the
            // new content size.
            notifyViewUpdated()
        }
        list.recyclerView.layoutManager = LinearLayoutManager(themed)
        list.recyclerView.adapter = deckAdapter
        // The adapter's click lambda reads presenter only on a tap, so it only has to be set
        // before the first tap.
        presenter = DeckWidgetView(card, list.root)
        card.setViewModel(i18nProperties)
        card.setItemViewModel(prilaZaProperties)
        card.setPresenter(presenter)
        // stopSelf leads to onDestroy, which removes the overlay.
        card.closeButton.setOnClickListener { stopSelf() }
        card.panel.setOnTouchListener { _, event -> drag(event) }

        // TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission, and addView throws
        // without it. FLAG_NOT_FOCUSABLE keeps key input and touches outside the card going to the
        // app beneath.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT,
        ).apply {
            // Top-start gravity makes x and y plain offsets from the screen's top-left, which
            // matches the drag math.
            gravity = Gravity.TOP or Gravity.START
            x = prilaZaProperties.lastX
            y = prilaZaProperties.lastY
            // Touches pass through an overlay only up to this opacity.
            alpha = prilaZaProperties.alpha
        }
        val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        windowManager.addView(card.getRoot(), params)
        window = FloatingWindow(windowManager, card.getRoot(), params)
    }

    private fun loadDecks() {
        // The divider shows while loading and is hidden once the list is submitted.
        card.divider.visibility = View.VISIBLE
        lifecycleScope.launch {
            // The locale is the I18nCountry constant's name in lower case; for example, a constant
            // EN gives en.
            val teamComps = getWidgetDeckListUseCase(i18nProperties.i18nCountry.name.lowercase())
            // A null result submits an empty list, clearing any decks shown before.
            deckAdapter.submitList(teamComps?.deckList.orEmpty())
            card.divider.visibility = View.GONE
            notifyViewUpdated()
        }
    }

    /** Moves the card with the finger while a drag is allowed (the title bar, or a detail view's touch). */
    private fun drag(event: MotionEvent): Boolean {
        // actionMasked strips the pointer index bits of multi-touch events, so the action compares
        // correctly.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                draggable = true
                // Example: a finger at rawX 500 over a card at x 420 gives a touchX of 80, and
                // moving the finger to 600 puts the card at 520.
                touchX = event.rawX - window.layoutParams.x
                touchY = event.rawY - window.layoutParams.y
            }
            MotionEvent.ACTION_MOVE -> if (draggable) {
                window.layoutParams.x = (event.rawX - touchX).toInt()
                window.layoutParams.y = (event.rawY - touchY).toInt()
                window.updateViewLayout()
            }
            // This ends the drag; a detail view can also switch it through
            // updateTargetViewDraggable.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> draggable = false
        }
        // Returning true consumes every panel event, so the panel's own click handling never sees
        // them.
        return true
    }

    /**
     * DeckDetailView calls this, having received this service as its TargetViewCallback.
     */
    override fun updateTargetViewDraggable(draggable: Boolean) {
        this.draggable = draggable
    }

    /**
     * Reapplies the layout so the overlay resizes after its content changes.
     */
    override fun notifyViewUpdated() {
        window.updateViewLayout()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(commonReceiver)
        // The view is removed only while attached, so removeView is never called on a detached
        // view.
        if (window.view.isAttachedToWindow) window.windowManager.removeView(window.view)
        // Tells local listeners that the widget has ended; the service's own receiver is already
        // unregistered by then.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(ServiceCommonReceiver.SERVICE_STOP))
        super.onDestroy()
    }
}
