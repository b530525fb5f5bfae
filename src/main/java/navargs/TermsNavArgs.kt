/*
 * The terms screen's navigation arguments, written to and read from a Bundle under the key "info".
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.sysano.dakgg.ui.setting.agreement.model.TermsInfo

/** The arguments of the terms screen (nav_setting's termsActivity): the page to show, if any. */
data class TermsNavArgs(val info: TermsInfo? = null) : NavArgs {
    /**
     * A null info is still written under the key, and fromBundle reads it back as null.
     */
    fun toBundle(): Bundle = Bundle().apply { putParcelable("info", info) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermsNavArgs {
            // Setting the class loader lets the Bundle unparcel TermsInfo, which a default loader
            // may not find.
            bundle.classLoader = TermsNavArgs::class.java.classLoader
            // A missing key gives a null info.
            @Suppress("DEPRECATION")
            return TermsNavArgs(if (bundle.containsKey("info")) bundle.getParcelable("info") else null)
        }
    }
}
