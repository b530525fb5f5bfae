package valo;

import android.view.View;

import com.melvinia.beacon.internal.presentation.common.widget.BeaconComposerBottomBar;

// Shared click listener; kind selects which owner's callback handling applies.
class AccessoryClickListener(
    private val kind: Int,
    private val callback: () -> Unit
) : View.OnClickListener {

    /**
     * Kinds 0, 1 and any unknown value call the callback directly. Only kind 2 hands the callback
     * and the view to BeaconComposerBottomBar.a.
     */
    override fun onClick(v: View?) {
        when (kind) {
            // accessory logout
            0 -> callback.invoke()
            // night shop logout
            1 -> callback.invoke()
            2 -> BeaconComposerBottomBar.a(callback, v)
            // message click
            else -> callback.invoke()
        }
    }
}
