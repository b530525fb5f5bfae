/*
 * Dispatches each accepted element to one of seven handlers picked by kind. The element's type
 * depends on the path: a Cursor for the SQLite handlers, and a Long, a TargetData or a FieldIndex
 * for the others. A target or element of the wrong type fails at its cast.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.util.Consumer;

public final class DispatchConsumer
implements Consumer {
    public final int kind;
    public final Object target;

    public DispatchConsumer(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void accept(Object object) {
        // Kinds 1 to 5 have their own cases, and kind 0 falls through to LruGarbageCollector.a
        // after the switch. Any other value, such as 6, calls deleteFieldIndex on the IndexManager
        // target.
        switch (this.kind) {
            default: {
                ((IndexManager)this.target).deleteFieldIndex((FieldIndex)object);
                return;
            }
            case 5: {
                SQLiteTargetCache.e((SQLiteTargetCache)this.target, (Cursor)object);
                return;
            }
            case 4: {
                SQLiteSchema.h((Consumer)this.target, (Cursor)object);
                return;
            }
            case 3: {
                SQLiteSchema.n((SQLiteSchema)this.target, (Cursor)object);
                return;
            }
            case 2: {
                SQLiteMutationQueue.e((SQLiteMutationQueue)this.target, (Cursor)object);
                return;
            }
            case 1: {
                MemoryLruReferenceDelegate.a((long[])this.target, (Long)object);
                return;
            }
            case 0: 
        }
        LruGarbageCollector.a((LruGarbageCollector.RollingSequenceNumberBuffer)this.target, (TargetData)object);
    }
}
