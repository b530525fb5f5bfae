// Stand-in for kotlin-coroutines-retrofit (ru.gildor.coroutines, not served here), over the served
// Retrofit's own Call.awaitResponse(): a call's outcome as a Result instead of a throw.
package ru.gildor.coroutines.retrofit

import kotlinx.coroutines.CancellationException
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.awaitResponse

/** How a call ended: a body, an HTTP error status, or a failure to get any response. */
sealed class Result<out T : Any> {
    data class Ok<out T : Any>(val value: T, val response: okhttp3.Response) : Result<T>()

    data class Error(val exception: HttpException, val response: okhttp3.Response) : Result<Nothing>()

    data class Exception(val exception: Throwable) : Result<Nothing>()
}

/** Runs the call; a successful response without a body counts as an Exception. */
suspend fun <T : Any> Call<T>.awaitResult(): Result<T> = try {
    val response = awaitResponse()
    val body = response.body()
    when {
        !response.isSuccessful -> Result.Error(HttpException(response), response.raw())
        body == null -> Result.Exception(NullPointerException("Response body is null: $response"))
        else -> Result.Ok(body, response.raw())
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Result.Exception(e)
}
