/*
 * Accepts only strings that parse to a positive Long; digit strings too large for a Long parse to
 * null and fail.
 */
package a

import extensions.isNumeric

object StringUtils {
    /** True for an epoch-millisecond timestamp: digits only, after the epoch. */
    fun isValidTimestamp(value: String): Boolean = value.isNumeric() && (value.toLongOrNull() ?: 0L) > 0L
}
