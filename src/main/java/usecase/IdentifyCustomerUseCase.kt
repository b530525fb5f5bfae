/*
 * Decides whether the current user matches an existing customer and calls the API only when the
 * user is identified and identification is still pending. Unidentified users count as new, and
 * users who are no longer pending count as existing.
 */
package usecase

import datastore.BeaconDatastore
import api.ApiClient
import logging.AppLogger

internal class IdentifyCustomerUseCase(
    private val datastore: BeaconDatastore,
    private val apiClient: ApiClient
) {

    sealed class Result {
        object Existing : Result()
        object NewCustomer : Result()
        object Failed : Result()
    }

    suspend fun identify(): Result = invoke()

    suspend operator fun invoke(): Result {
        if (!datastore.isUserIdentified()) {
            return Result.NewCustomer
        }
        if (!datastore.isCustomerIdentificationPending()) {
            return Result.Existing
        }
        val user = datastore.currentUser()
        return try {
            val customerExists = apiClient.identifyCustomer(user).customerExists()
            // The pending flag is cleared only for an existing customer, so a NewCustomer answer
            // is checked again on the next call.
            datastore.setCustomerIdentificationPending(!customerExists)
            if (customerExists) Result.Existing
            else Result.NewCustomer
        } catch (e: RuntimeException) {
            AppLogger.logError(e, "Error updating Identify Customer")
            Result.Failed
        }
    }
}
