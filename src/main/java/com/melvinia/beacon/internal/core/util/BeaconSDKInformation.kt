/*
 * Reports the SDK version name as a fixed string through SDKInformation.
 */
package com.melvinia.beacon.internal.core.util

class BeaconSDKInformation : SDKInformation {
    override fun versionName(): String {
        return "4.1.0"
    }
}
