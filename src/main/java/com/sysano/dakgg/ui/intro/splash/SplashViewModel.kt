/*
 * Runs the splash screen's startup loading and reports the outcome through splashState. appStart
 * succeeds at once when i18nProperties.loaded and menuProperties.appOpenAdShown are both true.
 * Otherwise it starts two loads at the same time on the IO dispatcher: the KO, EN and JA string
 * maps from the initializer, and Firebase Remote Config. It then waits up to five seconds for
 * both. The Remote Config callback is turned into a coroutine result by ConfigFetchListener, which
 * copies values into menuProperties and rewrites the stored menu JSON with its lists sorted by
 * numeric order.
 */
package com.sysano.dakgg.ui.intro.splash

import common.CoroutineDispatchers
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.i18n.I18nProperties
import app.i18n.MenuProperties
import app.navigation.ApiResult
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.data.MenuConfig
import com.sysano.dakgg.domain.util.I18nCountry
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import logging.AppLogger
import initializer.SplashInitializer
import java.io.IOException

class SplashViewModel(val i18nRepository: SplashInitializer
                      , val i18nProperties: I18nProperties
                      , val menuProperties: MenuProperties
                      , val calbeVikProperties: CalbeVikProperties) : ViewModel() {

    /**
     * Starts as Empty(0) and ends each attempt as Success(0) or Error(0); the 0 payload is the
     * same in every case.
     */
    var splashState = MutableStateFlow<ApiResult>(ApiResult.Empty(0))

    fun appStart() {
        viewModelScope.launch {
            // Reset on every call, so a retry after Error leaves Error before the new result
            // arrives.
            splashState.value = ApiResult.Empty(0)
            if(i18nProperties.loaded && menuProperties.appOpenAdShown){
                splashState.value = ApiResult.Success(0)
            }else {
                var loadValues = listOf(false)
                // Both deferreds start before anything is awaited, so the two loads overlap. They
                // live in their own CoroutineScope rather than viewModelScope, so the timeout
                // below stops only this wait, not the loads.
                val i18n = i18nLoadAsync()
                val remoteConfig = remoteConfigLoadAsync()
                try {
                    // One 5000 ms budget covers both loads together, not each one separately.
                    withTimeout(5000) {
                        loadValues = awaitAll(i18n, remoteConfig)
                        // Any false gives Error; for example, [true, false] from a failed Remote
                        // Config fetch ends as Error(0).
                        if (loadValues.all { it }) {
                            splashState.value = ApiResult.Success(0)
                        } else {
                            splashState.value = ApiResult.Error(0)
                        }
                    }
                } catch (timeout: TimeoutCancellationException) {
                    // The timeout is reported to Crashlytics before the state is set to Error.
                    FirebaseCrashlytics.getInstance().recordException(timeout.fillInStackTrace())
                    splashState.value =ApiResult.Error(0)
                }
            }
        }
    }

    /** The retry button of the error state starts the loading again. */
    fun onButtonClick() = appStart()

    /**
     * Fetches KO, then EN, then JA. A null result throws IOException, which the catch turns into
     * false. loaded is set only after all three succeed, but maps assigned before a failure stay
     * assigned.
     */
    private inline fun i18nLoadAsync(): Deferred<Boolean> {
        return CoroutineScope(CoroutineDispatchers.io).async<Boolean> {
            try {
                i18nProperties.i18nMapKoString =
                    i18nRepository.fetch(I18nCountry.KO) ?: throw IOException()
                i18nProperties.i18nMapEnString =
                    i18nRepository.fetch(I18nCountry.EN) ?: throw IOException()
                i18nProperties.i18nMapJaString =
                    i18nRepository.fetch(I18nCountry.JA) ?: throw IOException()
                i18nProperties.loaded = true
                AppLogger.info("i18n Load success")
                true
            } catch (e: Exception) {
                AppLogger.info("i18n Load fail")
                false
            }
        }
    }

    private inline fun remoteConfigLoadAsync(): Deferred<Boolean> {
        return CoroutineScope(CoroutineDispatchers.io).async<Boolean> {
            // Suspends until ConfigFetchListener resumes the continuation with true or false.
            suspendCancellableCoroutine<Boolean> { continuation ->
                val remoteConfig = Firebase.remoteConfig
                val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(600)
                    .build()
                // The returned Task is not awaited before fetchAndActivate runs.
                remoteConfig.setConfigSettingsAsync(configSettings)

                // Both listeners attach to the same Task. Only the complete listener resumes the
                // continuation; the failure listener only reports.
                remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(ConfigFetchListener(this@SplashViewModel, remoteConfig, continuation))
                    .addOnFailureListener(CrashReportFailureListener)
            }
        }
    }

    /**
     * Stateless singleton shared by every fetch; it sends the failure exception to Crashlytics.
     */
    private object CrashReportFailureListener: OnFailureListener {
        override fun onFailure(e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e.fillInStackTrace())
        }
    }

    /**
     * Every branch of onComplete resumes the continuation once, which ends the suspension in
     * remoteConfigLoadAsync.
     */
    private class ConfigFetchListener(
        private val model: SplashViewModel,
        private val config: FirebaseRemoteConfig,
        private val continuation: CancellableContinuation<Boolean>
    ): OnCompleteListener<Boolean> {
        override fun onComplete(task: Task<Boolean>) {
            // Falls back to the previously stored menu JSON if reading the "menu" key throws
            // NullPointerException.
            var menuString = model.menuProperties.menuString
            if (task.isSuccessful) {
                try {
                    // If this line throws, applyRemoteConfig is skipped as well. If
                    // applyRemoteConfig throws, the new menuString is already set.
                    menuString = config.get("menu").asString()
                    model.applyRemoteConfig(config)
                    AppLogger.debug("smallAdType: ${model.menuProperties.smallAdType}")
                } catch (e : NullPointerException) {
                    e.printStackTrace()
                }
                val menuConfig =
                    Gson().fromJson(menuString, MenuConfig::class.java)
                // Gson gives null for null input, so the fetch counts as failed.
                if (menuConfig == null) {
                    AppLogger.info("remoteConfig Load fail")
                    continuation.resume(false, null)
                    return
                }
                // 서버에서 Menu 설정 값을 받아와서 order 정렬
                try {
                    // Sorts item, sub-menu and banner lists in place; lists with fewer than two
                    // entries are left as they are.
                    for(menuList in menuConfig.menuList ) {
                        if (menuList.menuItem.size > 1) {
                            menuList.menuItem.sortWith(MenuItemOrderComparator())
                        }
                        for (menuItem in menuList.menuItem ) {
                            if (menuItem.subMenu != null && menuItem.subMenu.size > 1) {
                                menuItem.subMenu.sortWith(SubMenuOrderComparator())
                            }
                        }
                        if (menuList.lineBanner != null ) {
                            for (banner in menuList.lineBanner) {
                                if (banner.ko != null && banner.ko.size > 1) {
                                    banner.ko.sortWith(KoBannerOrderComparator())
                                }
                                if (banner.en != null && banner.en.size > 1) {
                                    banner.en.sortWith(EnBannerOrderComparator())
                                }
                                if (banner.bannerDefault != null && banner.bannerDefault.size > 1) {
                                    banner.bannerDefault.sortWith(DefaultBannerOrderComparator())
                                }
                            }
                        }
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
                // The config is serialized again, so menuString holds the sorted form that later
                // readers see.
                val menuString1 =
                    Gson().toJson(menuConfig)
                model.menuProperties.menuString = menuString1
                AppLogger.info("remoteConfig Load success")
                continuation.resume(true, null)
            } else {
                AppLogger.info("remoteConfig Load fail")
                continuation.resume(false, null)
            }
        }

        private class MenuItemOrderComparator : Comparator<MenuConfig.MenuItem> {
            override fun compare(o1: MenuConfig.MenuItem, o2: MenuConfig.MenuItem): Int {
                // Orders compare as integers, so "9" comes before "10". compareValues puts a null
                // order before any number.
                return compareValues(o1.order?.toInt(), o2.order?.toInt())
            }
        }

        private class SubMenuOrderComparator : Comparator<MenuConfig.SubMenu> {
            override fun compare(o1: MenuConfig.SubMenu, o2: MenuConfig.SubMenu): Int {
                return compareValues(o1.order?.toInt(), o2.order?.toInt())
            }
        }

        private class KoBannerOrderComparator : Comparator<MenuConfig.Language.Ko> {
            override fun compare(o1: MenuConfig.Language.Ko, o2: MenuConfig.Language.Ko): Int {
                return compareValues(o1.order?.toInt(), o2.order?.toInt())
            }
        }

        private class EnBannerOrderComparator : Comparator<MenuConfig.Language.En> {
            override fun compare(o1: MenuConfig.Language.En, o2: MenuConfig.Language.En): Int {
                return compareValues(o1.order?.toInt(), o2.order?.toInt())
            }
        }

        private class DefaultBannerOrderComparator : Comparator<MenuConfig.Language.Default> {
            override fun compare(o1: MenuConfig.Language.Default, o2: MenuConfig.Language.Default): Int {
                return compareValues(o1.order?.toInt(), o2.order?.toInt())
            }
        }
    }

    /**
     * Copies the home values, trimmed, and the ad settings from the activated config into the
     * shared menuProperties.
     */
    private fun applyRemoteConfig(config : FirebaseRemoteConfig) {
        menuProperties.run {
            this.tftHome = config.get("TFT_HOME").asString().trim()
            this.lolHome = config.get("LoL_HOME").asString().trim()
            this.valoHome = config.get("VAL_HOME").asString().trim()
            // getBoolean and getString read the activated values, so the ad settings change only
            // when fetchAndActivate has activated a new config.
            this.showAppOpenAd = config.getBoolean("SHOW_APP_OPEN_AD")
            this.smallAdType = config.getString("S_AD_TYPE")

        }
    }
}
