/*
 * Shared view states of the beacon screens: four stateless singletons and a Failure family that
 * carries an exception.
 */
package app.beacon.state

import logging.AppLogger

/** Fixed set of view states; all but Failure are singletons. */
interface BeaconViewState {
    object Initial : BeaconViewState
    object Ready : BeaconViewState
    object Opened : BeaconViewState
    object Dismissed : BeaconViewState

    /** Every failure, including InitFailure, is logged at construction. */
    open class Failure(@JvmField val exception: Throwable) : BeaconViewState {
        /**
         * Runs during every subclass's construction, so each instance logs once.
         */
        init {
            AppLogger.logError(exception)
        }
    }

    class InitFailure(error: Throwable) : Failure(error)
}
