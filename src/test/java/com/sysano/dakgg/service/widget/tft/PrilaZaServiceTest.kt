/*
 * Starts PrilaZaService under Robolectric with its deck use case pointed at a local StandInServer.
 * It then finds the overlay the service adds through the window manager and checks that a tap or a
 * touch on a deck replaces the list with that deck alone. withWidget fixes the order of steps:
 * create the service, swap in the use case, start it, wait for rows, run the body, then destroy.
 * The server is closed by use once the body returns. Robolectric's ShadowWindowManagerImpl keeps
 * the views added as windows, and overlays() reads that list.
 */
package com.sysano.dakgg.service.widget.tft

import android.content.Context
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapter.ItemAdapter
import androidx.test.core.app.ApplicationProvider
import app.di.GraphTestApplication
import com.sysano.dakgg.await
import com.sysano.dakgg.tap
import com.sysano.dakgg.data.repository.remote.tft.widget.prilaZaRepository
import com.sysano.dakgg.domain.usecase.tft.widget.GetWidgetDeckListUseCase
import com.sysano.dakgg.stubs.StandInServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The TFT overlay widget as the widget page starts it: a card over other apps listing the stand-in's decks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphTestApplication::class)
class PrilaZaServiceTest {
    private val app = ApplicationProvider.getApplicationContext<GraphTestApplication>()

    /**
     * Collects TextView texts depth-first, hidden views included, so an absence check passes only
     * when the text has left the view tree.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first view of the type in depth-first order, the root itself included, or null
     * when none matches.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /**
     * Lists the views added through the window manager: one after startCommand, and none once the
     * service is destroyed.
     */
    private fun overlays(): List<View> = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views

    /** Starts the widget as the widget page does and waits for the stand-in's decks. */
    private fun <R> withWidget(body: (overlay: View, list: RecyclerView) -> R) = StandInServer(port = 0).use { server ->
        val controller = Robolectric.buildService(PrilaZaService::class.java).create()
        // Port 0 lets the server take a free port, and the URL is built from the port it actually
        // bound.
        controller.get().getWidgetDeckListUseCase = GetWidgetDeckListUseCase(prilaZaRepository(app, "http://localhost:${server.port}/tft/"))
        controller.startCommand(0, 1)
        // single() fails if the service added no window or more than one.
        val overlay = overlays().single()
        val list = find(overlay, RecyclerView::class.java)!!
        // Waits until the list has laid out at least one row, meaning the deck response has
        // arrived.
        await { list.childCount.takeIf { it > 0 } }
        // Destroys the service after the body and returns the body's result, so a caller's
        // trailing check runs with the overlay already removed.
        body(overlay, list).also { controller.destroy() }
    }

    /**
     * The trailing also runs after withWidget returns, by which time destroy has run and the
     * overlay list must be empty.
     */
    @Test
    fun theOverlayListsTheStandInsDecksAndATapOpensTheDeck() = withWidget { overlay, list ->
        assertTrue(texts(overlay).containsAll(listOf("Bruiser Guard", "Arcane Duo")))
        // A deck opens its detail in place of the list.
        tap(list.getChildAt(0))
        // After the tap the first deck's name remains and the second deck's is gone, because the
        // detail replaces the list.
        assertTrue("Bruiser Guard" in texts(overlay) && "Arcane Duo" !in texts(overlay))
    }.also { assertTrue(overlays().isEmpty()) }

    @Test
    fun aTouchOnADecksChampionStripOpensThatDeck() = withWidget { overlay, list ->
        val strip = (list.findViewHolderForAdapterPosition(1) as ItemAdapter.DeckViewHolder).binding.secondList
        // A down followed by an up at (5, 5) in the strip's own coordinates forms a tap, which the
        // strip must hand on to its deck.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, 5f, 0))
        }
        // Runs the work posted by the touch handling before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("Arcane Duo" in texts(overlay) && "Bruiser Guard" !in texts(overlay))
    }
}
