/*
 * When window insets are applied to a view, asks the owning VisibleFrameView to measure its
 * visible display frame into its shared Rect, passes that Rect to its ScreenListener, and returns
 * the insets unchanged so normal inset handling goes on.
 */
package overlay;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenInsetsListener implements View.OnApplyWindowInsetsListener {
    public final VisibleFrameView owner;

    public ScreenInsetsListener(VisibleFrameView owner) {
        this.owner = owner;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        VisibleFrameView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(windowInsets, "insets");
        view.getVisibility();
        owner.getWindowVisibleDisplayFrame(owner.visibleFrame);
        owner.screenListener.onVisibleFrameChanged(owner.visibleFrame);
        return windowInsets;
    }
}
