/*
 * Hands each accepted element, a Cursor row on most paths, to one of six handlers picked by kind,
 * casting the single stored target to the type that handler needs.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class DispatchCursorConsumer
implements Consumer {
    public final int kind;
    public final Object target;

    public DispatchCursorConsumer(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 falls out of its empty case and adds the element, as a Long, to the
        // RollingSequenceNumberBuffer target. Kinds 1 to 4 call their SQLite helpers, and any
        // other kind, for example 5, calls SQLiteOverlayMigrationManager.b with a Boolean[]
        // target.
        switch (this.kind) {
            default: {
                SQLiteOverlayMigrationManager.b((Boolean[])this.target, (Cursor)object);
                return;
            }
            case 4: {
                SQLiteSchema.q((Consumer)this.target, (Cursor)object);
                return;
            }
            case 3: {
                SQLiteMutationQueue.b((SQLiteMutationQueue)this.target, (Cursor)object);
                return;
            }
            case 2: {
                SQLiteIndexManager.c((ArrayList)this.target, (Cursor)object);
                return;
            }
            case 1: {
                SQLiteIndexManager.e((List)this.target, (Cursor)object);
                return;
            }
            case 0: 
        }
        ((LruGarbageCollector.RollingSequenceNumberBuffer)this.target).addElement((Long)object);
    }
}
