/*
 * Two callbacks: one when the view finishes, and one when a touch finishes, carrying a boolean and
 * two ints.
 */
package overlay;

public interface FloatingViewCallbacks {
    void onFinishView();

    void onTouchFinished(boolean z, int i, int i2);
}
