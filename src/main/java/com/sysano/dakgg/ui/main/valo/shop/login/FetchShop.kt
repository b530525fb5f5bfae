/*
 * Loads a player's store, offers and inventory, then caches derived results in calbeVikProperties
 * while reporting progress through Orbit intents. The token and uuid are resolved first on the IO
 * dispatcher, and an empty value for either ends the run as failed. The three remote requests then
 * run concurrently, each taking only its first emission, and any null result also ends as failed.
 * On success it stores the next refresh times and five JSON lists built in parallel, and it
 * launches background saves of the player info and the inventory. It then logs the event and marks
 * the shop finished.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import com.sysano.dakgg.domain.repository.remote.valo.VALORepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.simple.intent
import logging.AppLogger
import java.util.Calendar

/**
 * 내부 메서드 - 모든 정보 가져옴
 * 실행순서는 다음 순서 준수
 * 1. 사용자 정보 얻기
 * 2. found 되면 저장
 * 3. 저장 후 정보 파싱
 */
internal suspend fun VALOLoginViewModel.fetchShop(
    gameName: String,
    region: VALORepository.Region
) {
    // Enters the loading step before the token lookup starts.
    intent { fetchShopLoadingStep() }
    val (token, uuid) = withContext(Dispatchers.IO){ fetchTokensAndUuid(gameName) }
    // No store request is made unless both values are non-empty.
    if(token.isEmpty() || uuid.isEmpty()) {
        intent { markShopFailed() }
        return
    }
    // Not awaited, so the store requests below start without waiting for the save.
    viewModelScope.launch(Dispatchers.IO) { savePlayerInfo(gameName, token, uuid, region) }
    // coroutineScope returns only after all three finish; if one throws, the others are cancelled
    // and the exception leaves fetchShop.
    val (playStore, offers, playerInventory) = coroutineScope {
        val playStoreDeferred = async { getPlayStore(gameName, token, uuid, region).first() }
        val offersDeferred = async { getOffers(gameName, token, region).first() }
        val playerInventoryDeferred = async { getPlayerInventory(token, uuid, gameName, "e7c63390-eda7-46e0-bb7a-a6abdacd2433", region).first() }

        Triple(
            playStoreDeferred.await(),
            offersDeferred.await(),
            playerInventoryDeferred.await()
        )
    }

    // A single null response fails the whole shop, even if the other two arrived.
    if(playStore == null || offers == null || playerInventory == null) {
        intent { markShopFailed() }
        return
    }

    // Current time plus the remaining seconds; for example, 3600 seconds at 10:00 gives an 11:00
    // refresh, stored below as epoch milliseconds in text form.
    val dailyUpdate = Calendar.getInstance().apply {
        add(Calendar.SECOND, playStore.dailyShopSkinsPanelLayout.singleItemRemainingDurationInSeconds)
    }

    val bundleUpdate = Calendar.getInstance().apply {
        add(Calendar.SECOND, playStore.valoBundles.bundleRemainingDurationInSeconds)
    }

    val nightUpdate = Calendar.getInstance().apply {
        add(Calendar.SECOND, playStore.valoBonusStores.bonusStoreRemainingDurationInSeconds)
    }

    val accessoryUpdate = Calendar.getInstance().apply {
        add(Calendar.SECOND, playStore.valoAccessoryStores.accessoryStoreRemainingDurationInSeconds)
    }

    //다음 업데이트 시간을 저장
    calbeVikProperties.dailyShopUpdateTime = dailyUpdate.timeInMillis.toString()
    calbeVikProperties.bundleUpdateTime = bundleUpdate.timeInMillis.toString()
    calbeVikProperties.nightMarketUpdateTime = nightUpdate.timeInMillis.toString()
    calbeVikProperties.accessoryUpdateTime = accessoryUpdate.timeInMillis.toString()

    // Read once and shared by every builder and by the inventory insert.
    val levelSkinMap = calbeVikProperties.levelWeaponSkinMap
    val levelNameMap = calbeVikProperties.levelNameMap
    val tierList = calbeVikProperties.allContentTierList

    val jsonList = coroutineScope {
        // awaitAll keeps argument order, so the indices below are daily, bundle, night market,
        // accessory, inventory.
        awaitAll(
            async { buildDailyShop(levelSkinMap, levelNameMap, playStore, offers, tierList)},
            async { buildBundles(levelSkinMap, levelNameMap, playStore, offers, tierList)},
            async { buildNightMarket(levelSkinMap, levelNameMap, playStore, offers, tierList)},
            async { buildAccessories(playStore)},
            async { buildInventory(levelSkinMap, levelNameMap, playerInventory, offers, tierList)},
        )
    }

    calbeVikProperties.dailyWeaponSkinPresentListString = jsonList[0]
    calbeVikProperties.bundleWeaponSkinPresentListString = jsonList[1]
    calbeVikProperties.nightMarketWeaponSkinPresentListString = jsonList[2]
    calbeVikProperties.valoAccessoryPresentListString = jsonList[3]
    calbeVikProperties.inventoryWeaponSkinPresentListString = jsonList[4]
    calbeVikProperties.calbeVikPropVersion = "1.14.10" //만든 버전 데이터
    // Set only after all five lists have been written.
    calbeVikProperties.isNightMarketSearched = true

    // The uuid, not gameName, is the key for the inventory insert.
    val saveUserName = uuid
    // Not awaited, so fetchShopFinished can run before the insert completes.
    viewModelScope.launch(Dispatchers.IO) {
        insertInventory(saveUserName, levelSkinMap, levelNameMap, tierList)
    }

    // Reached only on the success path.
    AppLogger.instance.logEvent("OnLoadPlayStore")
    intent { fetchShopFinished() }
}
