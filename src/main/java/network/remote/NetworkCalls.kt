/*
 * Turns a suspending Retrofit call into a Result2. Callers handle one type whether the call
 * succeeded, had no body or threw.
 */
package network.remote

import app.result.Result2
import com.sysano.dakgg.domain.model.remote.Summary
import retrofit2.Response

/** NetworkData.tryNetworkCall (VALOEuDataSource): one call's body as a Result2; a missing body or a thrown call is an INTERNAL_CLIENT_ERROR. */
object NetworkCalls {
    suspend fun <T> tryNetworkCall(call: suspend () -> Response<T>): Result2<T> = try {
        // body() is also null for non-2xx responses, so an HTTP error ends here too, with "Body is
        // null.".
        call().body()?.let { Result2.Success(it) } ?: Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, "Body is null.")
    } catch (e: Exception) {
        // Catches Exception only, so Errors propagate. A null message falls back to toString.
        Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
    }
}
