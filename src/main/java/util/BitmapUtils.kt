/*
 * Groups a static email check, an empty ad callback and a SupervisorJob factory; the top-level
 * isValidEmail only forwards to the static check.
 */
package util

import android.util.Patterns
import com.sysano.dakgg.common.ads.google.AppOpenAdManager
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/**
 * The SDK's email validator (under this name in the stored code); the app also hands an instance
 * to the app-open ad as its callback (nothing to do when the ad closes) and takes its scopes' jobs
 * from supervisorJob().
 */
class BitmapUtils : AppOpenAdManager.AppOpenAdCallback {
    override fun onAdDismissed() {}

    override fun onAdFailedToShow() {}

    companion object {
        @JvmStatic
        fun isValidEmail(email: CharSequence?): Boolean =
            !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

        /**
         * Each call returns a new job, so separate scopes are not cancelled together, and a
         * failing child does not cancel its siblings.
         */
        @JvmStatic
        fun supervisorJob(): CompletableJob = SupervisorJob()
    }
}

fun isValidEmail(email: CharSequence?): Boolean = BitmapUtils.isValidEmail(email)
