/*
 * Holds one direction with no arguments: toUserNoticeFragment navigates by the action id
 * toRecordSearchActivity.
 */
package com.sysano.dakgg.ui.main.tft

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sysano.dakgg.R

/** Where the TFT main screen leads: its search card opens the record search. */
object TFTMainFragmentDirections {
    fun toUserNoticeFragment(): NavDirections = ActionOnlyNavDirections(R.id.toRecordSearchActivity)
}
