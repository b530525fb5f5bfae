/*
 * Turns navigation and login actions into BeaconViewState updates by launching coroutines that
 * call a use case and push its result through sendViewState. Each branch first sends an interim
 * state and then the state the use case returns. If an Exception is thrown, a failure state is
 * sent instead. Jobs run on the IO dispatcher in GlobalScope combined with
 * ConversationsExceptionHandler. No job reference is kept, so none can be cancelled here, and
 * overlapping actions may send their states in any order.
 */
package com.melvinia.beacon.internal.presentation.ui.conversations

import app.beacon.state.Action
import app.beacon.state.BeaconViewState
import beacon.ui.AuthAction
import beacon.ui.NavigationAction
import com.melvinia.beacon.internal.presentation.mvi.legacy.BaseBeaconViewStateReducer
import e8.ConversationsExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import login.SetEmailForConversationsUseCase
import message.usecase.ShowPreviousMessagesUseCase
import kotlin.coroutines.CoroutineContext

internal class ConversationsReducer(
    private val showPreviousMessagesUseCase: ShowPreviousMessagesUseCase,
    private val setEmailForConversationsUseCase: SetEmailForConversationsUseCase
) : BaseBeaconViewStateReducer() {

    private val uiContext: CoroutineContext = Dispatchers.Main
    private val ioContext: CoroutineContext = Dispatchers.IO
    /**
     * GlobalScope has no lifecycle, so these jobs keep running after the screen goes away.
     * ConversationsExceptionHandler receives failures that the try blocks don't catch.
     */
    private val beaconStateHolder = GlobalScope + ConversationsExceptionHandler(this)

    /**
     * Actions other than these three fall through the when and change nothing.
     */
    override fun reduce(action: Action, state: BeaconViewState) {
        when (action) {
            is NavigationAction.NavigationBack -> {
                beaconStateHolder.launch(ioContext) {
                    try {
                        // The interim state is sent from the IO dispatcher before the use case
                        // runs, so Ready shows while previous messages load.
                        sendViewState(BeaconViewState.Ready)
                        // NavigationBack always passes a fixed 1, whereas Index2 passes the index
                        // carried by its action.
                        val newViewModel = showPreviousMessagesUseCase(1)
                        sendViewState(newViewModel)
                    } catch (exception: Exception) {
                        sendViewState(BeaconViewState.Failure(exception))
                    }
                }
            }
            is NavigationAction.Index2 -> {
                val numPrevious = action.index
                beaconStateHolder.launch(ioContext) {
                    try {
                        // Unlike the other branches, Index2 sends Dismissed as its interim state
                        // and reports errors as InitFailure rather than Failure.
                        sendViewState(BeaconViewState.Dismissed)
                        val newViewModel = showPreviousMessagesUseCase(numPrevious)
                        sendViewState(newViewModel)
                    } catch (exception: Exception) {
                        sendViewState(BeaconViewState.InitFailure(exception))
                    }
                }
            }
            is AuthAction.Login -> {
                // The email is read before launching and goes to the use case untouched, with no
                // trimming or validation in this reducer.
                val enteredEmail = action.email
                beaconStateHolder.launch(ioContext) {
                    try {
                        sendViewState(BeaconViewState.Ready)
                        val newViewModel: BeaconViewState = setEmailForConversationsUseCase(enteredEmail)
                        sendViewState(newViewModel)
                    } catch (exception: Exception) {
                        sendViewState(BeaconViewState.Failure(exception))
                    }
                }
            }
        }
    }
}
