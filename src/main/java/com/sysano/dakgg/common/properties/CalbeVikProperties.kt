/*
 * Caches one game account's shop data in a single SharedPreferences file, each list held as a JSON
 * string and parsed with Gson on every read. Catalog lists of weapon skins, content tiers and
 * buddies are stored as strings through public vars, and the typed getters and @JvmName properties
 * turn them back into lists and into maps keyed by level uuid. Each shop section keeps a
 * millisecond timestamp. isRefreshDue checks it, through isTimeExpired, together with whether that
 * section's cached list is empty. resetShopData rewinds those timestamps and empties the
 * per-player lists, while clearAll drops the whole file.
 */
package com.sysano.dakgg.common.properties

import android.content.Context
import app.model.ExtendedVALOWeaponSkin
import app.model.ValoBuddy
import app.model.ValoContentTier
import app.model.ValoPlayerName as VALOPlayerName
import app.model.ValoPlayerWallet as VALOPlayerWallet
import com.sysano.dakgg.ui.main.valo.shop.model.VALOAccessoryPresent
import com.sysano.dakgg.ui.main.valo.shop.model.VALOBundleThemePresent
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.util.Calendar

/**
 * Passes properties_valo_shop to the base class as the preferences name under which every
 * delegated key below is stored.
 */
class CalbeVikProperties(context: Context) : AbstractSharedPreferenceProperties(context, "properties_valo_shop") {

    /**
     * Gson needs these Type objects to rebuild a List's generic element type, which erasure would
     * otherwise lose; each is built once per instance and shared by the getters.
     */
    private val typeExtendedWeaponSkin = object : TypeToken<List<ExtendedVALOWeaponSkin>>() {}.type
    private val typeWeaponSkinPresent = object : TypeToken<List<VALOWeaponSkinPresent>>() {}.type
    private val typeContentTire = object : TypeToken<List<ValoContentTier>>() {}.type
    private val typeAccessoryPresent = object : TypeToken<List<VALOAccessoryPresent>>() {}.type
    val typeValoBuddy = object : TypeToken<List<ValoBuddy>>() {}.type

    /**
     * emptyList().toString() is [], so an unset list key parses to an empty list, which
     * isTimeExpired counts as expired.
     */
    var allWeaponSkinListString by StringProperties(
        "PROPERTIES_KEY_ALL_EXTENDED_WEAPON_SKIN_LIST", emptyList<ExtendedVALOWeaponSkin>().toString()
    )
    var allContentTireListString by StringProperties("PROPERTIES_KEY_ALL_CONTENT_TIER_LIST", emptyList<ValoContentTier>().toString())
    var allBuddiesListString by StringProperties("PROPERTIES_KEY_ALL_BUDDIES_LIST", emptyList<ValoBuddy>().toString())
    var dailyWeaponSkinPresentListString by StringProperties(
        "PROPERTIES_KEY_DAILY_WEAPON_SKIN_PRESENT_LIST", emptyList<VALOWeaponSkinPresent>().toString()
    )
    var valoPlayerName by StringProperties("PROPERTIES_KEY_PLAYER_NAME", Gson().toJson(VALOPlayerName("", "", "", "")))
    var valoPlayerWallet by StringProperties("PROPERTIES_KEY_PLAYER_WALLET", Gson().toJson(VALOPlayerWallet(0, 0, 0)))
    /**
     * Gson().toJson("KR") yields a JSON string literal, so the stored default keeps its quotes
     * rather than being the bare two letters.
     */
    var dailyShopServerCode by StringProperties("PROPERTIES_KEY_IS_DAILY_SHOP_SERVER_CODE", Gson().toJson("KR"))
    var bundleWeaponSkinPresentListString by StringProperties(
        "PROPERTIES_KEY_BUNDLE_WEAPON_SKIN_PRESENT_LIST", emptyList<VALOWeaponSkinPresent>().toString()
    )
    var bundleThemePresent by StringProperties(
        "PROPERTIES_KEY_BUNDLE_THEME_PRESENT", Gson().toJson(
            VALOBundleThemePresent(
                "",
                "",
                "",
                "",
                0,
                "",
                "",
                ""
            )
        )
    )
    var nightMarketWeaponSkinPresentListString by StringProperties(
        "PROPERTIES_KEY_NIGHT_MARKET_WEAPON_SKIN_PRESENT_LIST", emptyList<VALOWeaponSkinPresent>().toString()
    )

    var inventoryWeaponSkinPresentListString by StringProperties(
        "PROPERTIES_KEY_INVENTORY_WEAPON_SKIN_PRESENT_LIST", emptyList<VALOWeaponSkinPresent>().toString()
    )

    var valoAccessoryPresentListString by StringProperties("PROPERTIES_KEY_ACCESSORY_PRESENT_LIST", emptyList<VALOAccessoryPresent>().toString())

