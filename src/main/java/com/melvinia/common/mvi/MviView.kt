/*
 * Contract for a screen driven by a view model. observeLifecycle binds the reducer to the owner's
 * lifecycle, passes each state to render, and routes actions through EventObserver to reactTo.
 */
package com.melvinia.common.mvi

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ui.events.EventObserver
import app.mvi.MviViewModel

interface MviView<A, S : Parcelable, E : Any> {

    fun reactTo(event: E)

    fun render(state: S)

    val viewModel: MviViewModel<A, S, E>

    fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(viewModel.reducer)
        viewModel.viewStateLiveData.observe(lifecycleOwner, Observer { render(it.viewState) })
        viewModel.actionLiveData.observe(lifecycleOwner, EventObserver(::reactTo))
    }
}
