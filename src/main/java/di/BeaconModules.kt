/*
 * Builds the core Koin module the other modules rely on: storage, device and SDK information, one
 * OkHttp client, and the Retrofit service built over it. It also defines beaconModules, the list
 * that KoinHolder loads. The HTTP client is a single, and the chat module's Retrofit gets it
 * through get() too, so both APIs send the same interceptor headers.
 */
package di

import android.content.Context
import app.prefs.SharedPrefsBeaconStore
import app.tracking.EventTracker
import attachment.AttachmentHelper
import com.melvinia.beacon.internal.core.model.BeaconArticlesSuggestionConverter
import com.melvinia.beacon.internal.core.util.AndroidDeviceInformation
import com.melvinia.beacon.internal.core.util.BeaconSDKInformation
import com.melvinia.beacon.internal.core.util.DeviceInformation
import com.melvinia.beacon.internal.core.util.SDKInformation
import com.melvinia.beacon.internal.data.remote.BeaconUiApiService
import com.melvinia.beacon.ui.R
import cookies.CookiePersister
import datastore.BeaconDatastore
import http.interceptor.DeviceIdInterceptor
import http.interceptor.SdkHeaderInterceptor
import http.interceptor.UserAgentInterceptor
import json.JsonHelper
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The help-desk API's base URL, under the setting api_base_url (res/values/settings.xml); a Koin property helpdesk_api_url wins. */
fun apiBaseUrl(context: Context): String = context.getString(R.string.api_base_url) + "helpdesk/"

val coreModule = module {
    single<BeaconDatastore> {
        // A private preferences file; every store lookup goes through this one SharedPreferences
        // instance.
        SharedPrefsBeaconStore(androidContext().getSharedPreferences("com.melvinia.beacon.prefs", Context.MODE_PRIVATE))
    }
    single<SDKInformation> { BeaconSDKInformation() }
    single<DeviceInformation> { AndroidDeviceInformation() }
    single {
        // OkHttp runs application interceptors in the order they are added, and each one resolves
        // its dependencies from this container.
        OkHttpClient.Builder()
            .addInterceptor(DeviceIdInterceptor(get()))
            .addInterceptor(SdkHeaderInterceptor(get()))
            .addInterceptor(UserAgentInterceptor(get(), get(), get()))
            .build()
    }
    single<BeaconUiApiService> {
        Retrofit.Builder()
            .baseUrl(getPropertyOrNull<String>("helpdesk_api_url") ?: apiBaseUrl(androidContext()))
            .client(get())
            .addConverterFactory(MoshiConverterFactory.create(JsonHelper.moshi))
            .build()
            .create(BeaconUiApiService::class.java)
    }
    single { CookiePersister() }
    single { AttachmentHelper(androidContext()) }
    single { BeaconArticlesSuggestionConverter() }
    single { EventTracker() }
}

/** The SDK's modules, in the order Koin loads them. */
val beaconModules = listOf(coreModule, apiModule, chatModule)
