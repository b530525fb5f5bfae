/*
 * Wraps calls to a weapons-and-cosmetics service in suspend functions that return a Result2
 * instead of throwing. Every method follows the same path. It calls the service with the fixed
 * host string "valorant-api.com" plus its own arguments, then reads the body. It returns
 * Result2.Success with that body, or Result2.error with INTERNAL_CLIENT_ERROR. No state is kept
 * besides the injected service, so the methods can be called in any order.
 */
package com.sysano.dakgg.data.source.remote.valo

import com.sysano.dakgg.data.api.remote.valo.VALOWeaponsService
import com.sysano.dakgg.domain.model.remote.Summary
import valo.model.BuddiesResponse
import valo.model.BuddyResponse
import valo.model.BundleThemeResponse
import valo.model.ContentTierResponse
import valo.model.PlayerCardResponse
import valo.model.PlayerTitleResponse
import valo.model.SprayResponse
import valo.model.WeaponSkinsResponse
import app.result.Result2

/**
 * Holds only the service passed in, and adding an endpoint means repeating the same try block,
 * null check and error mapping used by every method below.
 */
class VALOWeaponsDataSource(
    private val valoWeaponsService: VALOWeaponsService
) {

    /**
     * The locale is passed through unchanged as the second argument, and the result is Success
     * only when the call returns and a body is present.
     */
    suspend fun getAllBuddies(locale: String): Result2<BuddiesResponse> = try {
        val response = valoWeaponsService.getAllBuddies("valorant-api.com", locale)
        val body = response.body()
        // A missing body becomes an error with the fixed message "Body is null." rather than a
        // Success holding null.
        if (body == null)
            Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, "Body is null.")
        else
            runCatching { Result2.Success(body) }.getOrElse {
                Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, it.message ?: it.toString())
            }
    } catch (e: Exception) {
        // Exceptions from the service call or from reading the body land here, and for an
        // exception with a null message the fallback gives its toString, for example the class
        // name, so the error text is never null.
        Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
    }

    /**
     * This is the only method without a locale, so it passes just the host string.
     */
    suspend fun getAllContentTier(): Result2<ContentTierResponse> = try {
        val response = valoWeaponsService.getAllContentTier("valorant-api.com")
        val body = response.body()
        if (body == null)
            Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, "Body is null.")
        else
            runCatching { Result2.Success(body) }.getOrElse {
                Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, it.message ?: it.toString())
            }
    } catch (e: Exception) {
        Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
    }

    suspend fun getAllWeaponsSkins(locale: String): Result2<WeaponSkinsResponse> = try {
        val response = valoWeaponsService.getAllWeaponsSkins("valorant-api.com", locale)
        val body = response.body()
        if (body == null)
            Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, "Body is null.")
        else
            runCatching { Result2.Success(body) }.getOrElse {
                Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, it.message ?: it.toString())
            }
    } catch (e: Exception) {
        Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
    }

    /**
     * The id is the third argument after host and locale, and getBundleSkinTheme, getPlayerCard,
     * getPlayerTitle and getSpray use the same order.
     */
    suspend fun getBuddy(locale: String, id: String): Result2<BuddyResponse> = try {
        val response = valoWeaponsService.getBuddy("valorant-api.com", locale, id)
        val body = response.body()
        if (body == null)
            Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, "Body is null.")
        else
            runCatching { Result2.Success(body) }.getOrElse {
                Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, it.message ?: it.toString())
            }
    } catch (e: Exception) {
        Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
    }

    suspend fun getBundleSkinTheme(locale: String, id: String): Result2<BundleThemeResponse> = try {
        val response = valoWeaponsService.getBundleSkinTheme("valorant-api.com", locale, id)
        val body = response.body()
        if (body == null)
            Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, "Body is null.")
        else
            runCatching { Result2.Success(body) }.getOrElse {
                Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, it.message ?: it.toString())
            }
    } catch (e: Exception) {
        Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
    }

    suspend fun getPlayerCard(locale: String, id: String): Result2<PlayerCardResponse> = try {
        // Calls the service method named getPlayerCards while returning a single
        // PlayerCardResponse for the given id.
        val response = valoWeaponsService.getPlayerCards("valorant-api.com", locale, id)
        val body = response.body()
        if (body == null)
            Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, "Body is null.")
        else
            runCatching { Result2.Success(body) }.getOrElse {
                Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, it.message ?: it.toString())
            }
    } catch (e: Exception) {
        Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
    }

    suspend fun getPlayerTitle(locale: String, id: String): Result2<PlayerTitleResponse> = try {
        val response = valoWeaponsService.getPlayerTitle("valorant-api.com", locale, id)
        val body = response.body()
        if (body == null)
            Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, "Body is null.")
        else
            runCatching { Result2.Success(body) }.getOrElse {
                Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, it.message ?: it.toString())
            }
    } catch (e: Exception) {
        Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
    }

    suspend fun getSpray(locale: String, id: String): Result2<SprayResponse> = try {
        val response = valoWeaponsService.getSpray("valorant-api.com", locale, id)
        val body = response.body()
        if (body == null)
            Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, "Body is null.")
        else
            runCatching { Result2.Success(body) }.getOrElse {
                Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, it.message ?: it.toString())
            }
    } catch (e: Exception) {
        // A thrown exception and a null body both produce INTERNAL_CLIENT_ERROR, so only the
        // message tells the two failures apart.
        Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
    }
}
