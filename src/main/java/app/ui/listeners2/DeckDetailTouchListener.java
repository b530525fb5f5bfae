/*
 * Watches raw touches on a view for a DeckDetailView and tells its optional TargetViewCallback to
 * make the target view draggable on press and not draggable on release. It returns false, so the
 * touched view still handles the event itself.
 */
package app.ui.listeners2;

import android.view.MotionEvent;
import android.view.View;

import listeners.TargetViewCallback;

import com.sysano.dakgg.service.widget.tft.ui.detail.DeckDetailView;

import kotlin.jvm.internal.Intrinsics;

public final class DeckDetailTouchListener implements View.OnTouchListener {
    public final DeckDetailView view;

    public DeckDetailTouchListener(DeckDetailView deckDetailView) {
        this.view = deckDetailView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DeckDetailView deckDetailView = this.view;
        Intrinsics.checkNotNullParameter(deckDetailView, "this$0");
        // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP. Moves, cancels and other actions
        // leave the draggable flag unchanged.
        if (motionEvent.getAction() == 0) {
            TargetViewCallback targetViewCallback = deckDetailView.prilaZaListener;
            if (targetViewCallback != null) {
                targetViewCallback.updateTargetViewDraggable(true);
            }
        } else if (motionEvent.getAction() == 1) {
            TargetViewCallback targetViewCallback2 = deckDetailView.prilaZaListener;
            if (targetViewCallback2 != null) {
                targetViewCallback2.updateTargetViewDraggable(false);
            }
        }
        return false;
    }
}
