/*
 * Drives a night-market shop screen through an Orbit container. generateVALONightListPresent reads
 * the stored end time and skin list, builds the screen rows with liked flags, and starts a
 * once-per-second countdown. The countdown posts timer side effects; once the end time has passed
 * it resets shop data and calls logout, which empties the list and posts Refresh.
 * skinImageDownload loads the skin bitmaps in parallel, looks up ranks in the newest Firestore
 * ranking document, then renders and saves a card. It reports the saved file or a Dismiss effect,
 * and updateLike passes a StandardWeaponSkin built from stored maps to the like-count use case.
 */
package com.sysano.dakgg.ui.main.valo.shop.night

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysano.dakgg.R
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.data.repository.local.valo.CalbeVikRepositoryImpl
import com.sysano.dakgg.data.repository.remote.firebase.FireStoreRepositoryImpl
import com.sysano.dakgg.domain.usecase.valo.VALOLikeCountUseCase
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALONightListPresent
import app.device.ImageStore as DeviceImages
import app.device.RankingCardRenderer
import app.i18n.I18nProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import e6.NightMarketAction as VALONightSideEffect
import e6.NightMarketStatus as VALONightStatus
import e6.NightMarketUiState as VALONightMarketState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import app.skin.StandardWeaponSkin
import extensions.isNumeric
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.EmptyStackException

