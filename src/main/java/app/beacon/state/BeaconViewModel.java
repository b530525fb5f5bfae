/*
 * Connects a Beacon state reducer to the UI. The constructor seeds the state with Initial. It then
 * forwards the reducer's state LiveData into stateLiveData through StateObserver, and the
 * MutableLiveData in the reducer's live data holder into eventLiveData through EventObserver.
 * observeLifecycle registers the reducer as a LifecycleObserver of the given owner. dispatch
 * passes an action and the current state to reduce. Results reach the UI only through the two
 * mediators.
 */
package app.beacon.state;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.device.EventObserver;
import app.ui.events.ConsumableEvent;
import com.melvinia.beacon.internal.presentation.mvi.legacy.BaseBeaconViewStateReducer;

import kotlin.jvm.internal.Intrinsics;

public final class BeaconViewModel extends StateViewModel {
  public final StateReducer reducer;
  public final MediatorLiveData<BeaconViewState> stateLiveData;
  public final MediatorLiveData<ConsumableEvent<BeaconEvent>> eventLiveData;

  public BeaconViewModel(BaseBeaconViewStateReducer reducer) {
    // The reducer must also implement StateReducer; if it does not, this cast throws
    // ClassCastException.
    this.reducer = (StateReducer) reducer;
    this.stateLiveData = new MediatorLiveData();
    this.eventLiveData = new MediatorLiveData();
    // The Initial seed makes getValue non-null before the reducer emits anything, and dispatch
    // depends on that.
    this.stateLiveData.setValue(BeaconViewState.Initial.INSTANCE);
    MediatorLiveData<BeaconViewState> states = this.stateLiveData;
    LiveData source = (LiveData) reducer.getStateLiveData();
    BeaconViewModel self = this;
    Observer stateObserver = (Observer) (new StateObserver(self));
    // A MediatorLiveData only pulls from its sources while it has active observers, so the state
    // stays Initial until the UI observes getState.
    states.addSource(source, stateObserver);
    MediatorLiveData<ConsumableEvent<BeaconEvent>> events = this.eventLiveData;
    source = (LiveData) ((MutableLiveData) reducer.getLiveDataHolder().value);
    Observer eventObserver = (Observer) (new EventObserver(self, 2));
    events.addSource(source, eventObserver);
  }

  @NonNull
  public MediatorLiveData<ConsumableEvent<BeaconEvent>> getEvents() {
    return this.eventLiveData;
  }

  @Override
  public MediatorLiveData<BeaconViewState> getState() {
    return stateLiveData;
  }
  @Override
  @CallSuper
  public void observeLifecycle(@NonNull LifecycleOwner lifecycleOwner) {
    Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
    LifecycleObserver observer = (LifecycleObserver) (this.reducer);
    lifecycle.addObserver(observer);
  }

  @Override
  public void dispatch(@NonNull Action action) {
    StateReducer stateReducer = this.reducer;
    Object value = this.stateLiveData.getValue();
    // Throws if the state has been set to null, for example by a null value forwarded from the
    // reducer.
    Intrinsics.checkNotNull(value);
    stateReducer.reduce(action, (BeaconViewState) value);
  }
}
