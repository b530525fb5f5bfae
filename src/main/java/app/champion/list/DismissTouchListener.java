/*
 * Claims all touches on its RecyclerView and, on each ACTION_UP, hands the host's currently
 * selected deck to the picker's callback when both the deck and the callback are non-null.
 */
package app.champion.list;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.tft.data.Deck;

import kotlin.jvm.internal.Intrinsics;

public final class DismissTouchListener implements RecyclerView.OnItemTouchListener {
    public final ChampionPicker.ChampionPickerHost owner;
    public final ChampionPicker picker;

    public DismissTouchListener(ChampionPicker.ChampionPickerHost axisOwner, ChampionPicker mainView) {
        super();
        owner = axisOwner;
        picker = mainView;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter((RecyclerView) rv, "rv");
        Intrinsics.checkNotNullParameter((MotionEvent) e, "e");
        // Always intercepting keeps item views from reacting; every event goes to onTouchEvent.
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter((RecyclerView) rv, "rv");
        Intrinsics.checkNotNullParameter((MotionEvent) e, "e");
        // Only the lift at the end of a gesture acts; down and move events are ignored.
        if (e.getAction() == MotionEvent.ACTION_UP) {
            Deck deck = owner.state.selectedDeck;
            if (deck != null) {
                ChampionPicker.ItemCallback callback = picker.callback;
                if (callback != null) {
                    callback.onSelected(deck);
                }
            }
        }

    }

    /**
     * A no-op because interception is unconditional.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
