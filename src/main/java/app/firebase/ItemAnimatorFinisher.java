/*
 * Called when a RecyclerView's item animations finish. It posts the waiting AnimationWaitRunnable
 * back onto that view, so the runnable checks again whether animations are running.
 */
package app.firebase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAnimatorFinisher implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {

    public final RecyclerView view;
    public final AnimationWaitRunnable action;

    public ItemAnimatorFinisher(RecyclerView recyclerView, AnimationWaitRunnable waitAction) {
        view = recyclerView;
        action = waitAction;
    }

    @Override
    public final void onAnimationsFinished() {
        View it = view;
        AnimationWaitRunnable waitAction = action;
        Intrinsics.checkNotNullParameter(it, "$this_executeAfterAllAnimationsAreFinished");
        Intrinsics.checkNotNullParameter(waitAction, "this$0");
        // Posting runs the recheck as a later message on the view's thread, rather than inside the
        // animator's finish callback.
        it.post(waitAction);
    }
}
