/*
 * App-facing settings entry point: each setter writes straight through to the BeaconDatastore
 * fetched from Koin, except dark mode, which lives only in a volatile field of this object.
 * Several setters are aliases that funnel into the same datastore call.
 */
package beacon

import datastore.BeaconDatastore
import di.BeaconKoinComponent

/**
 * The SDK's configuration, set by the app before it opens the beacon. The app reaches it as
 * `Beacon.getInstance()`, as `HelpDesk.getSettings()` and as `BeaconConfig.getInstance()`; every
 * setting lands in the SDK's [BeaconDatastore].
 */
object Beacon : BeaconKoinComponent {
    /**
     * Resolved from Koin on every access, so Koin must already be started before any setter runs.
     */
    private val datastore: BeaconDatastore get() = getKoin().get()

    /** Dark mode as the app asked for it; the SDK's screens follow the app's theme. */
    @Volatile
    var useDarkMode: Boolean = false
        private set

    @JvmStatic
    fun getInstance(): Beacon = this

    @JvmStatic
    fun getSettings(): Beacon = this

    /** Forgets the beacon id and every attribute set before; the customer, the install id and the push token stay. */
    fun clear() {
        // Attributes are cleared before the beacon id is blanked; no other datastore field is
        // touched here.
        datastore.clearSessionAttributes()
        datastore.beaconId = ""
    }

    fun setBeaconId(beaconId: String) {
        datastore.beaconId = beaconId
    }

    fun setLogsEnabled(enabled: Boolean) {
        datastore.isLogsEnabled = enabled
    }

    fun setDebugMode(enabled: Boolean) = setLogsEnabled(enabled)

    fun setUseDarkMode(enabled: Boolean) {
        useDarkMode = enabled
    }

    /** Adds attributes (OS, app version, device...) sent with the customer's conversations. */
    @JvmStatic
    fun addAttributes(attributes: Map<String, String>) {
        // Merges into the stored map with Map.plus, so a repeated key takes the new value: stored
        // {os=13} plus {os=14, app=2} gives {os=14, app=2}.
        @Suppress("UNCHECKED_CAST")
        datastore.setSessionAttributes((datastore.sessionAttributes as Map<String, String>) + attributes)
    }

    @JvmStatic
    fun setSessionData(attributes: Map<String, String>) = addAttributes(attributes)

    @JvmStatic
    fun addUserAttributes(attributes: Map<String, String>) = addAttributes(attributes)

    @JvmStatic
    fun setDeviceAttributes(attributes: Map<String, String>) = addAttributes(attributes)
}
