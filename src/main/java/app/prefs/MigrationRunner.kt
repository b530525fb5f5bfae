/*
 * Sets the cached config to invalidBeacon and empties the stored agents. Running it twice leaves
 * the same result, because both writes set fixed values.
 */
package app.prefs

import com.melvinia.beacon.internal.core.model.invalidBeacon

/**
 * Runs when the SDK version is newer than the one that last wrote the store: the cached config
 * and agents were stored in the older version's shape, so they are dropped and fetched again.
 */
class MigrationRunner(private val store: SharedPrefsBeaconStore) {
    operator fun invoke() {
        store.setConfig(invalidBeacon)
        store.setAgents(emptyList())
    }
}
