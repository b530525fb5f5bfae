/*
 * Reducer contract: takes an action together with the current Beacon view state, and can also
 * observe a lifecycle.
 */
package app.beacon.state;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

public interface StateReducer extends LifecycleObserver {
  void reduce(@NonNull Action action, @NonNull BeaconViewState viewState);
}
