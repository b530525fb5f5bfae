package validation

import util.BitmapUtils

/** The SDK's email check (util.BitmapUtils) as the contact form calls it. */
fun String.isValidEmail(): Boolean = BitmapUtils.isValidEmail(this)
