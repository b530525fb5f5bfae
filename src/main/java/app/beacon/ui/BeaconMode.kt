/*
 * Module-internal mode pair defaulting to ANSWER; the values() array is built once, lazily.
 */
package app.beacon.ui

internal enum class BeaconMode {
    ANSWER,
    ASK;

    companion object {
        val valuesLazy: Lazy<Array<BeaconMode>> = lazy { values() }

        val default: BeaconMode = ANSWER
    }
}
