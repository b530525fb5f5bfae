/*
 * Wraps an MviReducer in an Android ViewModel. The constructor points the reducer at the view
 * model's coroutine scope, then mirrors the reducer's state stream and its event stream into the
 * two MediatorLiveData fields the UI observes. dispatch takes the latest mirrored state and hands
 * it to the reducer together with the action.
 */
package app.mvi;

import android.os.Parcelable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.ui.events.ConsumableEvent;

import com.melvinia.common.mvi.MviReducer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class MviViewModel<A, S extends Parcelable, E> extends ViewModel {
    public final MediatorLiveData<ConsumableEvent<E>> actionLiveData;
    public final MviReducer<A, S, E> reducer;
    public final MediatorLiveData<MviViewState<S>> viewStateLiveData;

    public MviViewModel(MviReducer<A, S, E> reducer) {
        this.reducer = reducer;
        this.viewStateLiveData = new MediatorLiveData<>();
        this.actionLiveData = new MediatorLiveData<>();
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        Intrinsics.checkNotNullParameter(scope, "scope");
        ReducerExceptionHandler reducerExceptionHandler = reducer.getStateStoreDelegate();
        // When the reducer supplies a ReducerExceptionHandler, it is added to the scope so that it
        // handles uncaught failures in the reducer's coroutines.
        reducer.viewModelScope = reducerExceptionHandler != null ? CoroutineScopeKt.plus(scope, reducerExceptionHandler) : scope;
        MediatorLiveData<MviViewState<S>> mediatorLiveData = this.viewStateLiveData;
        // Seeded before any source is attached, so dispatch finds a state at once; LiveData's
        // setValue must run on the main thread, so this view model has to be built there.
        mediatorLiveData.setValue(new MviViewState<>(reducer.getState(), true));
        mediatorLiveData.addSource((LiveData) reducer.getStateStreamLiveData(), state -> mediatorLiveData.setValue((MviViewState<S>) state));
        this.actionLiveData.addSource(reducer.getViewState(), event -> this.actionLiveData.setValue(event));
    }

    public final void dispatch(A action) {
        S viewState;
        Intrinsics.checkNotNullParameter(action, "action");
        MviReducer<A, S, E> reducer = this.reducer;
        MviViewState<S> mviViewState = this.viewStateLiveData.getValue();
        if (mviViewState != null) {
            viewState = mviViewState.viewState;
        } else {
            viewState = null;
        }
        Intrinsics.checkNotNull(viewState);
        reducer.reduce(action, viewState);
    }
}
