/*
 * Receives the overlay's dismissal and each change of its integer offset.
 */
package overlay;

public interface OverlayEventListener {
    void onDismissed();

    void onOffsetChanged(int n);
}
