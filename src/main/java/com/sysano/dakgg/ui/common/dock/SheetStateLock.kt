/*
 * Bottom sheet callback that sets the given behavior back to expanded whenever the sheet enters
 * the dragging state, so a user drag is undone as soon as it starts.
 */
package com.sysano.dakgg.ui.common.dock

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class SheetStateLock(private val behavior: BottomSheetBehavior<View>) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
