package app.mvi;

import android.os.Parcelable;

import com.melvinia.common.mvi.MviReducer;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface MviStore<A, S extends Parcelable, E> {

    public static final class StateUpdater {

        // Replaces the reducer's current state with the given one, retrying until the swap succeeds
        public static void updateState(MviStore mviStore, Parcelable viewState) {
            ((MviReducer) mviStore).updateState(viewState);
        }
    }

    void reduce(A action, S viewState);

    S getState();
}
