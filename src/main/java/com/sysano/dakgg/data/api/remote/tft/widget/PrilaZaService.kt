/*
 * A single suspend GET of the widget's deck list for a locale. It returns the raw Response with a
 * TeamCompsResponse body, not a NetworkData envelope.
 */
package com.sysano.dakgg.data.api.remote.tft.widget

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import tft.widget.TeamCompsResponse

/** The TFT deck API of the overlay widget (base URL: the api_base_url setting + "tft/"). */
interface PrilaZaService {
    /**
     * The locale is sent as the locale query parameter.
     */
    @GET("widget/decks")
    suspend fun getDeckList(@Query("locale") locale: String): Response<TeamCompsResponse>
}
