/*
 * These Retrofit interfaces cover the game's sign-in, entitlements, per-region store and content
 * endpoints, and the factories give each interface its own Retrofit instance. When no baseUrl is
 * passed, each factory reads the setting from resources on every call. Clients use a JSON
 * converter that ignores unknown keys, so extra response fields do not break parsing. Paths are
 * appended to the setting as plain strings, so api_base_url has to end with '/'. valoRepository
 * hands its four store data sources to VALORepositoryImpl by position, in the order kr, eu, na,
 * ap.
 */
package com.sysano.dakgg.data.api.remote.valo

import android.content.Context
import auth.RiotAuthResponse
import com.sysano.dakgg.R
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import valo.model.BuddiesResponse
import valo.model.BuddyResponse
import valo.model.BundleThemeResponse
import valo.model.ContentTierResponse
import valo.model.EntitlementsResponse
import valo.model.OffersResponse
import valo.model.PlayerCardResponse
import valo.model.PlayerInventoryResponse
import valo.model.PlayerNameResponse
import valo.model.PlayerStoreResponse
import valo.model.PlayerTitleResponse
import valo.model.PlayerWalletResponse
import valo.model.SprayResponse
import valo.model.WeaponSkinsResponse

/** The game sign-in's user info (base URL: api_base_url + "valo/auth/"). */
interface RiotAuthService {
    /**
     * Every header goes out exactly as passed, so the caller adds any prefix the token needs.
     */
    @GET("userinfo")
    suspend fun getUserUuid(
        @Header("Authorization") accessToken: String,
        @Header("Content-Type") contentType: String,
        @Header("Host") host: String,
    ): Response<RiotAuthResponse>
}

/** The game's entitlements token (base URL: api_base_url + "valo/entitlements/"). */
interface VALOAuthService {
    /**
     * The default body is an empty map, which the converter writes as an empty JSON object.
     */
    @POST("api/token/v1")
    suspend fun getEntitlementsToken(
        @Header("Authorization") accessToken: String,
        @Header("Content-Type") contentType: String,
        @Header("Host") host: String,
        @Body body: Map<String, String> = emptyMap(),
    ): Response<EntitlementsResponse>
}

/** One region's store API (base URL: api_base_url + "valo/pd/<region>/"): the player's access and entitlements tokens ride in the headers. */
interface VALOService {
    /**
     * Like getPlayerInventory and getPlayerWallet, this call sends no Host header, unlike
     * getOffers and getPlayerName.
     */
    @GET("store/v2/storefront/{puuid}")
    suspend fun getPlayerStore(
        @Header("Authorization") accessToken: String,
        @Header("X-Riot-Entitlements-JWT") entitlementToken: String,
        @Path("puuid") puuid: String,
    ): Response<PlayerStoreResponse>

    /**
     * The offers are not tied to a player, so there is no puuid, and the trailing slash stays in
     * the request path.
     */
    @GET("store/v1/offers/")
    suspend fun getOffers(
        @Header("Authorization") accessToken: String,
        @Header("X-Riot-Entitlements-JWT") entitlementToken: String,
        @Header("Host") host: String,
    ): Response<OffersResponse>

    /**
     * Both puuid and itemTypeId are path segments, filled in that order.
     */
    @GET("store/v1/entitlements/{puuid}/{itemTypeId}")
    suspend fun getPlayerInventory(
        @Header("Authorization") accessToken: String,
        @Header("X-Riot-Entitlements-JWT") entitlementToken: String,
        @Path("puuid") puuid: String,
        @Path("itemTypeId") itemTypeId: String,
    ): Response<PlayerInventoryResponse>

    /**
     * This is a PUT whose body is a JSON array of ids; the answer is a list of PlayerNameResponse.
     */
    @PUT("name-service/v2/players")
    suspend fun getPlayerName(
        @Header("Authorization") accessToken: String,
        @Header("X-Riot-Entitlements-JWT") entitlementToken: String,
        @Header("Host") host: String,
        @Body puuids: List<String>,
    ): Response<List<PlayerNameResponse>>

    /**
     * It takes the same two tokens and puuid as getPlayerStore and sends no Host header.
     */
    @GET("store/v1/wallet/{puuid}")
    suspend fun getPlayerWallet(
        @Header("Authorization") accessToken: String,
        @Header("X-Riot-Entitlements-JWT") entitlementToken: String,
        @Path("puuid") puuid: String,
    ): Response<PlayerWalletResponse>
}

/** The game-content API (base URL: api_base_url + "valo/content/"); the first argument is its Host header. One item is asked by its id in the path, in a language (Retrofit takes a path before a query, hence the *ById calls). */
interface VALOWeaponsService {
    /**
     * The locale is sent as the language query parameter.
     */
    @GET("v1/buddies")
    suspend fun getAllBuddies(@Header("Host") host: String, @Query("language") locale: String): Response<BuddiesResponse>

    /**
     * This is the only content call here that sends no language parameter.
     */
    @GET("v1/contenttiers")
    suspend fun getAllContentTier(@Header("Host") host: String): Response<ContentTierResponse>

