/*
 * Forwards each accepted Cursor to SQLiteMutationQueue.f with the stored queue, list and int.
 * Unlike the kind-switching consumers, the int here selects nothing and is passed through as an
 * argument.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class QueueIndexedConsumer
implements Consumer {
    public final SQLiteMutationQueue queue;
    public final List list;
    public final int value;

    public QueueIndexedConsumer(SQLiteMutationQueue sQLiteMutationQueue, ArrayList arrayList, int n) {
        this.queue = sQLiteMutationQueue;
        this.list = arrayList;
        this.value = n;
    }

    @Override
    public final void accept(Object object) {
        SQLiteMutationQueue.f(this.queue, this.list, this.value, (Cursor)object);
    }
}
