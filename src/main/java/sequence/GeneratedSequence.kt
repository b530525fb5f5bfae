package sequence

/**
 * A sequence that returns values through calling a function with the previous value as argument.
 */
internal class GeneratedSequence<T : Any>(
    private val getNextValue: (T) -> T?,
    private val seed: () -> T?,
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

        private fun calcNext() {
            // Only reached from state -2 or -1. State -1 is set just after a non-null item was
            // returned, so nextItem is non-null here.
            nextItem = if (nextState == -2) seed() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()

            val result = nextItem as T
            // just advance state
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            // Repeated calls compute nothing new once the state is 0 or 1.
            if (nextState < 0)
                calcNext()

            return nextState == 1
        }
    }
}
