/*
 * Passes each accepted Cursor, with the stored SQLiteMutationQueue and list, to one of two queue
 * helpers.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class QueueCursorConsumer
implements Consumer {
    public final int kind;
    public final SQLiteMutationQueue queue;
    public final List list;

    public QueueCursorConsumer(SQLiteMutationQueue sQLiteMutationQueue, ArrayList arrayList, int n) {
        this.kind = n;
        this.queue = sQLiteMutationQueue;
        this.list = arrayList;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 falls out of its empty case to SQLiteMutationQueue.d, and any other kind, for
        // example 1, calls SQLiteMutationQueue.c.
        switch (this.kind) {
            default: {
                SQLiteMutationQueue.c(this.queue, this.list, (Cursor)object);
                return;
            }
            case 0: 
        }
        SQLiteMutationQueue.d(this.queue, this.list, (Cursor)object);
    }
}