    /**
     * Backs isNightMarketSearched; the key string shown is what is stored.
     */
    private var isLogin by BooleanProperty("PROPERTIES_KEY_IS_NIGHT_MARKET_SEARCHED", false)
    /**
     * The default is computed when this instance is built, 5000 ms before that moment, so a
     * never-written time already lies in the past and isTimeExpired reports the section as due.
     */
    var dailyShopUpdateTime by StringProperties(
        "PROPERTIES_KEY_DAILY_SHOP_UPDATE_TIME", (Calendar.getInstance().timeInMillis - 5000).toString()
    )
    var bundleUpdateTime by StringProperties("PROPERTIES_KEY_BUNDLE_UPDATE_TIME", (Calendar.getInstance().timeInMillis - 5000).toString())
    var nightMarketUpdateTime by StringProperties(
        "PROPERTIES_KEY_NIGHT_MARKET_UPDATE_TIME", (Calendar.getInstance().timeInMillis - 5000).toString()
    )
    var accessoryUpdateTime by StringProperties(
        "PROPERTIES_KEY_ACCESSORY_UPDATE_TIME", (Calendar.getInstance().timeInMillis - 5000).toString()
    )

    var calbeVikPropVersion by StringProperties("PROPERTIES_KEY_IS_VALO_SHOP_PROP_VERSION", "")

    /**
     * Maps a screen code to a refresh check. ma_009, ma_010 and ma_014 are due when their list is
     * empty or their stored time has passed. ma_011 and ma_015 are due until isNightMarketSearched
     * is set, and any other code is never due. nightMarketUpdateTime takes no part in these
     * checks.
     */
    fun isRefreshDue(target: String): Boolean {
        return when (target) {
            "ma_009" -> {
                isTimeExpired(getDailyWeaponSkinPresentList().size, getDailyShopUpdateTime2())
            }
            "ma_010" -> {
                isTimeExpired(getBundleWeaponSkinPresentList().size, getBundleUpdateTime2())
            }
            "ma_014" -> {
                isTimeExpired(getAccessoryPresentList().size, accessoryUpdateTime)
            }
            "ma_011" -> {
                !isNightMarketSearched
            }
            "ma_015" -> {
                !isNightMarketSearched
            }
            else -> {
                false
            }
        }
    }

    fun getAllContentTierList(): List<ValoContentTier> {
        // Parses the stored string anew on each call, so a list a caller holds does not reflect
        // later writes; text that isn't valid JSON for the list type makes Gson throw.
        val allContentTierType: List<ValoContentTier> = Gson().fromJson(allContentTireListString, typeContentTire)
        return allContentTierType
    }

    fun getAllWeaponSkinList(): List<ExtendedVALOWeaponSkin> {
        val allWeaponSkinList: List<ExtendedVALOWeaponSkin> = Gson().fromJson(allWeaponSkinListString, typeExtendedWeaponSkin)
        return allWeaponSkinList
    }

    fun getBundleUpdateTime2(): String {
        return bundleUpdateTime
    }

    fun getBundleWeaponSkinPresentList(): List<VALOWeaponSkinPresent> {
        return Gson().fromJson(bundleWeaponSkinPresentListString, typeWeaponSkinPresent)
    }

    fun getDailyShopUpdateTime2(): String {
        return dailyShopUpdateTime
    }

    fun getDailyWeaponSkinPresentList(): List<VALOWeaponSkinPresent> {
        return Gson().fromJson(dailyWeaponSkinPresentListString, typeWeaponSkinPresent)
    }

    // first level uuid of the weapon skin with the given weaponUuid
    fun getWeaponSkinLevelUuid(weaponUuid: String): String? {
        // find { true } picks the first level; the result is null when no skin has this weaponUuid
        // or when that skin's levels are null or empty.
        val levelUuid: String? = getAllWeaponSkinList().find { s: ExtendedVALOWeaponSkin ->
            s.weaponUuid == weaponUuid
        }?.levels?.find { return@find true }?.levelUuid
        return levelUuid
    }

    fun getInventoryWeaponSkinPresentList(): List<VALOWeaponSkinPresent> {
        return Gson().fromJson(inventoryWeaponSkinPresentListString, typeWeaponSkinPresent)
    }

    fun getLevelNameMap(): Map<String, String?> {
        return getAllWeaponSkinList().flatMap {
            // Maps each level of each skin from its levelUuid to the skin's contentTierUuid. A
            // skin with null levels throws at !!, and when two levels share a uuid, toMap keeps
            // the later pair. Example: skin A with levels a1 and a2 and tier t1, plus skin B with
            // level b1 and tier t2, gives {a1=t1, a2=t1, b1=t2}.
            it.levels!!.map { level -> level.levelUuid to it.contentTierUuid }
        }.toMap()
    }

    fun getLevelWeaponSkinMap(): Map<String, ExtendedVALOWeaponSkin> {
        return getAllWeaponSkinList().flatMap {
            // Same walk as getLevelNameMap, but each level uuid maps to its whole skin record, so
            // a level uuid resolves to the skin it belongs to.
            it.levels!!.map { level -> level.levelUuid to it }
        }.toMap()
    }

