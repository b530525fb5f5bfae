/*
 * Sets up process-wide services when the app starts: Hilt injection, a Coil image loader with SVG
 * support and bounded caches, a high-importance notification channel, Mobile Ads, and AdManager.
 * The class observes both per-activity callbacks and process lifecycle events. Activity callbacks
 * keep a list of live activities and a background flag, while process events tell AdManager when
 * the whole app pauses. After startup it takes the current Firebase uid, writes device fields to
 * the user's data and subscribes to that user's FCM collection in Firestore. Each snapshot is
 * filtered on a coroutine scope, new recent messages are stored through FcmRepository, and the uid
 * is passed on to AlarmManager.fetchFcmDocuments.
 */
package com.sysano.dakgg.application

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.SvgDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.sysano.dakgg.R
import com.sysano.dakgg.common.ads.AdManager
import com.sysano.dakgg.common.ads.google.AppOpenAdManager
import com.sysano.dakgg.common.alarm.AlarmManager
import com.sysano.dakgg.ui.intro.IntroActivity
import com.sysano.dakgg.ui.main.MainActivity
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import util.BitmapUtils
import common.CoroutineDispatchers
import dagger.hilt.android.HiltAndroidApp
import extensions.toFcmEntity
import extensions.toFcmMessage
import extensions.updateUserData
import extensions.withCurrentUid
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.firebase.DocumentListListener
import logging.AppLogger
import notification.FcmMessage
import notification.NotificationContent
import notification.NotificationData
import notification.ResponseFcm
import app.i18n.FirebaseUidProperties
import app.i18n.FirstRunProperties
import app.i18n.I18nProperties
import app.i18n.MenuProperties
import repository.FcmRepository
import storage.imageCacheDir

/**
 * Because it implements ImageLoaderFactory, Coil builds its app-wide loader through newImageLoader
 * instead of its defaults.
 */
