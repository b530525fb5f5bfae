/*
 * Runs the onboarding game picker. On creation it stores the signed-in user's uid and hands the
 * messaging token request to a save listener. Choosing or starting a game emits an action on a
 * state flow that the UI collects. Starting a game also adds the game to the user's stored history
 * in Firestore.
 */
package com.sysano.dakgg.ui.intro.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysano.dakgg.common.properties.GameDockProperties
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.data.History
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import extensions.withCurrentUid
import util.getUserGameData
import util.setUserGameData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.ui.onboarding.FcmTokenSaveListener
import app.ui.onboarding.OnBoardingAction
import app.i18n.FirebaseUidProperties
import app.i18n.I18nProperties

class OnBoardingViewModel(
    val firebaseProperties: FirebaseUidProperties,
    val i18nProperties: I18nProperties
) : ViewModel() {

    private val gameState = MutableStateFlow<OnBoardingAction>(OnBoardingAction.Empty())

    fun getGameState(): StateFlow<OnBoardingAction> =
        gameState

    /**
     * Must be assigned before onGameChoice gets ESPORTS, or that call throws.
     */
    lateinit var gameDockProperties: GameDockProperties

    init {
        Firebase.auth.withCurrentUid {
            with(firebaseProperties) {
                uid = it
            }
            // The listener gets the uid and this view model.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                FcmTokenSaveListener(it, this)
            )
        }
    }

    fun onGameChoice(game: Game) {
        if (game == Game.ESPORTS) {
            with(gameDockProperties) {
                esportsIsClick = true
            }
        }
        viewModelScope.launch(Dispatchers.Main) {
            gameState.emit(OnBoardingAction.OnGameChoice(game))
        }
    }

    fun onGameStart(game: Game) {
        Firebase.auth.withCurrentUid { uid ->
            val firebase = Firebase.firestore
            firebase.getUserGameData(uid) { userDetail ->
                userDetail.gameSelection?.history?.let {
                    it.add(History(game.name.uppercase()))
                }

                firebase.setUserGameData(uid, userDetail)
            }
        }

        // This emit does not wait for the Firestore read or write, so observers may get
        // OnGameStart before the history is saved.
        viewModelScope.launch(Dispatchers.Main) {
            gameState.emit(OnBoardingAction.OnGameStart(game))
        }
    }
}
