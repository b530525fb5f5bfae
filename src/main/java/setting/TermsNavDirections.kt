/*
 * Implements NavDirections. actionId picks the action, and arguments builds a new Bundle from
 * TermsNavArgs on every read; info may be null.
 */
package setting

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sysano.dakgg.R
import com.sysano.dakgg.ui.setting.agreement.model.TermsInfo
import navargs.TermsNavArgs

/** Settings → the terms screen showing [info] (nav_setting's toTermsActivity). */
data class TermsNavDirections(val info: TermsInfo?) : NavDirections {
    override val actionId: Int get() = R.id.toTermsActivity
    override val arguments: Bundle get() = TermsNavArgs(info).toBundle()
}
