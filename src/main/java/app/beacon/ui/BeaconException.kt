/*
 * Subclasses Throwable, not Exception, so catch (e: Exception) does not catch it.
 */
package app.beacon.ui

class BeaconException : Throwable()
