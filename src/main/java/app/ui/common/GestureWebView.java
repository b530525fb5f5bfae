/*
 * WebView that runs every touch event through a gesture detector, so that wide horizontal drags
 * can ask the parent views to stop intercepting touches. The detector is built once, on the first
 * pre-draw pass, and that listener then removes itself. A touch that arrives before that pass
 * throws, because onTouchEvent requires the detector. Most other gesture callbacks only check
 * their arguments for null, and the down, fling and single-tap callbacks report the event as
 * consumed.
 */
package app.ui.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import androidx.core.view.GestureDetectorCompat;

import kotlin.jvm.internal.Intrinsics;

public final class GestureWebView extends WebView implements ViewTreeObserver.OnPreDrawListener, GestureDetector.OnGestureListener {
    /**
     * Null until the first pre-draw pass sets it; onTouchEvent reads it on every touch.
     */
    public GestureDetectorCompat gestureDetector;

    @Override
    public final boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return true;
    }

    public GestureWebView(Context context) {
        super(context);
        getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float f, float f2) {
        Intrinsics.checkNotNullParameter(e1, "e1");
        Intrinsics.checkNotNullParameter(e2, "e2");
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public final boolean onPreDraw() {
        // Removing the listener first makes this a one-time setup; returning true lets the current
        // frame draw.
        getViewTreeObserver().removeOnPreDrawListener(this);
        this.gestureDetector = new GestureDetectorCompat(getContext(), this);
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float f, float f2) {
        Intrinsics.checkNotNullParameter(e1, "e1");
        Intrinsics.checkNotNullParameter(e2, "e2");
        // Horizontal travel above 50 pixels in either direction, for example from x=10 to x=70,
        // asks the parent chain to leave the gesture to this view.
        if (e1.getX() - e2.getX() > 50.0f || e2.getX() - e1.getX() > 50.0f) {
            requestDisallowInterceptTouchEvent(true);
        }
        if (e1.getY() - e2.getY() < 50.0f || e2.getY() - e1.getY() < 50.0f) {
            requestDisallowInterceptTouchEvent(true);
        }
        // The detector's result is not used by onTouchEvent, so this return value does not change
        // how the WebView itself scrolls.
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return true;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        GestureDetectorCompat gestureDetectorCompat = this.gestureDetector;
        // A touch before the first pre-draw pass has no detector and ends in an exception labelled
        // mDetector.
        if (gestureDetectorCompat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDetector");
            throw null;
        } else {
            gestureDetectorCompat.onTouchEvent(motionEvent);
            // Whatever the detector makes of the event, the WebView's own touch handling still
            // runs on it.
            return super.onTouchEvent(motionEvent);
        }
    }
}
