package util

/** A missing answer counts as no. */
fun Boolean?.orFalse(): Boolean = this ?: false
