/*
 * Turns a config fetch into a Result. On success the fetched config is stored and the datastore's
 * effective config is returned. If the fetch throws, Success still comes back when a stored config
 * exists, and Failure only when the stored config is invalidBeacon.
 */
package usecase

import api.ApiClient
import com.melvinia.beacon.internal.core.model.BeaconConfigApi
import com.melvinia.beacon.internal.core.model.invalidBeacon
import config.ConfigRequest
import config.Mode
import datastore.BeaconDatastore

/** Fetches the beacon's config, stores it and returns it with the app's overrides applied. */
class GetConfigUseCase(
    private val datastore: BeaconDatastore,
    private val apiClient: ApiClient
) {
    suspend operator fun invoke(mode: Mode): Result = getConfig(ConfigRequest(mode))

    suspend fun getConfig(request: ConfigRequest): Result =
        try {
            // If getBeaconConfig throws, this assignment never runs, so the config stored earlier
            // is still there for the catch branch.
            datastore.config = apiClient.getBeaconConfig()
            Result.Success(datastore.effectiveConfig)
        } catch (e: Exception) {
            // Offline, a config stored by an earlier fetch still opens the beacon.
            if (datastore.config != invalidBeacon) Result.Success(datastore.effectiveConfig) else Result.Failure(e)
        }

    sealed class Result {
        data class Success(val config: BeaconConfigApi) : Result()
        /**
         * error returns the same exception under another name.
         */
        data class Failure(val exception: Throwable) : Result() {
            val error: Throwable get() = exception
        }
    }
}
