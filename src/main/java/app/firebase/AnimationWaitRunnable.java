/*
 * Runs a callback on a RecyclerView once no item animations are running. While animations are in
 * progress, it waits through an ItemAnimatorFinisher, which posts this same runnable again.
 */
package app.firebase;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationWaitRunnable implements Runnable {

    public final RecyclerView recyclerView;
    public final Function1<RecyclerView, Unit> onReady;

    public AnimationWaitRunnable(RecyclerView recyclerView, Function1<? super RecyclerView, Unit> action) {
        this.recyclerView = recyclerView;
        // The cast only narrows the accepted type: a function that takes any supertype of
        // RecyclerView also takes a RecyclerView.
        onReady = (Function1<RecyclerView, Unit>) action;
    }

    @Override
    public final void run() {
        // While item animations run, wait for them to finish and then try again.
        if (recyclerView.isAnimating()) {
            RecyclerView.ItemAnimator it = recyclerView.getItemAnimator();
            Intrinsics.checkNotNull(it);
            RecyclerView recyclerView2 = recyclerView;
            // isRunning(listener) calls the listener right away if animations have already ended,
            // otherwise when they end. Either way the finisher posts this runnable back for
            // another check.
            it.isRunning(new ItemAnimatorFinisher(recyclerView2, this));
        } else {
            onReady.invoke(recyclerView);
        }
    }

}
