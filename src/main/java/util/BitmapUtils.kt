package util

import android.util.Patterns

/** The SDK's email validator (under this name in the stored code). */
class BitmapUtils {
    companion object {
        @JvmStatic
        fun isValidEmail(email: CharSequence?): Boolean =
            !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}

fun isValidEmail(email: CharSequence?): Boolean = BitmapUtils.isValidEmail(email)
