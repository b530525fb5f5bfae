/*
 * Contract for writing a Parcelable view state into a Bundle and reading it back.
 */
package app.mvi;

import android.os.Bundle;
import android.os.Parcelable;

public interface StateSerializer<S extends Parcelable> {

    void save(Bundle bundle, S viewState);

    S restore(Bundle bundle);
}
