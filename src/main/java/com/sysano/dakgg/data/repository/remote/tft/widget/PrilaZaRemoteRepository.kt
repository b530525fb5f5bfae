package com.sysano.dakgg.data.repository.remote.tft.widget

import android.content.Context
import com.sysano.dakgg.R
import com.sysano.dakgg.data.api.remote.tft.widget.PrilaZaService
import com.sysano.dakgg.data.source.remote.tft.widget.PrilaZaDataSource
import com.sysano.dakgg.domain.repository.tft.widget.PrilaZaRepository
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The remote side of the TFT widget's deck lists (PrilaZaRepositoryImpl). */
interface PrilaZaRemoteRepository : PrilaZaRepository

/** The TFT deck API's base URL, under the setting api_base_url (res/values/settings.xml). */
fun prilaZaBaseUrl(context: Context): String = context.getString(R.string.api_base_url) + "tft/"

/** The repository over the TFT deck API at prilaZaBaseUrl (AppComponent.createPrilaZaRepository). */
@JvmOverloads
fun prilaZaRepository(context: Context, baseUrl: String = prilaZaBaseUrl(context)): PrilaZaRemoteRepository = PrilaZaRepositoryImpl(
    PrilaZaDataSource(
        Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(PrilaZaService::class.java),
    ),
)
