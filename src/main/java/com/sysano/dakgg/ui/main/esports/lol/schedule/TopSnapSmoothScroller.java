package com.sysano.dakgg.ui.main.esports.lol.schedule;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller whose scrolls end with the target item aligned to the top.
 */
public final class TopSnapSmoothScroller extends LinearSmoothScroller {
    public TopSnapSmoothScroller(Context context) {
        super(context);
    }

    // Snaps the target item to the top of the list
    @Override
    public final int getVerticalSnapPreference() {
        // -1 is LinearSmoothScroller.SNAP_TO_START.
        return -1;
    }
}
