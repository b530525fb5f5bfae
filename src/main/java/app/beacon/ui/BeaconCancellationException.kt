/*
 * Module-internal cancellation exception carrying no message or cause of its own.
 */
package app.beacon.ui

import java.util.concurrent.CancellationException

internal class BeaconCancellationException : CancellationException()
