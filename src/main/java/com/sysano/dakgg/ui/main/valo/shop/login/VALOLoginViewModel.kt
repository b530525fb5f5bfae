/*
 * Turns a player's store answers into JSON lists for the shop screen, inside a view model whose
 * Orbit container holds VALOLoginUiState and posts VALOLoginSideEffect. Most members wrap
 * top-level helpers in cold flows or suspend calls and pass the view model along, whose
 * dependencies are internal fields. fetchAccessory and fetchBundle run the content lookups once
 * per locale in parallel on Dispatchers.IO, then merge the three answers into one item with
 * Korean, English and Japanese names. The build methods cast each step's result to String, and
 * fetchShopFinished ends the run by finishing the done step and then posting LoginSuccess.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.domain.model.remote.valo.AccessoryType
import com.sysano.dakgg.domain.model.remote.valo.ContentTierType
import com.sysano.dakgg.domain.repository.remote.valo.VALORepository
import com.sysano.dakgg.ui.main.valo.shop.model.VALOAccessoryPresent
import com.google.gson.Gson
import app.shop.VALOLoginSideEffect
import app.shop.VALOLoginUiState
import app.i18n.I18nProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.coroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.model.ValoPlayStore
import app.model.ValoPlayerInventory
import app.model.ValoPlayerName
import app.model.VALOBonusStores
import app.model.ValoAccessory
import app.model.VALOBundleTheme
import app.model.ValoPlayerWallet
import mapper.toBundleThemePresentDomain
import mapper.toWeaponSkinPresent
import app.model.ExtendedVALOWeaponSkin
import app.model.ValoAccessoryStores
import app.model.ValoBuddy
import app.model.ValoContentTier
import app.model.ValoOffers
import app.model.VALOBundles
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import repository.FcmRepository
import valo.model.BundleThemeResponse
import riot.RiotAuthRepository
import valo.VALOAuthRepository
import valo.VALOWeaponsRepository

/**
 * Holds the repositories and shared properties that the top-level helpers receive through the view
 * model argument; it keeps no state of its own beyond the Orbit container.
 */
