/*
 * Drives a daily weapon-skin shop screen through an Orbit container. generateVALODailyListPresent
 * reads the stored shop data, player name and wallet, builds an ordered row list and publishes it
 * as Loaded state. It also starts a one-second countdown to the shop refresh. When that time is
 * reached, logout cancels the countdown, clears the stored properties, empties the list and posts
 * a Logout side effect. updateLike sends like changes for one skin to the like-count use case, and
 * skinImageDownload renders the day's skins with their ranking into one saved image, reporting the
 * result as a side effect.
 */
package com.sysano.dakgg.ui.main.valo.shop.daily

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysano.dakgg.R
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.data.repository.local.valo.CalbeVikRepositoryImpl
import com.sysano.dakgg.data.repository.remote.firebase.FireStoreRepositoryImpl
import com.sysano.dakgg.domain.usecase.valo.VALOLikeCountUseCase
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALODailyListPresent
import com.google.gson.Gson
import dailyshop.VALODailyShopSideEffect
import dailyshop.VALODailyShopState
import dailyshop.VALODailyShopStatus
import app.i18n.I18nProperties
import app.device.ImageStore
import app.device.RankingCardRenderer
import app.skin.StandardWeaponSkin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import app.model.ValoPlayerName as VALOPlayerName
import app.model.ValoPlayerWallet
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import extensions.isNumeric
import java.text.SimpleDateFormat
import java.util.EmptyStackException

