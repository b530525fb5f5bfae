/*
 * Handles the GetBeacon action by storing the action's signature, loading navigation data from the
 * cache off the main thread, and turning the returned LoadResult into either a navigation event
 * (profile, home, article, search) or a new view state (opened or failure). The work runs in a
 * coroutine launched from GlobalScope plus an exception handler, so an exception thrown during the
 * update or the load is posted as a BeaconViewState.Failure rather than propagating.
 */
package com.melvinia.beacon.internal.presentation.ui.navigate

import com.melvinia.beacon.internal.presentation.mvi.legacy.BaseBeaconViewStateReducer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import navigate.BeaconNavigateUseCase
import app.route.Destination
import route.RouteState
import source.BeaconLoadSource
import app.beacon.state.Action
import app.beacon.state.BeaconViewState
import beacon.ui.ScreenAction

internal class CustomNavigateReducer(
    private val customNavigateUseCase: BeaconNavigateUseCase,
) : BaseBeaconViewStateReducer() {

    private val uiContext: CoroutineContext = Dispatchers.Main
    private val ioContext: CoroutineContext = Dispatchers.IO
    /**
     * Catches anything thrown inside coroutines launched from scope. This is separate from
     * LoadResult.Failure, which the use case returns as a value and which is handled by
     * setViewState below.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        postViewState(BeaconViewState.Failure(throwable))
    }
    private val scope = GlobalScope + exceptionHandler

    override fun reduce(action: Action, oldState: BeaconViewState) {
        // Actions other than GetBeacon fall through with no effect.
        when (action) {
            is ScreenAction.GetBeacon -> {
                val signature = action.signature
                val screenSelector = action.screenSelector
                scope.launch(uiContext) {
                    // The signature update finishes before load is called, and both run on the IO
                    // dispatcher. The result is then handled back on uiContext.
                    withContext(ioContext) {
                        customNavigateUseCase.datastore.updateSignature(signature)
                        customNavigateUseCase.load(screenSelector, BeaconLoadSource.CACHE)
                    }.let { viewState ->
                        when (viewState) {
                            is BeaconNavigateUseCase.LoadResult.ShowProfile -> emitEvent(Destination.ProfileRoute)
                            is BeaconNavigateUseCase.LoadResult.ShowHome -> emitEvent(Destination.HomeRoute)
                            is BeaconNavigateUseCase.LoadResult.ShowArticle -> emitEvent(Destination.ArticleRoute(viewState.articleId))
                            is BeaconNavigateUseCase.LoadResult.Opened -> setViewState(RouteState.Opened)
                            is BeaconNavigateUseCase.LoadResult.Failure -> setViewState(BeaconViewState.Failure(viewState.exception))
                            is BeaconNavigateUseCase.LoadResult.ShowSearch -> emitEvent(Destination.SearchRoute)
                        }
                    }
                }
            }
        }
    }
}
