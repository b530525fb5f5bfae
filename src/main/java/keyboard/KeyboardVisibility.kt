/*
 * Watches the activity's content view and reads the IME insets on each layout pass, calling the
 * listener only when visibility changes.
 */
package keyboard

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Tells [listener] whether the soft keyboard shows over [activity], each time that changes. */
object KeyboardVisibility {
    fun observe(activity: Activity, listener: (Boolean) -> Unit) {
        val root = activity.findViewById<View>(android.R.id.content)!!
        // Starts null, so the first layout always reports, whether open or closed.
        var open: Boolean? = null
        root.viewTreeObserver.addOnGlobalLayoutListener {
            // Missing insets count as closed.
            val now = ViewCompat.getRootWindowInsets(root)?.isVisible(WindowInsetsCompat.Type.ime()) == true
            // Global layout fires often; comparing with open keeps repeats from reaching the
            // listener.
            if (now != open) listener(now).also { open = now }
        }
    }
}

fun observeKeyboardVisibility(activity: Activity, listener: (Boolean) -> Unit) = KeyboardVisibility.observe(activity, listener)
