/*
 * Converts a Retrofit response into an ErrorApi: a null response yields status 0, a valid parsed
 * error body is returned as is, and anything else falls back to the HTTP code and message.
 */
package com.melvinia.beacon.internal.data.remote.chat

import json.JsonHelper
import logging.AppLogger
import retrofit2.Response

object ApiErrorHandler {
    private val unknownErrorApi = ErrorApi(status = 0, message = "Unknown error")
    private val invalidErrorApi = ErrorApi(status = 0, message = null)

    private val parser =
        JsonHelper.parserFor(ErrorApi::class.java)

    fun parseError(response: Response<*>?): ErrorApi {
        if (response == null) {
            return unknownErrorApi
        }

        try {
            val rawError = response.errorBody()?.string() ?: "{}"
            val errorApi = parser.parse(rawError) ?: invalidErrorApi
            val isValidError = errorApi.isValid()

            if (isValidError) {
                return errorApi
            }
        } catch (e: Exception) {
            // Parse failures are only logged; control then falls through to the code-and-message
            // fallback.
            AppLogger.logError(e, "Error parsing the Api Error")
        }
        return ErrorApi(
            status = response.code(),
            message = response.message()
        )
    }
}
