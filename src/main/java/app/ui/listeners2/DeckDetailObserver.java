/*
 * Handles LiveData changes by the kind chosen at construction. Kind 0 reads the value as a Boolean
 * that shows or hides a DeckDetailView section and turns its image. Any other kind casts the value
 * to MviViewState and forwards it to the MediatorLiveData held as target.
 */
package app.ui.listeners2;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.mvi.MviViewState;

import com.sysano.dakgg.service.widget.tft.ui.detail.DeckDetailView;

import kotlin.jvm.internal.Intrinsics;

public final class DeckDetailObserver implements Observer {
    public final int kind;
    public final Object target;

    public DeckDetailObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                DeckDetailView deckDetailView = (DeckDetailView) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(deckDetailView, "this$0");
                // 0 is View.VISIBLE and 8 is View.GONE. The value must be non-null because it is
                // unboxed.
                deckDetailView.binding.section3.setVisibility(bool.booleanValue() ? 0 : 8);
                // Each change adds 180 degrees without resetting, e.g. 0 -> 180 -> 360, so the
                // image flips back and forth.
                deckDetailView.binding.image.setRotation(deckDetailView.binding.image.getRotation() + 180.0f);
                return;
            default:
                ((MediatorLiveData) this.target).setValue((MviViewState) obj);
                return;
        }
    }
}
