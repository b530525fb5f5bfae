/*
 * Abstract view model that exposes state and event mediators, registers with a lifecycle owner,
 * and accepts actions through dispatch. BeaconViewModel and NoOpViewModel extend it.
 */
package app.beacon.state;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import app.ui.events.ConsumableEvent;

public abstract class StateViewModel extends ViewModel {

  @NonNull
  public abstract MediatorLiveData<BeaconViewState> getState();
  @NonNull
  public abstract MediatorLiveData<ConsumableEvent<BeaconEvent>> getEvents();

  public abstract void observeLifecycle(@NonNull LifecycleOwner lifecycleOwner);

  public abstract void dispatch(@NonNull Action action);

}