class VALODailyShopViewModel(
    val i18nProperties: I18nProperties,
    val calbeVikProperties: CalbeVikProperties,
    private val shopRepository: CalbeVikRepositoryImpl,
    private val likeCountUseCase: VALOLikeCountUseCase,
    private val fireStoreRepository: FireStoreRepositoryImpl
) : ViewModel(), ContainerHost<VALODailyShopState, VALODailyShopSideEffect> {
    /**
     * Holds the running countdown loop so that a new countdown or logout can cancel it;
     * updateTimerStart replaces it on every call.
     */
    var timerJob: Job? = null

    /**
     * State starts as a default VALODailyShopState and changes only through reduce calls inside
     * intent blocks.
     */
    override val container =
        container<VALODailyShopState, VALODailyShopSideEffect>(VALODailyShopState())

    /**
     * Starts collecting immediately on the IO dispatcher because of Eagerly, and replay = 1 lets a
     * late collector get the latest weapon list at once.
     */
    val weaponShopFlow =
        shopRepository.fetchWeapon().shareIn(viewModelScope + Dispatchers.IO, SharingStarted.Eagerly, replay = 1)

    /**
     * Resets only the status to Idle and keeps the current list.
     */
    fun clearStatus() = intent {
        reduce {
            state.copy(status = VALODailyShopStatus.Idle)
        }
    }

    /**
     * Cancels the timer before clearing properties, so that no further countdown tick runs against
     * cleared data.
     */
    fun logout() {
        timerJob?.cancel()
        calbeVikProperties.clear()
        intent {
            reduce { state.copy(status = VALODailyShopStatus.Idle, list = emptyList()) }
            postSideEffect(VALODailyShopSideEffect.Logout)
        }
    }

    // Posts the remaining time every second and logs out once the refresh time is reached
    private fun updateTimerStart(refreshTime: Long) {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // When the loop itself calls logout, logout cancels this same job, and the loop ends
            // at the next delay suspension point.
            while (true) {
                val currentTime = System.currentTimeMillis()
                val remainTime = refreshTime - currentTime
                if (currentTime >= refreshTime) {
                    logout()
                }
                intent {
                    postSideEffect(VALODailyShopSideEffect.UpdateTimer(formatRemainTime(remainTime)))
                }
                delay(1000L)
            }
        }
    }

    /**
     * Returns without calling onResult when the skin's levelUuid has no entry in
     * levelWeaponSkinMap.
     */
    fun updateLike(skin: VALOWeaponSkinPresent, isLike: Boolean, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            val extendedSkin = calbeVikProperties.levelWeaponSkinMap[skin.levelUuid] ?: return@launch
            // A skin with no tier mapping uses the "emptyId" uuid, which then gets rank 0 from the
            // lookup below unless some tier has that uuid.
            val tierUuid = calbeVikProperties.levelNameMap.getOrDefault(skin.levelUuid, "emptyId") ?: "emptyId"
            val tierRank = calbeVikProperties.allContentTierList.firstOrNull { it.contentTierUuid == tierUuid }?.rank ?: 0
            val likeRequest = StandardWeaponSkin(
                tierUuid,
                tierRank,
                extendedSkin.displayIcon,
                skin.displayEnName,
                skin.displayJpName,
                skin.displayKoName,
                extendedSkin.themeUuid,
                skin.price
            )
            likeCountUseCase.updateLikeCount(extendedSkin.weaponUuid, likeRequest, isLike, onResult)
        }
    }

    fun generateVALODailyListPresent() {
        // The countdown is started even when the skin list turns out to be empty and no state is
        // published.
        viewModelScope.launch {
            updateTimerStart(calbeVikProperties.getDailyShopUpdateTime2().toLong())
            val remainTime = calbeVikProperties.getDailyShopUpdateTime2().toLong() - System.currentTimeMillis()
            val skinList = calbeVikProperties.getDailyWeaponSkinPresentList()
            val presentList = ArrayList<VALODailyListPresent>()
            val extendedSkinMap = calbeVikProperties.levelWeaponSkinMap
            // One Boolean per skin, in skinList order, so likeList[index] pairs with
            // skinList[index]; a skin with no weapon mapping is looked up with an empty uuid.
            val likeList = skinList.map { skin ->
                val uuid = extendedSkinMap[skin.levelUuid]?.weaponUuid ?: ""
                shopRepository.getLiked(uuid) == 1
            }
            val firstSkin = skinList.firstOrNull()
            val firstLike = likeList.firstOrNull()
            // With an empty skin list nothing is published, and the state keeps its previous list
            // and status.
            if (firstSkin != null && firstLike != null) {
                val playerName: VALOPlayerName =
                    Gson().fromJson(calbeVikProperties.valoPlayerName, VALOPlayerName::class.java)
                val playerWallet: ValoPlayerWallet =
                    Gson().fromJson(calbeVikProperties.valoPlayerWallet, ValoPlayerWallet::class.java)
                presentList.add(VALODailyListPresent.DailyHeader(playerName, playerWallet))
                // second argument is a drawable resource id
                presentList.add(VALODailyListPresent.DailyTitle(formatRemainTime(remainTime), R.drawable.valo_timer_icon))
                presentList.add(VALODailyListPresent.DailySkinListDownload(skinList))
                // The first skin is placed above the large banner ad and the remaining skins below
                // it, so the order is header, title, download, first skin, ad, other skins, medium
                // ad, logout.
                presentList.add(VALODailyListPresent.DailyWeapon(firstSkin, firstLike))
                presentList.add(VALODailyListPresent.LargeBannerAd())
                skinList.forEachIndexed { index, skin ->
                    if (index != 0) {
                        presentList.add(VALODailyListPresent.DailyWeapon(skin, likeList[index]))
                    }
                }
                presentList.add(VALODailyListPresent.MediumBannerAd())
                presentList.add(VALODailyListPresent.Logout())
                intent {
                    reduce { state.copy(status = VALODailyShopStatus.Loaded, list = presentList) }
                }
            }
        }
    }

    fun skinImageDownload(context: Context, skinList: List<VALOWeaponSkinPresent>) {
        viewModelScope.launch {
            try {
                // Bitmaps load in parallel on the IO dispatcher, and awaitAll keeps them in
                // skinList order.
                val bitmapList = skinList.map { skin ->
                    viewModelScope.async(Dispatchers.IO) { ImageStore.loadBitmap(context, skin.displayIcon) }
                }.awaitAll()
                // Throwing here sends an empty skin list into the catch block below, so it ends as
                // DownloadFail.
                if (bitmapList.isEmpty() || skinList.isEmpty()) {
                    throw EmptyStackException()
                }
                // Takes the first value of the most recent ranking document, then that map's first
                // value as the ranked list; if either lookup finds nothing, rankingList is null.
                val rankingList = (fireStoreRepository.getRecentDocumentByFieId("ValSkinRanking", "created_at")
                    .values.firstOrNull() as Map<*, *>?)?.values?.firstOrNull() as? ArrayList<*>
                val extendedSkinMap = calbeVikProperties.levelWeaponSkinMap
                // 1-based position in the ranking, 0 when the skin is not ranked
                val rankList = skinList.map { skin ->
                    val uuid = extendedSkinMap[skin.levelUuid]?.weaponUuid
                    (rankingList?.indexOfFirst { ((it as HashMap<*, *>)["uuid"]?.toString() ?: "") == uuid } ?: -1) + 1
                }
                // A null render result throws at the !! operator and is reported as DownloadFail,
                // like any other exception in this block.
                val bitmap = RankingCardRenderer(skinList, bitmapList, ArrayList(rankList), context, i18nProperties).renderCard()!!
                val timestamp = System.currentTimeMillis().toString()
                // Formats the current time, for example, as "25.03.07 14:05:09" in the file name.
                val date = if (timestamp.isNumeric()) {
                    val format = SimpleDateFormat("yy.MM.dd HH:mm:ss")
                    format.format(timestamp.toLong())
                } else {
                    ""
                }
                val file = ImageStore.saveBitmap("dakgg_skin_$date.jpeg", context, bitmap)
                intent { postSideEffect(VALODailyShopSideEffect.DownloadSuccess(file)) }
            } catch (e: Exception) {
                intent { postSideEffect(VALODailyShopSideEffect.DownloadFail) }
            }
        }
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, e.g. 3723000 gives 3723000/3600000 = 1,
     * 3723000/60000 % 60 = 2 and 3723000/1000 % 60 = 3, so "01:02:03"; hours are not wrapped at
     * 24.
     */
    private fun formatRemainTime(remainTime: Long): String =
        String.format("%02d:%02d:%02d", remainTime / 3600000, remainTime / 60000 % 60, remainTime / 1000 % 60)
}
