/*
 * One LiveData Observer class does three unrelated jobs, chosen by the kind passed in: attaching a
 * lifecycle observer for an AutoClearedValue, rendering MVI view states, and relaying events into
 * a BeaconViewModel. The target and the observed value are cast without checks, so each kind must
 * be paired with the matching target and value types or the cast throws.
 */
package app.device;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.beacon.state.BeaconViewModel;

import com.sysano.dakgg.common.util.AutoClearedValue;
import com.sysano.dakgg.common.util.AutoClearedValue$1$onCreate$1$1;
import com.melvinia.common.mvi.MviView;

import app.ui.events.ConsumableEvent;

import app.mvi.MviViewState;

public final class ViewObserver implements Observer {
    public final int kind;
    public final Object target;

    public ViewObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                AutoClearedValue autoClearedValue = (AutoClearedValue) target;
                LifecycleOwner owner = (LifecycleOwner) o;
                // A null owner or a null lifecycle adds nothing.
                if (owner != null) {
                    Lifecycle lifecycle = owner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.addObserver(new AutoClearedValue$1$onCreate$1$1(autoClearedValue));
                    }
                }
                return;
            case 1:
                MviView mviView = (MviView) target;
                MviViewState viewState = (MviViewState) o;
                // States not flagged with needsRender are skipped, so the view redraws only when
                // asked to.
                if (viewState.needsRender) {
                    mviView.render(viewState.state);
                }
                return;
            // Every kind other than 0 and 1 takes this branch and relays the event.
            default:
                BeaconViewModel beaconViewModel = (BeaconViewModel) target;
                ConsumableEvent event = (ConsumableEvent) o;
                beaconViewModel.eventLiveData.setValue(event);
        }
    }
}
