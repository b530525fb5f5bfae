/*
 * A one-pixel-wide overlay view that reports the part of the screen left visible. Both a global
 * layout pass and applied window insets call getWindowVisibleDisplayFrame into the same Rect and
 * pass it to the ScreenListener. Listeners therefore receive one reused object whose values change
 * at the next report, and must copy it if they keep it.
 */
package overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ViewConstructor"})
public final class VisibleFrameView extends View implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ScreenListener screenListener;
    public final Rect visibleFrame;
    // These params are built here for adding this view through a WindowManager; the overlay window
    // type needs the platform's draw-over-other-apps permission.
    public final WindowManager.LayoutParams layoutParams;

    public VisibleFrameView(Context context, ScreenListener screenListener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(screenListener, "screenListener");
        this.screenListener = screenListener;
        this.visibleFrame = new Rect();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = 1;
        layoutParams.height = -1;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.flags = 56;
        layoutParams.format = -3;
        this.layoutParams = layoutParams;
        setOnApplyWindowInsetsListener(new ScreenInsetsListener(this));
    }

    public final WindowManager.LayoutParams getWindowLayoutParams() {
        return this.layoutParams;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is registered only while the view is attached and removed on detach, so a
        // detached view stops reporting and the observer does not keep it referenced.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onGlobalLayout() {
        getWindowVisibleDisplayFrame(this.visibleFrame);
        this.screenListener.onVisibleFrameChanged(this.visibleFrame);
    }
}
