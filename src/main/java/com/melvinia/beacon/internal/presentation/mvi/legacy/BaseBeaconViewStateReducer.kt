/*
 * Base reducer that keeps the current BeaconViewState in stateLiveData and sends one-shot events
 * through the LiveData in liveDataHolder, each wrapped in a ConsumableEvent. The set and emit
 * methods write at once, which LiveData allows only on the main thread. The post methods queue the
 * value so it can be sent from any thread.
 */
package com.melvinia.beacon.internal.presentation.mvi.legacy

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import app.ui.events.ConsumableEvent
import app.ui.events.TaggedHolder
import app.beacon.state.BeaconEvent
import app.beacon.state.BeaconViewState
import app.beacon.state.StateReducer

abstract class BaseBeaconViewStateReducer :
    StateReducer,
    DefaultLifecycleObserver {
    val stateLiveData = MutableLiveData<BeaconViewState>()
    val liveDataHolder = TaggedHolder(0)

    fun setViewState(viewState: BeaconViewState) {
        stateLiveData.value = viewState
    }

    fun postViewState(viewState: BeaconViewState) {
        stateLiveData.postValue(viewState)
    }

    /**
     * Delegates to postViewState, so the state is applied later, not at once.
     */
    fun sendViewState(viewState: BeaconViewState) = postViewState(viewState)

    // The holder's value is the live data that carries one-shot events
    fun emitEvent(event: BeaconEvent) {
        (liveDataHolder.value as MutableLiveData<ConsumableEvent<BeaconEvent>>).value = ConsumableEvent(event)
    }

    fun postEvent(event: BeaconEvent) {
        (liveDataHolder.value as MutableLiveData<ConsumableEvent<BeaconEvent>>).postValue(ConsumableEvent(event))
    }
}
