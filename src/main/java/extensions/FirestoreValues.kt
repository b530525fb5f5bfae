/*
 * asLong takes any Number, truncating a Double. asString takes only a String. insertAd clamps its
 * index to the list's end.
 */
package extensions

// Reading the plain values of a Firestore document (numbers come back as Long or Double).

fun Any.asLong(): Long? = (this as? Number)?.toLong()

fun Any.asString(): String? = this as? String

/** Puts [value] at [position], or at the end of a shorter list. */
fun <T> MutableList<T>.insertAd(position: Int, value: T) = add(minOf(position, size), value)
