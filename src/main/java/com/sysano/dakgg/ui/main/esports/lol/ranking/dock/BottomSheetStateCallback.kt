/*
 * Bottom-sheet callback that keeps a sheet open by forcing the held behavior back to expanded
 * whenever a drag begins, and ignores slide offsets. It changes the behavior it was built with,
 * not the view it is handed, so it belongs on that same behavior.
 */
package com.sysano.dakgg.ui.main.esports.lol.ranking.dock

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback

class BottomSheetStateCallback constructor(
	private val behavior: BottomSheetBehavior<View>,
) : BottomSheetCallback() {

	override fun onStateChanged(bottomSheet: View, newState: Int) {
		when (newState) {
			// 드래그가 시작되면 다시 펼친 상태로 되돌린다.
			BottomSheetBehavior.STATE_DRAGGING -> {
				this.behavior.state = BottomSheetBehavior.STATE_EXPANDED
			}
		}
	}

	override fun onSlide(bottomSheet: View, slideOffset: Float) {
	}

}
