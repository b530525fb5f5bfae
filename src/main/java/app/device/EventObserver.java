/*
 * Relays every ConsumableEvent it observes into the BeaconViewModel's event live data.
 */
package app.device;

import androidx.lifecycle.Observer;

import app.beacon.state.BeaconViewModel;
import app.ui.events.ConsumableEvent;

/**
 * Forwards a reducer's events to its BeaconViewModel's event live data (the merged observer's
 * kind 2, ViewObserver's default case).
 */
public final class EventObserver implements Observer<ConsumableEvent> {
    public final BeaconViewModel viewModel;

    public EventObserver(BeaconViewModel viewModel, int kind) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(ConsumableEvent event) {
        // setValue must run on the main thread, which is where LiveData delivers observer
        // callbacks.
        viewModel.eventLiveData.setValue(event);
    }
}