    /**
     * All weapon skins come back in one request, in the given language.
     */
    @GET("v1/weapons/skins")
    suspend fun getAllWeaponsSkins(@Header("Host") host: String, @Query("language") locale: String): Response<WeaponSkinsResponse>

    /**
     * This takes (host, locale, id) like the list calls but passes (host, id, locale) to the
     * annotated method. Swapping the last two arguments here would send the id as the language.
     */
    suspend fun getBuddy(host: String, locale: String, id: String) = getBuddyById(host, id, locale)

    @GET("v1/buddies/{id}")
    suspend fun getBuddyById(@Header("Host") host: String, @Path("id") id: String, @Query("language") locale: String): Response<BuddyResponse>

    /**
     * The argument order is swapped the same way as in getBuddy.
     */
    suspend fun getBundleSkinTheme(host: String, locale: String, id: String) = getBundleSkinThemeById(host, id, locale)

    @GET("v1/bundles/{id}")
    suspend fun getBundleSkinThemeById(@Header("Host") host: String, @Path("id") id: String, @Query("language") locale: String): Response<BundleThemeResponse>

    /**
     * The argument order is swapped the same way as in getBuddy.
     */
    suspend fun getPlayerCards(host: String, locale: String, id: String) = getPlayerCardsById(host, id, locale)

    @GET("v1/playercards/{id}")
    suspend fun getPlayerCardsById(@Header("Host") host: String, @Path("id") id: String, @Query("language") locale: String): Response<PlayerCardResponse>

    /**
     * The argument order is swapped the same way as in getBuddy.
     */
    suspend fun getPlayerTitle(host: String, locale: String, id: String) = getPlayerTitleById(host, id, locale)

    @GET("v1/playertitles/{id}")
    suspend fun getPlayerTitleById(@Header("Host") host: String, @Path("id") id: String, @Query("language") locale: String): Response<PlayerTitleResponse>

    /**
     * The argument order is swapped the same way as in getBuddy.
     */
    suspend fun getSpray(host: String, locale: String, id: String) = getSprayById(host, id, locale)

    @GET("v1/sprays/{id}")
    suspend fun getSprayById(@Header("Host") host: String, @Path("id") id: String, @Query("language") locale: String): Response<SprayResponse>
}

/** The setting api_base_url (res/values/settings.xml) that every Valorant API is under. */
fun apiBaseUrl(context: Context): String = context.getString(R.string.api_base_url)

/** The Retrofit service of [type] at [baseUrl] + [path]. */
fun <T> valoService(baseUrl: String, path: String, type: Class<T>): T =
    Retrofit.Builder().baseUrl(baseUrl + path)
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .build().create(type)

/** The store repository over the four regional store APIs (AppComponent.createValoRepository). */
@JvmOverloads
fun valoRepository(context: Context, baseUrl: String = apiBaseUrl(context)) = com.sysano.dakgg.data.repository.remote.valo.VALORepositoryImpl(
    com.sysano.dakgg.data.source.remote.valo.VALOKrDataSource(valoService(baseUrl, "valo/pd/kr/", VALOService::class.java)),
    com.sysano.dakgg.data.source.remote.valo.VALOEuDataSource(valoService(baseUrl, "valo/pd/eu/", VALOService::class.java)),
    com.sysano.dakgg.data.source.remote.valo.VALONaDataSource(valoService(baseUrl, "valo/pd/na/", VALOService::class.java)),
    com.sysano.dakgg.data.source.remote.valo.VALOApDataSource(valoService(baseUrl, "valo/pd/ap/", VALOService::class.java)),
)

/** The game-content repository (AppComponent.createValoWeaponsRepository). */
@JvmOverloads
fun valoWeaponsRepository(context: Context, baseUrl: String = apiBaseUrl(context)): valo.VALOWeaponsRepository = com.sysano.dakgg.data.repository.remote.valo.VALOWeaponsRepositoryImpl(
    com.sysano.dakgg.data.source.remote.valo.VALOWeaponsDataSource(valoService(baseUrl, "valo/content/", VALOWeaponsService::class.java)),
)

/** The entitlements repository (AppComponent.createValoAuthRepository). */
@JvmOverloads
fun valoAuthRepository(context: Context, baseUrl: String = apiBaseUrl(context)) = com.sysano.dakgg.data.repository.remote.valo.VALOAuthRepositoryImpl(
    com.sysano.dakgg.data.source.remote.valo.VALOAuthDataSource(valoService(baseUrl, "valo/entitlements/", VALOAuthService::class.java)),
)

/** The sign-in's user-info repository (AppComponent.createRiotAuthRepository). */
@JvmOverloads
fun riotAuthRepository(context: Context, baseUrl: String = apiBaseUrl(context)) = com.sysano.dakgg.data.repository.remote.riot.RiotAuthRepositoryImpl(
    com.sysano.dakgg.data.source.remote.riot.RiotAuthDataSource(valoService(baseUrl, "valo/auth/", RiotAuthService::class.java)),
)
