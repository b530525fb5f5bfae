/*
 * Carries an ErrorApi as a throwable and offers one status-code check for each HTTP case the chat
 * code distinguishes.
 */
package com.melvinia.beacon.internal.data.remote.chat

class ChatApiThrowable(val error: ErrorApi) : Throwable() {
    fun isUnauthorized(): Boolean = error.status == 401 // CUSTOMER EMAIL VALIDATION
    fun isConflict(): Boolean = error.status == 409
    fun isMissing(): Boolean = error.status == 404
    fun isForbidden(): Boolean = error.status == 403
    fun isTooManyRequests(): Boolean = error.status == 429
    fun isServer(): Boolean = error.status == 500
    /**
     * Status 0 is what ApiErrorHandler assigns when there is no response at all.
     */
    fun isUnknown(): Boolean = error.status == 0
    fun isBadRequest(): Boolean = error.status == 400
    fun isUnprocessableEntityError(): Boolean = error.status == 422
    override fun toString(): String = "##### $error #####"
}
