/*
 * Intercepts every touch gesture aimed at a RecyclerView's items and, if the DeckDetailView has a
 * TargetViewCallback, marks the target view draggable on each intercepted event. Interception
 * always returns true, so child items never get the touches. The stream then goes to onTouchEvent,
 * which only checks its arguments.
 */
package app.ui.listeners2;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import listeners.TargetViewCallback;

import com.sysano.dakgg.service.widget.tft.ui.detail.DeckDetailView;

import kotlin.jvm.internal.Intrinsics;

public final class DeckDetailItemTouchListener implements RecyclerView.OnItemTouchListener {
    public final DeckDetailView view;

    public DeckDetailItemTouchListener(DeckDetailView deckDetailView) {
        this.view = deckDetailView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
        // The callback may be null. The method still returns true, so interception does not depend
        // on whether a callback is set.
        TargetViewCallback targetViewCallback = this.view.prilaZaListener;
        if (targetViewCallback == null) {
            return true;
        }
        targetViewCallback.updateTargetViewDraggable(true);
        return true;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
    }
}
