/*
 * A list helper that interleaves one item at a fixed spacing.
 */
package listextensions

/** Puts [item] after every [n] entries: 9 entries with n = 4 get one after the 4th and one after the 8th. */
fun <T> MutableList<T>.insertEvery(n: Int, item: T) {
    var index = n
    while (index <= size) {
        add(index, item)
        // n + 1 steps over the item just added, so spacing counts original entries only.
        index += n + 1
    }
}