@HiltAndroidApp
class DakggApplication :
    Hilt_DakggApplication(),
    ImageLoaderFactory,
    LifecycleEventObserver,
    Application.ActivityLifecycleCallbacks {
    /**
     * Hilt fills these injected fields during super.onCreate(), so reading any of them before that
     * call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appFirstRunProperties: FirstRunProperties

    @Inject
    lateinit var firebaseProperties: FirebaseUidProperties

    @Inject
    lateinit var menuProperties: MenuProperties

    @Inject
    lateinit var i18nProperties: I18nProperties

    @Inject
    lateinit var fcmRepository: FcmRepository

    @Inject
    lateinit var alarmManager: AlarmManager

    /**
     * This is assigned in onCreate before it is handed to AdManager.initialize, and reading it
     * earlier throws.
     */
    lateinit var appOpenAdManager: AppOpenAdManager

    private var currentActivity: Activity? = null
    /**
     * Set true when any activity stops and false when any activity resumes, so it holds true only
     * between a stop and the next resume; it is read through wasAppInBackground().
     */
    private var wasAppInBackground: Boolean = false

    /**
     * This is a var so onLowMemory can swap in a fresh scope, and the SupervisorJob keeps one
     * failed launch from cancelling its sibling coroutines.
     */
    private var applicationScope =
        CoroutineScope(
            SupervisorJob() + CoroutineDispatchers.Default,
        )

    /**
     * The memory cache may use a quarter of the app's available memory, and the disk cache may use
     * 2 percent of the space on the image cache directory's volume.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this@DakggApplication)
            .components {
                add(SvgDecoder.Factory())
            }
            .memoryCache {
                MemoryCache.Builder(this@DakggApplication.applicationContext)
                    .maxSizePercent(0.25)
                    .build()
            }
            .diskCache {
                DiskCache.Builder()
                    .directory(this@DakggApplication.applicationContext.cacheDir.imageCacheDir())
                    .maxSizePercent(0.02)
                    .build()
            }
            .build()
    }

    /**
     * Held in the companion, so the list outlives any single instance; activities are added on
     * creation and removed on destruction.
     */
    companion object {
        private val activityList = mutableListOf<Activity>()
    }

    override fun onCreate() {
        // No manifest provider starts Firebase under Robolectric, so the app does it first.
        FirebaseApp.initializeApp(this)
        // Firebase is started first because the Hilt injection in super.onCreate() may build
        // objects that use it.
        super.onCreate()

        // register
        registerActivityLifecycleCallbacks(this@DakggApplication)

        // Process-level events fire only when the app as a whole changes state, not for each
        // activity transition.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this@DakggApplication)

        /* 푸시 알림을 위한 채널 등록 */
        val name = getString(R.string.default_channel_name)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel =
            NotificationChannel("dakgg_default_channel_id", name, importance).apply {
                enableLights(true)
                enableVibration(true)
            }
        val notificationManager =
            getSystemService(
                Context.NOTIFICATION_SERVICE,
            ) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        // Ads are initialized with an empty completion listener and muted, so video ads start
        // without sound.
        MobileAds.initialize(this@DakggApplication) {}
        MobileAds.setAppMuted(true)

        // This must come before AdManager.initialize below, which receives this instance.
        appOpenAdManager = AppOpenAdManager()

        // The callback runs after the user data is written and the FCM subscription is in place.
        setFirebaseFcm {
            alarmManager.fetchFcmDocuments(uid = it)
        }

        AdManager.initialize(
            menuProperties,
            appFirstRunProperties,
            appOpenAdManager,
        )
    }

    /**
     * Cancelling stops any snapshot processing still running. The snapshot listener reads
     * applicationScope each time, so later snapshots launch on the replacement scope.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        // 기존 스코프를 취소하고 새 스코프로 교체한다
        applicationScope.cancel()
        applicationScope =
            CoroutineScope(
                SupervisorJob() + CoroutineDispatchers.Default,
            )
    }

    // 앱 전체가 백그라운드로 내려가면 AdManager에 알린다
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        AppLogger.info("application lifecycle state : ${event.name}")

        // Only ON_PAUSE is acted on, and every other process event is just logged.
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                AdManager.setAdOnTopOfTheApp(debugMode2 = true)
            }

            else -> {}
        }
    }

    // region ACTIVITY_LIFECYCLE_CALLBACK
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        AppLogger.debug("onActivityCreated: ${activity.localClassName}")

        // For example, when appOpenAdShown and loaded are both true, a newly created IntroActivity
        // marks the app as returning from the background.
        if (activity is IntroActivity) {
            wasAppInBackground = menuProperties.appOpenAdShown && i18nProperties.loaded
        }

        activityList.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppLogger.debug("onActivityDestroyed: ${activity.localClassName}")
        activityList.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        AppLogger.debug("onActivityPaused: ${activity.localClassName}")
    }

    override fun onActivityResumed(activity: Activity) {
        AppLogger.debug("onActivityResumed: ${activity.localClassName}")

        // The class is compared exactly, so subclasses of MainActivity never show the ad here.
        if (activity::class.java == MainActivity::class.java) {
            val activityClassName = AdManager.adUnitId
            val existingActivityInBlacklist =
                AdManager.ADBlackList.entries.firstOrNull {
                    it.getClassName() == activityClassName
                }

            // The app-open ad is shown only when no ADBlackList entry's class name equals
            // AdManager.adUnitId and when ads are enabled, none is showing and debugMode is set.
            if (existingActivityInBlacklist == null) {
                if (AdManager.enabled && !AdManager.showingAd && AdManager.debugMode) {
                    AdManager.appOpenAds?.showAd(
                        activity,
                        BitmapUtils(),
                    )
                }
            }
        }

        // Runs after every resume, including ones that do not show an ad.
        wasAppInBackground = false
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        savedInstanceState: Bundle,
    ) {
    }

    override fun onActivityStarted(activity: Activity) {
        AppLogger.debug("onActivityStarted: ${activity.localClassName}")
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        AppLogger.debug("onActivityStopped: ${activity.localClassName}")
        wasAppInBackground = true
    }
    // endregion ACTIVITY_LIFECYCLE_CALLBACK

    private fun onObservingFcm(uid: String) {
        // An empty uid returns without subscribing.
        if (uid.isEmpty()) {
            return
        }

        // 사용자의 FCM 문서를 최신순으로 구독한다
        Firebase.firestore
            .collection("Users")
            .document(uid)
            .collection("FCM")
            .orderBy("createdDate", Query.Direction.DESCENDING)
            .addSnapshotListener(
                DocumentListListener(
                    { documentSnapshotList ->
                        applicationScope.launch {
                            // The cutoff is 30 days before now, so a message created 31 days ago
                            // falls before it and is skipped.
                            val now = Calendar.getInstance()
                            now.add(Calendar.DATE, -30)
                            documentSnapshotList.forEach { documentSnap ->
                                val data = documentSnap.toObject(ResponseFcm::class.java)
                                if (data != null) {
                                    // 30일 이내이고 아직 저장되지 않았으며 대상이 있는 메시지만 저장한다
                                    val createdDate = Date(data.createdDate.toLong() * 1000L)
                                    val message =
                                        FcmMessage(
                                            documentSnap.id,
                                            NotificationContent(data.title, data.body),
                                            NotificationData("ALL", data.target, data.targetType, false),
                                            createdDate,
                                        ).toFcmEntity()

                                    // Checks run left to right and stop at the first false, so the
                                    // repository lookup happens only for messages newer than the
                                    // cutoff. Each call to onObservingFcm adds another listener,
                                    // and the isNotSaved check keeps repeated snapshots from
                                    // storing a document twice.
                                    if (now.timeInMillis < message.createdDate.time &&
                                        fcmRepository.isNotSaved(documentId = documentSnap.id) &&
                                        message.data.target.isNotEmpty()
                                    ) {
                                        fcmRepository.insert(fcmMessage = message.toFcmMessage())
                                    }
                                }
                            }
                        }
                    },
                ),
            )
    }

    /**
     * For the uid it gets, writes the platform and app version to the user's data, subscribes to
     * FCM documents, then invokes the optional callback.
     */
    fun setFirebaseFcm(callback: ((uid: String) -> Unit)? = null) {
        Firebase.auth.withCurrentUid({ uid ->
            Firebase.firestore.updateUserData(
                uid = uid,
                data =
                mapOf(
                    "devicePlatform" to "android",
                    "appVersion" to "1.14.10",
                ),
            )
            onObservingFcm(uid)
            callback?.invoke(uid)
        })
    }

    fun wasAppInBackground(): Boolean {
        return wasAppInBackground
    }
}
