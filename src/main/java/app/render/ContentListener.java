/*
 * Listener interface with two notifications: a value change carrying an optional ValueCallback and
 * the new value, and a data change carrying an adapter, a position, a list and an item holder.
 */
package app.render;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import app.animation.keyframe.ValueCallback;

import java.util.ArrayList;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface ContentListener {
    void onValueChanged(@Nullable ValueCallback callback, Object value);

    void onDataChanged(CustomerFileViewHolder adapter, int position, ArrayList data, CustomerFileViewHolder itemHolder);
}
