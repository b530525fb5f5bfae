/*
 * Lets Java call StringUtils.isBlank; null, empty and whitespace-only values give true.
 */
@file:JvmName("StringUtils")

package text

fun isBlank(value: CharSequence?): Boolean = value.isNullOrBlank()
