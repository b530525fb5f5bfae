/*
 * Receives the visible display frame each time the watching view measures it again.
 */
package overlay;

import android.graphics.Rect;

public interface ScreenListener {
    void onVisibleFrameChanged(Rect rect);
}
