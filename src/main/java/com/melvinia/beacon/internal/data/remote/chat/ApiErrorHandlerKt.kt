/*
 * Unwraps a Retrofit response body, throwing ChatApiThrowable with the parsed error otherwise.
 */
@file:JvmName("ApiErrorHandlerKt")

package com.melvinia.beacon.internal.data.remote.chat

import retrofit2.Response

@Throws(ChatApiThrowable::class)
fun <T> Response<T>.getOrThrow(): T {
    // A 204 carries no body, so Unit is cast to T instead.
    if (isSuccessful && code() == 204) {
        @Suppress("UNCHECKED_CAST")
        return Unit as T
    }
    val value = body()
    if (isSuccessful && value != null) {
        return value
    } else {
        throw ChatApiThrowable(
            ApiErrorHandler.parseError(this)
        )
    }
}
