package push.subscription

import api.ApiClient
import app.notification.NotificationGateway
import datastore.BeaconDatastore
import logging.AppLogger
import retrofit2.HttpException

class FCMPushSubscriptionDelegate(private val datastore: BeaconDatastore, private val apiClient: ApiClient) : NotificationGateway {

    override fun isEnabled(): Boolean {
        // True only while a token exists and is not yet registered, so this means "registration
        // still needed" and is false again after success.
        // Push is on once the app has handed the SDK its token.
        return this.datastore.getPushToken().length > 0 && !this.datastore.isPushTokenRegistered()
    }

    override suspend fun subscribeToConvo(str: String) {
        try {
            // registerPushToken rethrows its errors, so a failed registration lands in the catch
            // below and the subscription is skipped.
            if (isEnabled()) {
                registerPushToken()
            }
            // The flag is read again after the attempt above, so a registration that succeeds in
            // this call allows subscribing right away.
            if (this.datastore.isPushTokenRegistered() && !str.isBlank()) {
                if (!this.apiClient.subscribeToConversation(str)) {
                    AppLogger.instance.i("Warning, could not be subscribed for push notifications")
                }
            }
        } catch (e: Exception) {
            AppLogger.instance.e(e, "Error subscribing: ${e.message}. There will be no push notifications for this convo $str")
        }
    }

    override suspend fun registerPushToken() {
        // Reading the token is not covered by the error logging below
        val r = this.datastore.getPushToken()
        try {
            if (!this.apiClient.registerPushToken(r)) {
                AppLogger.instance.i("Push Token registration failed. Is your App ID registered with Help Scout?")
            } else {
                // The flag is set only on a true result, so a false result or an exception leaves
                // it unset and isEnabled keeps asking to retry.
                this.datastore.setPushTokenRegistered(true)
            }
        } catch (e: Throwable) {
            when (e) {
                is HttpException -> {
                    when (e.code()) {
                        401 -> AppLogger.instance.i("Push Token registration failed with Auth Error. Is the user Logged in to the Beacon")
                        404 -> AppLogger.instance.i("Push Token registration failed with Missing Error. Has a convo been created for this user? if not the user's record may not be saved.")
                        else -> AppLogger.instance.e(e, "Http Error when registering the Push Token")
                    }
                }
                else -> AppLogger.instance.e(e, "Error when registering the Push Token")
            }
            // Rethrown after logging so callers see the failure.
            throw e
        }
    }
}
