/*
 * Implements StateViewModel with no behaviour. Its state and event mediators start with no value
 * and no sources, so observers receive nothing. dispatch drops every action, and observeLifecycle
 * only checks its argument for null.
 */
package app.beacon.state;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;

import app.ui.events.ConsumableEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpViewModel extends StateViewModel {
  /**
   * Unlike BeaconViewModel, this mediator is never seeded, so getValue returns null.
   */
  @NonNull
  public final MediatorLiveData<BeaconViewState> stateLiveData = new MediatorLiveData<>();
  @NonNull
  public final MediatorLiveData<ConsumableEvent<BeaconEvent>> eventLiveData = new MediatorLiveData<>();
  @NonNull
  public MediatorLiveData<ConsumableEvent<BeaconEvent>> getEvents() {
    return this.eventLiveData;
  }

  @NonNull
  public MediatorLiveData<BeaconViewState> getState() {
    return this.stateLiveData;
  }

  public void dispatch(@NonNull Action action) {
    // actions are ignored
  }

  public void observeLifecycle(@NonNull LifecycleOwner lifecycleOwner) {
    Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
  }
}
