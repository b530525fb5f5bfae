/*
 * A @JvmStatic wrapper so Java code can call the Number.dpToPx extension.
 */
package com.sysano.dakgg.common.extensions

/** dp to px under the facade name that the Java bindings and the snackbars call. */
object SizeExtensions {
    @JvmStatic
    fun dpToPx(value: Number): Float = value.dpToPx()
}
