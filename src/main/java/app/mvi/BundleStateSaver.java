/*
 * Saves and restores a Parcelable view state in a Bundle under a key built from a class id.
 */
package app.mvi;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BundleStateSaver<S extends Parcelable> implements StateSerializer<S> {
    public final String storageKey;

    public BundleStateSaver(String classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        // For example, classId "Chat" gives the key "MVI_SAVED_STATE_Chat"; savers with different
        // ids can share one Bundle, while a second save under the same id overwrites the first.
        this.storageKey = "MVI_SAVED_STATE_" + classId;
    }

    @Override
    public final S restore(Bundle bundle) {
        Object savedState;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        savedState = bundle.get(storageKey);
        // Returns null when the key is absent or holds a non-Parcelable value; the cast to S is
        // unchecked.
        return savedState instanceof Parcelable ? (S) savedState : null;
    }

    @Override
    public final void save(Bundle bundle, S viewState) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        bundle.putParcelable(storageKey, viewState);
    }
}
