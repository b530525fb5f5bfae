/*
 * Adds access to the target's view, of type T, to the drawable callbacks.
 */
package app.image.target;

import android.view.View;

public interface ViewTarget<T extends View> extends DrawableTarget {
    T getView();
}
