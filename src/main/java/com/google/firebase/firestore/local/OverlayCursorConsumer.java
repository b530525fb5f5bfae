/*
 * Passes each accepted Cursor, with a stored owner, BackgroundQueue and Map, to one of three
 * handlers chosen by kind; all three receive the same queue and map.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.Map;

public final class OverlayCursorConsumer
implements Consumer {
    public final int kind;
    public final Object owner;
    public final BackgroundQueue queue;
    public final Map map;

    public OverlayCursorConsumer(Object object, BackgroundQueue backgroundQueue, Map map, int n) {
        this.kind = n;
        this.owner = object;
        this.queue = backgroundQueue;
        this.map = map;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 falls out of its empty case to SQLiteDocumentOverlayCache.f, and kind 1 calls its
        // e; both need an overlay-cache owner. Any other kind needs a SQLiteRemoteDocumentCache
        // owner and calls its b.
        switch (this.kind) {
            default: {
                SQLiteRemoteDocumentCache.b((SQLiteRemoteDocumentCache)this.owner, this.queue, this.map, (Cursor)object);
                return;
            }
            case 1: {
                SQLiteDocumentOverlayCache.e((SQLiteDocumentOverlayCache)this.owner, this.queue, this.map, (Cursor)object);
                return;
            }
            case 0: 
        }
        SQLiteDocumentOverlayCache.f((SQLiteDocumentOverlayCache)this.owner, this.queue, this.map, (Cursor)object);
    }
}
