/*
 * Holds the main screen's state in an Orbit container and turns service picks, toolbar taps, push
 * notifications and language changes into side effects and navigation events. A service pick is
 * saved as JSON in the game properties and appended to the user's Firestore history. A
 * notification is sorted by its target type: an in-app target is mapped to a game, and an out-link
 * becomes a view intent. All navigation events go through one shared flow, exposed under three
 * names.
 */
package com.sysano.dakgg.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.i18n.FirebaseUidProperties
import app.i18n.GameProperties
import app.i18n.MenuProperties
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.data.History
import com.sysano.dakgg.data.model.local.fcm.NotificationDataEntity
import com.sysano.dakgg.ui.intro.NotificationPresent
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import repository.FcmRepository
import main.MainUiState
import main.NavDestination
import org.orbitmvi.orbit.ContainerHost
import util.getUserGameData
import util.setUserGameData
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

class MainViewModel(
    val gameProperties: GameProperties,
    private val firebaseProperties: FirebaseUidProperties,
    private val menuProperties: MenuProperties,
    pushManager: FcmRepository,
) : ViewModel(), ContainerHost<MainUiState, MainSideEffect> {
    // 일회성 네비게이션 이벤트
    private val mutableEvents = MutableSharedFlow<NavDestination>()

    /**
     * This is the same flow instance as navDestination and sharedFlow, typed as mutable so callers
     * can emit too. With no replay or buffer, an event emitted while nothing collects is dropped,
     * not queued.
     */
    val events: MutableSharedFlow<NavDestination> = mutableEvents

    // The same events, under the names the activity and the service screens read.
    val navDestination: SharedFlow<NavDestination> get() = mutableEvents
    val sharedFlow: SharedFlow<NavDestination> get() = mutableEvents

    /** Whether the service tab is the one shown; the select-service button grows while it is. */
    val serviceTabSelected = MutableStateFlow(true)

    private var foregroundState = MutableStateFlow<Boolean>(true)

    // Orbit MVI 설정
    override val container = container<MainUiState, MainSideEffect>(MainUiState())

    private val ioDispatcher = Dispatchers.IO

    /**
     * Eager sharing starts collecting on IO as soon as the view model is built. Readers see 0
     * until the repository's first emission.
     */
    val badgeCount: StateFlow<Int> = pushManager.countByNew(1).stateIn(
        scope = viewModelScope + ioDispatcher,
        started = SharingStarted.Eagerly,
        initialValue = 0,
    )


    fun displaySelectedService(serviceEntity: Game?) = intent {
        // A null pick is ignored: nothing is stored, posted or emitted.
        if (serviceEntity == null) return@intent
        gameProperties.gameProperty = Gson().toJson(serviceEntity)
        gameProperties.getGame()

        val db = Firebase.firestore
        // The history append and write-back run in the read callback, so they may finish after the
        // side effect and event below. If gameSelection or history is null, the entity is written
        // back without a new entry.
        db.getUserGameData(this@MainViewModel.firebaseProperties.uid) {
            it.gameSelection?.history?.add(History(serviceEntity.name.uppercase()))
            db.setUserGameData(this@MainViewModel.firebaseProperties.uid, it)
        }
        postSideEffect(MainSideEffect.OnDisplaySelectedService(serviceEntity))
        mutableEvents.emit(NavDestination.Unset.INSTANCE)
    }

    fun onGnbNotiLoad() = intent {
        postSideEffect(MainSideEffect.OnGnbNotiLoad)
    }

    fun onGnbSettingLoad() = intent {
        postSideEffect(MainSideEffect.OnGnbSettingLoad)
    }

    fun handleFcmData(notiData: NotificationPresent) = intent {
        // The work runs in a separate IO coroutine, so the intent block returns before the event
        // and side effects are sent.
        viewModelScope.launch(ioDispatcher) {
            // Primary is emitted before the type check, so it goes out for every notification,
            // including targets that match neither branch.
            mutableEvents.emit(NavDestination.Primary.INSTANCE)
            val targetType = notiData.targetType.uppercase()
            // The target type is uppercased before the compare, so "inapp" and "INAPP" both take
            // this branch.
            if (targetType == NotificationDataEntity.TargetEventType.INAPP.name) {
                foregroundState.update { true }
                // When no game maps to the target, nothing is stored or posted.
                Game.getMappingGameWithTarget(notiData.target, menuProperties.menuConfig)?.apply {
                    gameProperties.run {
                        gameProperty = Gson().toJson(this@apply)
                    }
                    postSideEffect(MainSideEffect.OnInAppFCMReceived(this, notiData.target))
                }
            } else if (targetType == NotificationDataEntity.TargetEventType.OUTLINK.name) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(notiData.target)
                val isAppInBackground = notiData.isAppInBackground
                // A notification received in the background marks the screen as not in the
                // foreground.
                foregroundState.update { !isAppInBackground }
                postSideEffect(MainSideEffect.OnOutLinkFCMReceived(intent, isAppInBackground))
            }
        }
    }

    /**
     * Same as onLanguageUpdate.
     */
    fun onLanguageChanged() = onLanguageUpdate()

    fun onLanguageUpdate() = intent {
        viewModelScope.launch {
            mutableEvents.emit(NavDestination.Secondary.INSTANCE)
        }
    }
}
