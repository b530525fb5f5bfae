/*
 * Validates menu orders: "0" passes, while null, "x" and "-1" fail.
 */
package util

object StringUtils {
    /** A menu order as the menu config writes it: a whole number from 0; anything else hides the item. */
    fun isValidOrder(order: String?): Boolean = (order?.toIntOrNull() ?: -1) >= 0
}
