/*
 * Requests the deck list for the given locale from the remote service and wraps it in Result2: a
 * non-null body becomes Success, while a null body or any thrown exception becomes an
 * INTERNAL_CLIENT_ERROR carrying a message.
 */
package com.sysano.dakgg.data.source.remote.tft.widget

import com.sysano.dakgg.data.api.remote.tft.widget.PrilaZaService
import com.sysano.dakgg.domain.model.remote.Summary
import app.result.Result2
import tft.widget.TeamCompsResponse

class PrilaZaDataSource(private val prilaZaService: PrilaZaService) {
    suspend fun getDeckList(locale: String): Result2<TeamCompsResponse> {
        return try {
            val response = prilaZaService.getDeckList(locale)

            return response.body()?.let { body ->
                runCatching {
                    Result2.Success(body)
                }.getOrElse { e ->
                    Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
                }
            } ?: Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, "Body is null.")
        } catch (e: Exception) {
            // Uses toString when the exception has no message, so the error text is never null.
            Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
        }
    }
}
