/*
 * Captures six values so that a Cursor callback can pass them, with each row, to
 * SQLiteDocumentOverlayCache.b. The arrays, the BackgroundQueue and the map are kept as
 * references, so any change that call makes to them is visible to the code that built this
 * consumer.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.HashMap;
import java.util.Map;

public final class OverlayBatchConsumer
implements Consumer {
    public final SQLiteDocumentOverlayCache overlayCache;
    public final int[] intArray;
    public final String[] firstStrings;
    public final String[] secondStrings;
    public final BackgroundQueue queue;
    public final Map map;

    public OverlayBatchConsumer(SQLiteDocumentOverlayCache sQLiteDocumentOverlayCache, int[] intArray, String[] firstStrings, String[] secondStrings, BackgroundQueue backgroundQueue, HashMap map) {
        this.overlayCache = sQLiteDocumentOverlayCache;
        this.intArray = intArray;
        this.firstStrings = firstStrings;
        this.secondStrings = secondStrings;
        this.queue = backgroundQueue;
        this.map = map;
    }

    @Override
    public final void accept(Object object) {
        SQLiteDocumentOverlayCache.b(this.overlayCache, this.intArray, this.firstStrings, this.secondStrings, this.queue, this.map, (Cursor)object);
    }
}