class VALOLoginViewModel(
    internal val i18nProperties: I18nProperties,
    internal val calbeVikProperties: CalbeVikProperties,
    internal val valoAuthRepository: VALOAuthRepository,
    internal val riotAuthRepository: RiotAuthRepository,
    internal val valoRepository: VALORepository,
    internal val valoWeaponsRepository: VALOWeaponsRepository,
    internal val fcmRepository: FcmRepository
) : ViewModel(), ContainerHost<VALOLoginUiState, VALOLoginSideEffect> {
    /**
     * Starts from a default VALOLoginUiState. The state only changes through intents run on this
     * container.
     */
    override val container: Container<VALOLoginUiState, VALOLoginSideEffect> =
        container(VALOLoginUiState())
    /**
     * Position matters: index 0 gives the Korean name, 1 the English and 2 the Japanese in both
     * fetch methods. fetchAccessory also cuts its results into chunks of this size, so adding or
     * reordering a locale shifts every name.
     */
    private val locales = listOf("ko-KR", "en-US", "ja-JP")


    /**
     * A cold flow: each collection repeats all requests and emits a single JSON array of
     * VALOAccessoryPresent.
     */
    internal fun fetchAccessory(
        valoAccessories: ValoAccessoryStores
    ): Flow<String> = flow {
        //프로필 관련 데이터(플레이어 카드, 플레이어 타이틀, 버디) 설정
        val allBuddies: List<ValoBuddy> = Gson().fromJson(
            calbeVikProperties.allBuddiesListString,
            calbeVikProperties.typeValoBuddy
        )
        // Maps a buddy's first level uuid to the buddy uuid, because the store item id is looked
        // up here. If two buddies share a level uuid, associate keeps the later one.
        val filteredBuddies =
            allBuddies.associate { it.buddyLevelFirstUuid to it.buddyUuid }


        // 1. 모든 언어에 대한 데이터를 한 번에 요청
        val accessoryDetailList = valoAccessories.valoAccessoryStoreList.flatMap { valoAccessoryStore ->
            locales.map { locale ->
                viewModelScope.async(Dispatchers.IO) {
                    // Each item adds exactly one deferred per locale. A None type, or a buddy
                    // missing from the map, yields null for all three.
                    when (valoAccessoryStore.accessoryType) {
                        AccessoryType.Spray -> getSpray(valoAccessoryStore.itemId, locale).first()
                        AccessoryType.Buddy -> filteredBuddies[valoAccessoryStore.itemId]?.let {
                            getBuddy(
                                it,
                                locale
                            ).first()
                        }

                        AccessoryType.PlayerCard -> getPlayerCard(
                            valoAccessoryStore.itemId, locale
                        ).first()

                        AccessoryType.PlayerTitle -> getPlayerTitle(
                            valoAccessoryStore.itemId,
                            locale
                        ).first()

                        AccessoryType.None -> null
                    }
                }
            }
        }
        // Results come back in launch order, so item i holds positions 3i to 3i+2. If any request
        // fails, awaitAll throws and nothing is emitted.
        val allAccessory = accessoryDetailList.awaitAll()
        // Example: a spray S and a title T give [S-ko, S-en, S-ja, T-ko, T-en, T-ja]. Chunked by
        // 3, that becomes [[S…], [T…]].
        val partitionedAccessory = allAccessory.chunked(locales.size)
        val dataList = mutableListOf<VALOAccessoryPresent>()
        // The index counts skipped chunks too, so it stays aligned with valoAccessoryStoreList for
        // the price and itemId lookups.
        for ((index, data) in partitionedAccessory.withIndex()) {
            // Drops an item when all three of its answers are null, such as an unknown buddy or a
            // None type.
            if (data.all { it == null }) continue
            // The icon and, below, the type come only from the Korean answer. If that one is null
            // but another locale answered, the item gets an empty icon and AccessoryType.None.
            val displayIcon = data.getOrNull(0)?.displayIcon ?: ""
            val response1 = data.getOrNull(0)
            val response2 = data.getOrNull(1)
            val response3 = data.getOrNull(2)

            val displayKoName = response1?.displayName ?: ""
            val displayEnName = response2?.displayName ?: ""
            val displayJpName = response3?.displayName ?: ""
            val accessoryType = response1?.accessoryType ?: AccessoryType.None
            val price = valoAccessories.valoAccessoryStoreList.getOrNull(index)?.price ?: 0
            val itemId = valoAccessories.valoAccessoryStoreList.getOrNull(index)?.itemId ?: ""
            val item = VALOAccessoryPresent(
                displayKoName,
                displayEnName,
                displayJpName,
                itemId,
                price,
                displayIcon,
                accessoryType
            )
            dataList.add(item)
        }

        // With no usable items, this emits the JSON of an empty list.
        emit(Gson().toJson(dataList))
    }

    internal fun fetchBundle(
        bundles: VALOBundles,
        weaponSkins: Map<String, ExtendedVALOWeaponSkin>,
        valoOffers: ValoOffers,
        pricePairs: Map<String, String>,
        contentTiers: List<ValoContentTier>,
    ): Flow<String> = flow {
        // 1. 모든 언어에 대한 데이터를 한 번에 요청
        val bundleSkinThemesResponse =
            locales.map { locale ->
                viewModelScope.async(Dispatchers.IO) {
                    // Runs one request per locale in parallel. awaitAll keeps locale order and
                    // throws if any request fails.
                    getBundleSkinTheme(
                        bundles.bundleDataAssetId,
                        locale
                    ).first()
                }
            }.awaitAll()
        // 첫 번째 응답이 없으면 빈 테마로 저장
        val skinTheme = bundleSkinThemesResponse.getOrNull(0)?.let {
            // Names come from positions 0, 1 and 2 (Korean, English, Japanese), and the bundle's
            // totalDiscountedCost becomes the price.
            Gson().toJson(
                it.toBundleThemePresentDomain(
                    bundleSkinThemesResponse.getOrNull(0)?.displayName.orEmpty(),
                    bundleSkinThemesResponse.getOrNull(1)?.displayName.orEmpty(),
                    bundleSkinThemesResponse.getOrNull(2)?.displayName.orEmpty(),
                    bundles.totalDiscountedCost
                )
            )
        } ?: Gson().toJson(BundleThemeResponse().data.toSummary().toBundleThemePresentDomain("", "", "", 0))
        // The theme goes into the shared properties, not into the flow, so it is written before
        // the skin list is emitted. Readers take it from calbeVikProperties.
        calbeVikProperties.bundleThemePresent = skinTheme

        // Bundle items whose itemID is not a key of weaponSkins are dropped.
        val dataList =
            bundles.valoBundleList.mapNotNull { bundle -> weaponSkins[bundle.valoBundleItem.itemID] }
                .map { skin ->
                    val levelUuid = skin.levels.firstOrNull()?.levelUuid.orEmpty()
                    // Example: first level L with offersMap[L] = 1775 gives cost 1775. If
                    // pricePairs[L] is U and a tier has contentTierUuid U, that tier's type is the
                    // rarity. A missing offer gives 0 and an unmatched tier gives Select. A skin
                    // with no levels looks both up under "".
                    val cost = valoOffers.offersMap[levelUuid] ?: 0
                    val costType = pricePairs[levelUuid].orEmpty()
                    val rarity = contentTiers.firstOrNull {
                        it.contentTierUuid == costType
                    }?.contentTierType ?: ContentTierType.Select

                    toWeaponSkinPresent(skin, cost, rarity, 0, 0)
                }
        emit(Gson().toJson(dataList))
    }

    // The sign-in's two tokens: the entitlements token and the player's uuid ("" when not found).
    internal suspend fun fetchTokensAndUuid(accessToken: String): Pair<String, String> =
        coroutineScope { fetchTokensAndUuidInParallel(this@VALOLoginViewModel, this, accessToken) }.let { (token, uuid) -> token.orEmpty() to uuid.orEmpty() }

    /**
     * flow {} is cold, so the helper runs on each collection, not when this method is called.
     */
    internal fun getEntitlementsToken(accessToken: String): Flow<String> = flow { emitEntitlementsToken(this@VALOLoginViewModel, accessToken) }

    internal fun getUserUuid(accessToken: String): Flow<String> = flow { emitUserUuid(this@VALOLoginViewModel, accessToken) }

    // The store calls emit nothing on a failure: null then stands for the missing answer.
    internal fun getPlayStore(accessToken: String, entitlementToken: String, puuid: String, region: VALORepository.Region): Flow<ValoPlayStore?> =
        flow { getPlayStore(this@VALOLoginViewModel, accessToken, entitlementToken, puuid, region); emit(null) }

    /**
     * Same pattern as getPlayStore: first() yields null only when nothing was emitted before the
     * closing emit(null).
     */
    internal fun getOffers(accessToken: String, entitlementToken: String, region: VALORepository.Region): Flow<ValoOffers?> =
        flow { getOffers(this@VALOLoginViewModel, accessToken, entitlementToken, region); emit(null) }

    /**
     * The cast is erased at run time, so an element of another type would only fail where it is
     * read as ValoPlayerInventory.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun getPlayerInventory(entitlementToken: String, puuid: String, accessToken: String, itemTypeId: String, region: VALORepository.Region): Flow<List<ValoPlayerInventory>?> =
        flow<List<*>?> { getPlayerInventory(this@VALOLoginViewModel, entitlementToken, puuid, accessToken, itemTypeId, region); emit(null) } as Flow<List<ValoPlayerInventory>?>

    /**
     * Unlike the store calls, no closing null is emitted here, so collectors see only what the
     * helper emits.
     */
    internal fun getPlayerName(accessToken: String, entitlementToken: String, puuid: String, region: VALORepository.Region): Flow<List<ValoPlayerName>> =
        flow { getPlayerName(this@VALOLoginViewModel, accessToken, entitlementToken, puuid, region) }

    internal fun getPlayerWallet(entitlementToken: String, puuid: String, accessToken: String, region: VALORepository.Region): Flow<ValoPlayerWallet> =
        flow { emitPlayerWallet(this@VALOLoginViewModel, entitlementToken, puuid, accessToken, region) }

    /**
     * coroutineScope returns only after every child started in it has finished, and a failure in
     * one cancels the others.
     */
    internal suspend fun savePlayerInfo(accessToken: String, entitlementToken: String, puuid: String, region: VALORepository.Region) =
        coroutineScope { savePlayerInfo(this@VALOLoginViewModel, accessToken, entitlementToken, puuid, region) }

    /**
     * Null level names become "" before they reach the helper.
     */
    internal suspend fun insertInventory(puuid: String, levelSkinMap: Map<String, ExtendedVALOWeaponSkin>, levelNameMap: Map<String, String?>, tiers: List<ValoContentTier>) =
        insertInventory(this, puuid, levelSkinMap, levelNameMap.mapValues { it.value.orEmpty() }, tiers)

    // The content API's answers for one store item, by its uuid and a locale.
    internal fun getSpray(uuid: String, locale: String): Flow<ValoAccessory> = flow { emitSpray(this@VALOLoginViewModel, locale, uuid) }

    internal fun getBuddy(uuid: String, locale: String): Flow<ValoAccessory> = flow { emitBuddy(this@VALOLoginViewModel, locale, uuid) }

    /**
     * Passes the locale before the uuid, as its sibling helpers also do.
     */
    internal fun getPlayerCard(uuid: String, locale: String): Flow<ValoAccessory> = flow { getPlayerCard(this@VALOLoginViewModel, locale, uuid) }

    internal fun getPlayerTitle(uuid: String, locale: String): Flow<ValoAccessory> = flow { emitPlayerTitle(this@VALOLoginViewModel, locale, uuid) }

    internal fun getBundleSkinTheme(uuid: String, locale: String): Flow<VALOBundleTheme> = flow { emitBundleSkinTheme(this@VALOLoginViewModel, locale, uuid) }

    // Each shop list as JSON, from the store's answer and the content lists saved by the main screen.
    internal fun fetchDailyShop(uuids: List<String>, skins: Map<String, ExtendedVALOWeaponSkin>, offers: ValoOffers, levelNames: Map<String, String>, tiers: List<ValoContentTier>): Flow<String> =
        flow { emitDailyShop(uuids, skins, offers, levelNames, tiers) }

    internal fun fetchNightMarket(stores: VALOBonusStores, skins: Map<String, ExtendedVALOWeaponSkin>, offers: ValoOffers, levelNames: Map<String, String>, tiers: List<ValoContentTier>): Flow<String> =
        flow { emitNightMarket(stores, skins, offers, levelNames, tiers) }

    internal fun fetchInventory(inventory: List<ValoPlayerInventory>, skins: Map<String, ExtendedVALOWeaponSkin>, offers: ValoOffers, levelNames: Map<String, String>, tiers: List<ValoContentTier>): Flow<String> =
        flow { emitInventory(inventory, skins, offers, levelNames, tiers) }

    /**
     * Unlike the other build methods, skins comes before store in this call. If the step returns
     * anything other than a String, the cast throws ClassCastException.
     */
    internal suspend fun buildDailyShop(skins: Map<String, ExtendedVALOWeaponSkin>, levelNames: Map<String, String?>, store: ValoPlayStore, offers: ValoOffers, tiers: List<ValoContentTier>) =
        fetchShopDailyStep(skins, levelNames.mapValues { it.value.orEmpty() }, store, offers, tiers) as String

    internal suspend fun buildBundles(skins: Map<String, ExtendedVALOWeaponSkin>, levelNames: Map<String, String?>, store: ValoPlayStore, offers: ValoOffers, tiers: List<ValoContentTier>) =
        fetchShopBundleStep(store, skins, offers, levelNames.mapValues { it.value.orEmpty() }, tiers) as String

    internal suspend fun buildNightMarket(skins: Map<String, ExtendedVALOWeaponSkin>, levelNames: Map<String, String?>, store: ValoPlayStore, offers: ValoOffers, tiers: List<ValoContentTier>) =
        fetchShopNightMarketStep(store, skins, offers, levelNames.mapValues { it.value.orEmpty() }, tiers) as String

    /**
     * Needs only the store answer, since the accessory lookups happen in fetchAccessory.
     */
    internal suspend fun buildAccessories(store: ValoPlayStore) = fetchShopAccessoryStep(store) as String

    internal suspend fun buildInventory(skins: Map<String, ExtendedVALOWeaponSkin>, levelNames: Map<String, String?>, inventory: List<ValoPlayerInventory>, offers: ValoOffers, tiers: List<ValoContentTier>) =
        fetchShopInventoryStep(inventory, skins, offers, levelNames.mapValues { it.value.orEmpty() }, tiers) as String
}

// The shop fetch's end: signed in, the shop lists are stored.
internal suspend fun SimpleSyntax<VALOLoginUiState, VALOLoginSideEffect>.fetchShopFinished() {
    // The done step finishes before LoginSuccess is posted. If it throws, no success is posted.
    fetchShopDoneStep()
    postSideEffect(VALOLoginSideEffect.LoginSuccess.INSTANCE)
}
