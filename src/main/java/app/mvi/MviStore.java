package app.mvi;

import android.os.Parcelable;

import com.melvinia.common.mvi.MviReducer;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface MviStore<A, S extends Parcelable, E> {

    public static final class StateUpdater {

        // Replaces the reducer's current state with the given one, retrying until the swap succeeds
        public static void updateState(MviStore mviStore, Parcelable viewState) {
            // Assumes every MviStore passed here is an MviReducer; any other type throws
            // ClassCastException.
            MviReducer mviReducer = (MviReducer) mviStore;
            MutableStateFlow stateFlow = (MutableStateFlow) mviReducer.stateStream.getValue();
            Object expected;
            do {
                // Re-reading on each failed swap means a concurrent update is overwritten rather
                // than merged.
                expected = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(expected, new MviViewState<>(viewState, true)));
        }
    }

    void reduce(A action, S viewState);

    S getState();
}
