@file:JvmName("StringUtils")

package extensions

/** True for a non-empty string of digits only, such as an epoch-millisecond timestamp. */
fun String.isNumeric(): Boolean = isNotEmpty() && all { it in '0'..'9' }
