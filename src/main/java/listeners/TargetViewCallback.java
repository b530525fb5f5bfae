/*
 * Callbacks from the overlay's content views to the window that holds them.
 */
package listeners;

/**
 * The TFT overlay widget's window, as its content views reach it: whether a touch may drag the
 * window, and a relayout after the content changed size.
 */
public interface TargetViewCallback {
    void updateTargetViewDraggable(boolean draggable);

    void notifyViewUpdated();
}
