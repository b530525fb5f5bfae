/*
 * Consumes touches on a checked chip so tapping cannot uncheck it; touches on unchecked chips pass
 * through.
 */
package app.valo.chips

import android.view.MotionEvent
import android.view.View
import com.google.android.material.chip.Chip

class ChipTouchGuard : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        val chip = view as Chip
        val isChecked = chip.isChecked

        if (isChecked) {
            return true
        }

        return false
    }
}
