/*
 * Gives each accepted Cursor row, with a stored owner and two arguments, to one of three handlers
 * chosen by kind, each belonging to a different cache or reference delegate.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.core.Target;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.List;
import java.util.Map;

public final class MultiCursorConsumer
implements Consumer {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    public MultiCursorConsumer(Object object, int n, Object first, Object second) {
        this.kind = n;
        this.owner = object;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 falls out of its empty case to SQLiteLruReferenceDelegate.a with an int[] and a
        // List, and kind 1 calls SQLiteRemoteDocumentCache.a with a BackgroundQueue and a Map. Any
        // other kind calls SQLiteTargetCache.b with a Target and a TargetDataHolder.
        switch (this.kind) {
            default: {
                SQLiteTargetCache.b((SQLiteTargetCache)this.owner, (Target)this.first, (SQLiteTargetCache.TargetDataHolder)this.second, (Cursor)object);
                return;
            }
            case 1: {
                SQLiteRemoteDocumentCache.a((SQLiteRemoteDocumentCache)this.owner, (BackgroundQueue)this.first, (Map)this.second, (Cursor)object);
                return;
            }
            case 0: 
        }
        SQLiteLruReferenceDelegate.a((SQLiteLruReferenceDelegate)this.owner, (int[])this.first, (List)this.second, (Cursor)object);
    }
}
