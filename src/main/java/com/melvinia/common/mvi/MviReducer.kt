/*
 * Holds a screen's state in a lazily built StateFlow and exposes it, plus one-off events, as
 * LiveData. The flow is seeded from getState, which by default reads currentStateDefault and
 * throws unless a subclass overrides it. updateState and render replace the state. Events are
 * written to an event bus inside coroutines, so viewModelScope must be assigned before sending
 * without a scope or calling runAsync.
 */
package com.melvinia.common.mvi

import android.os.Parcelable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import eventbus.EventBus
import app.ui.events.ConsumableEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.mvi.BundleStateSaver
import app.mvi.MviCoroutineConfig
import app.mvi.MviStore
import app.mvi.MviViewState
import app.mvi.ReducerExceptionHandler

abstract class MviReducer<A, S : Parcelable, E : Any>(
    coroutineConfig: MviCoroutineConfig
) : MviStore<A, S, E>, DefaultLifecycleObserver {

    lateinit var viewModelScope: CoroutineScope

    /**
     * Null when the config has no coroutine exception handler.
     */
    val stateStoreDelegate = coroutineConfig.coroutineExceptionHandler?.let {
        ReducerExceptionHandler(it, this)
    }

    /**
     * Keyed by stateKey, which by default resolves to the class's simple name.
     */
    val mviViewStateStore by lazy { BundleStateSaver<S>(stateKey()) }

    var dispatchers = coroutineConfig.appCoroutineScope

    /**
     * First access calls getState, so currentStateDefault must be overridden by then.
     */
    private val stateStream: StateFlow<MviViewState<S>> by lazy {
        MutableStateFlow(MviViewState(getState(), true))
    }

    val stateStreamLiveData by lazy { stateStream.asLiveData() }

    private val eventBus = EventBus<ConsumableEvent<E>>()
    val viewState: LiveData<ConsumableEvent<E>> = eventBus.flow.filterNotNull().asLiveData()

    fun currentState(): S {
        // A StateFlow replays only its current value, so this is the latest state.
        return stateStream.replayCache.last().viewState
    }

    val currentState: S get() = currentState()

    /** The state a screen starts from, when nothing was restored. */
    open val currentStateDefault: S get() = throw IllegalStateException("${javaClass.simpleName} has no initial state")

    override fun getState(): S = currentStateDefault

    open val screenName: String get() = javaClass.simpleName

    open fun getStateKey(): String = screenName

    internal open fun stateKey(): String = getStateKey()

    override fun reduce(action: A, viewState: S) = handleAction(action, viewState)

    open fun handleAction(action: A, previousState: S) = Unit

    /** Makes [state] the current state, which the view renders. */
    fun updateState(state: S) {
        (stateStream as MutableStateFlow).value = MviViewState(state, true)
    }

    open fun render(state: S) = updateState(state)

    /**
     * Renamed on the JVM because the extension E.sendEvent() below compiles to the same signature.
     */
    @JvmName("sendEventOf")
    fun sendEvent(event: E) = pushEvent(event, null)

    fun E.sendEvent() {
        pushEvent(this, null)
    }

    // Falls back to viewModelScope when no scope is given.
    fun pushEvent(viewEvent: E, scope: CoroutineScope? = null) {
        (scope ?: viewModelScope).launch {
            eventBus.flow.value = ConsumableEvent(viewEvent)
        }
    }

    /**
     * Needs viewModelScope assigned first, or the lateinit access throws.
     */
    fun runAsync(block: suspend () -> Any) {
        viewModelScope.launch {
            block()
        }
    }
}