class VALONightMarketViewModel(
    val i18nProperties: I18nProperties,
    val calbeVikProperties: CalbeVikProperties,
    private val shopRepository: CalbeVikRepositoryImpl,
    private val likeCountUseCase: VALOLikeCountUseCase,
    private val fireStoreRepository: FireStoreRepositoryImpl,
) : ViewModel(), ContainerHost<VALONightMarketState, VALONightSideEffect> {
    
    override val container: Container<VALONightMarketState, VALONightSideEffect> = container(
        VALONightMarketState()
    )
    
    /**
     * Eagerly starts collecting as soon as the view model exists, on the IO dispatcher, and
     * exposes an empty list until the repository emits.
     */
    val shopEntityFlow = shopRepository.fetchWeapon()
        .stateIn(viewModelScope + Dispatchers.IO, SharingStarted.Eagerly, listOf())
    
    /**
     * Holds the only countdown started here; updateTimerStart cancels the old job before it
     * assigns a new one, so ticks never come from two loops.
     */
    private var timerJob: Job? = null
    
    /**
     * Hours are not wrapped at 24, so 3,723,000 ms gives 01:02:03 and 90,000,000 ms gives
     * 25:00:00.
     */
    private fun formatTime(ms: Long): String = String.format(
        "%02d:%02d:%02d",
        ms / (1000 * 60 * 60),
        (ms / (1000 * 60)) % 60,
        (ms / 1000) % 60
    )
    
    fun clearStatus() = intent {
        reduce {
            // Keeps the current rows and only resets the status to Idle.
            VALONightMarketState(VALONightStatus.Idle.INSTANCE, state.list)
        }
    }
    
    /** Stops the countdown (the logout button). */
    fun stopTimer() {
        timerJob?.cancel()
    }

    /** Drops the stored shop (the logout button). */
    fun clear() = calbeVikProperties.clear()

    fun logout() = intent {
        reduce {
            // Drops every row; the Refresh effect lets the screen react to the logout.
            VALONightMarketState(VALONightStatus.Idle.INSTANCE, listOf())
        }
        postSideEffect(VALONightSideEffect.Refresh.INSTANCE)
    }
    
    // Ticks the remaining time every second and logs out once the market has closed
    private fun updateTimerStart(endTime: Long) {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            while (true) {
                val nowTime = System.currentTimeMillis()
                val leftTime = endTime - nowTime
                
                // Cancelling its own job only takes effect at the next suspension point, delay, so
                // this pass still formats and posts the time one last time.
                if (nowTime >= endTime) {
                    timerJob?.cancel()
                    calbeVikProperties.resetShopData()
                    logout()
                }
                
                val left = formatTime(leftTime)
                intent {
                    postSideEffect(VALONightSideEffect.OnUpdateTimer(left))
                }
                delay(1000)
            }
        }
    }
    
    fun generateVALONightListPresent() {
        viewModelScope.launch {
            // Read as epoch milliseconds, because the same value becomes the Calendar's
            // timeInMillis and is compared with currentTimeMillis.
            val endTime = calbeVikProperties.getNightMarketUpdateTime2().toLong()
            val targetCal = Calendar.getInstance().apply { timeInMillis = endTime }
            val nightMarketWeaponSkinPresentList = calbeVikProperties.nightMarketWeaponSkinPresentList
            // The market counts as open only while now is not after the end time and at least one
            // stored skin exists. A past end time, or an empty list, yields just the NotOpen row.
            val isOpen = !Calendar.getInstance().after(targetCal) && nightMarketWeaponSkinPresentList.isNotEmpty()
            
            val list: MutableList<VALONightListPresent> = mutableListOf()
            
            if (!isOpen) {
                list.add(VALONightListPresent.NotOpen())
            } else {
                updateTimerStart(endTime)
                val leftTime = endTime - System.currentTimeMillis()
                
                val levelWeaponSkinMap = calbeVikProperties.levelWeaponSkinMap
                val nightMarketWeaponSkinLiked = nightMarketWeaponSkinPresentList.map { present ->
                    val weaponUuid = levelWeaponSkinMap[present.levelUuid]?.weaponUuid ?: ""
                    val liked = shopRepository.getLiked(weaponUuid)
                    // Only a stored value of exactly 1 counts as liked.
                    liked == 1
                }
                
                val firstWeapon = nightMarketWeaponSkinPresentList.firstOrNull()
                val liked = nightMarketWeaponSkinLiked.firstOrNull()
                
                // isOpen already ensures a non-empty list, and the liked flags map one to one onto
                // it, so both values are present here.
                if (firstWeapon != null && liked != null) {
                    list.apply {
                        // Add Timer
                        add(VALONightListPresent.NightTitle(time = formatTime(leftTime), timeIcon = R.drawable.img_header))
                        add(VALONightListPresent.NightSkinListDownload(nightMarketWeaponSkinPresentList.toMutableList()))
                        add(VALONightListPresent.NightWeapon(valoWeaponSkinPresent = firstWeapon, isLike = liked))
                        
                        add(VALONightListPresent.LargeBannerAd())
                        
                        // Index 0 is skipped because the first weapon is placed above the large
                        // banner. The liked flags share the skin list's indices, so index matches
                        // index.
                        nightMarketWeaponSkinPresentList.forEachIndexed { index, present ->
                            if (index == 0) return@forEachIndexed
                            add(VALONightListPresent.NightWeapon(valoWeaponSkinPresent = present, isLike = nightMarketWeaponSkinLiked[index]))
                        }
                        
                        add(VALONightListPresent.MediumBannerAd())
                        add(VALONightListPresent.Logout())
                    }
                }
            }
            // The status becomes Ready in every case, including when the only row is NotOpen.
            intent {
                reduce {
                    VALONightMarketState(VALONightStatus.Ready.INSTANCE, list)
                }
            }
        }
    }
    
    fun skinImageDownload(weaponSkinList: List<VALOWeaponSkinPresent>, context: Context) {
        viewModelScope.launch {
            try {
                val downloadDeferreds = weaponSkinList.map { weaponSkin ->
                    viewModelScope.async(Dispatchers.IO) {
                        DeviceImages.loadBitmap(context, weaponSkin.displayIcon)
                    }
                }
                val downloadBitmapList = downloadDeferreds.awaitAll()
                
                // An empty skin list produces no bitmaps and ends here in the Dismiss path.
                if (downloadBitmapList.isEmpty() || weaponSkinList.isEmpty()) throw EmptyStackException()
                
                val hashMap = fireStoreRepository.getRecentDocumentByFieId("ValSkinRanking", "created_at")
                // Takes the first value of the newest document, then that map's first value, as
                // the ranking array; any other shape leaves list null.
                val list = (hashMap.values.firstOrNull() as Map<*, *>?)?.values?.firstOrNull() as? ArrayList<*>
                val rank = calbeVikProperties.levelWeaponSkinMap.let {
                    weaponSkinList.map { weaponSkin ->
                        val weapon = it[weaponSkin.levelUuid]?.weaponUuid
                        // Ranks are 1-based positions in the ranking array. If the array is null,
                        // or the weapon is absent (indexOfFirst gives -1, plus 1), the rank is 0.
                        // A match at index 2 gives rank 3.
                        if (list == null) 0
                        else list.indexOfFirst { item -> (item as HashMap<*, *>)["uuid"]?.toString() ?: "" == weapon } + 1
                    }
                }
                
                val rankingCardRenderer = RankingCardRenderer(weaponSkinList, downloadBitmapList, ArrayList(rank), context, i18nProperties)
                // A null card is turned into an exception, so the screen receives Dismiss rather
                // than a file.
                val bitmap = rankingCardRenderer.renderCard() ?: throw NullPointerException()
                
                val timeStamp = System.currentTimeMillis().toString()
                // Formats the current time with the yy.MM.dd HH:mm:ss pattern for the file name.
                // The name therefore contains a space and colons.
                val str = if (timeStamp.isNumeric()) SimpleDateFormat("yy.MM.dd HH:mm:ss").format(timeStamp.toLong())
                else ""
                
                val file = DeviceImages.saveBitmap("dakgg_skin_$str.jpeg", context, bitmap)
                
                intent {
                    postSideEffect(VALONightSideEffect.OnImageDownload(file))
                }
            } catch (e: Exception) {
                intent {
                    postSideEffect(VALONightSideEffect.Dismiss.INSTANCE)
                }
            }
        }
    }
    
    fun updateLike(weaponSkin: VALOWeaponSkinPresent, liked: Boolean, result: (Boolean) -> Unit) {
        viewModelScope.launch {
            // When the skin's level is missing from the map nothing is sent, and result is never
            // called.
            calbeVikProperties.levelWeaponSkinMap[weaponSkin.levelUuid]?.let {
                val contentTierUuid = calbeVikProperties.levelNameMap.getOrDefault(weaponSkin.levelUuid, "emptyId")
                // When no content tier matches the stored id, or the "emptyId" default, the tier
                // falls back to 0.
                val tier = calbeVikProperties.allContentTierList.firstOrNull { v -> v.contentTierUuid == contentTierUuid }?.rank ?: 0
                val standardWeaponSkin = StandardWeaponSkin(
                    contentTierUuid,
                    tier,
                    it.displayIcon,
                    weaponSkin.displayEnName,
                    weaponSkin.displayJpName,
                    weaponSkin.displayKoName,
                    it.themeUuid,
                    weaponSkin.price
                )
                // Liking is keyed by weapon uuid, the same key getLiked uses when rows are built;
                // result is passed through to the use case unchanged.
                likeCountUseCase.updateLikeCount(it.weaponUuid, standardWeaponSkin, liked, result)
            }
        }
    }
}