    fun getNightMarketUpdateTime2(): String {
        return nightMarketUpdateTime
    }

    fun getNightMarketWeaponSkinPresentList(): List<VALOWeaponSkinPresent> {
        return Gson().fromJson(nightMarketWeaponSkinPresentListString, typeWeaponSkinPresent)
    }

    fun getAccessoryPresentList(): List<VALOAccessoryPresent> {
        return Gson().fromJson(valoAccessoryPresentListString, typeAccessoryPresent)
    }

    /**
     * Reads and writes isLogin, so the isLogin = false in resetShopData also makes ma_011 and
     * ma_015 due again.
     */
    var isNightMarketSearched: Boolean
        get() = isLogin
        set(value) {
            isLogin = value
        }

    fun resetShopData() {
        // Setting each time to 5000 ms in the past makes isTimeExpired true for these sections on
        // the next check.
        dailyShopUpdateTime = (Calendar.getInstance().timeInMillis - 5000).toString()
        bundleUpdateTime = (Calendar.getInstance().timeInMillis - 5000).toString()
        nightMarketUpdateTime = (Calendar.getInstance().timeInMillis - 5000).toString()
        accessoryUpdateTime = (Calendar.getInstance().timeInMillis - 5000).toString()

        // Daily WeaponSkin
        val tempDailyWeaponSkinPresentList: List<VALOWeaponSkinPresent> = emptyList()
        // Gson writes an empty list as [], the same form as the defaults, so the getters return
        // empty lists afterwards.
        dailyWeaponSkinPresentListString = Gson().toJson(tempDailyWeaponSkinPresentList)

        // Bundle WeaponSkin
        val tempBundleWeaponSkinPresentList: List<VALOWeaponSkinPresent> = emptyList()
        bundleWeaponSkinPresentListString = Gson().toJson(tempBundleWeaponSkinPresentList)

        // NightMarket
        val tempNightMarketWeaponSkinPresentList: List<VALOWeaponSkinPresent> = emptyList()
        nightMarketWeaponSkinPresentListString = Gson().toJson(tempNightMarketWeaponSkinPresentList)

        // Inventory
        val tempInventoryWeaponSkinPresentList: List<VALOWeaponSkinPresent> = emptyList()
        // The accessory list and the catalog lists are left as they are; the accessory section
        // still becomes due through its rewound time.
        inventoryWeaponSkinPresentListString = Gson().toJson(tempInventoryWeaponSkinPresentList)

        // NightMarket, Inventory search
        isLogin = false
    }


    // The names the shop screens read these values under.
    @get:JvmName("levelWeaponSkinMapValue") val levelWeaponSkinMap get() = getLevelWeaponSkinMap()
    @get:JvmName("levelNameMapValue") val levelNameMap get() = getLevelNameMap()
    @get:JvmName("allContentTierListValue") val allContentTierList get() = getAllContentTierList()
    @get:JvmName("dailyWeaponSkinPresentListValue") val dailyWeaponSkinPresentList get() = getDailyWeaponSkinPresentList()
    @get:JvmName("bundleWeaponSkinPresentListValue") val bundleWeaponSkinPresentList get() = getBundleWeaponSkinPresentList()
    @get:JvmName("nightMarketWeaponSkinPresentListValue") val nightMarketWeaponSkinPresentList get() = getNightMarketWeaponSkinPresentList()
    @get:JvmName("inventoryWeaponSkinPresentListValue") val inventoryWeaponSkinPresentList get() = getInventoryWeaponSkinPresentList()
    @get:JvmName("accessoryPresentListValue") val accessoryPresentList get() = getAccessoryPresentList()
    val refreshTime get() = dailyShopUpdateTime

    /**
     * Both names are plain aliases of isRefreshDue and take the same screen codes.
     */
    fun requiresLogin(target: String) = isRefreshDue(target)

    fun isLoginRequired(target: String) = isRefreshDue(target)

    /**
     * Forgets the shop of the signed-in player (logout); the game catalogs stay.
     */
    fun clear() = resetShopData()

    /**
     * Forgets everything stored here, the catalogs included.
     */
    fun clearAll() = preferences.edit().clear().apply()

    companion object {
        // true when the saved time has passed or the cached list is empty
        fun isTimeExpired(sizeOfList: Int, reference: String?): Boolean {
            // Calendar.after is true when now is later than the stored moment. The time is parsed
            // before the size test, so a null reference throws at !! and a non-numeric one throws
            // NumberFormatException even when the list is empty. Example: reference = now - 5000
            // gives true, while a reference one hour ahead with 3 items gives false.
            return ((Calendar.getInstance().after(Calendar.getInstance().apply {
                timeInMillis = reference!!.toLong()
            })) || sizeOfList == 0)
        }
    }
}
