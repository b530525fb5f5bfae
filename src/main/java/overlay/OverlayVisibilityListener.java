/*
 * A single callback that is given a boolean when the overlay's visibility changes.
 */
package overlay;

public interface OverlayVisibilityListener {
    void onVisibilityChanged(boolean z);
}
