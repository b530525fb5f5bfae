/*
 * Passes each accepted Cursor, with a stored owner and two arguments, to one of two handlers
 * picked by kind.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;
import android.util.SparseArray;

import com.google.firebase.firestore.util.Consumer;

import java.util.List;
import java.util.Set;

public final class SetListCursorConsumer
implements Consumer {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    public SetListCursorConsumer(Object object, int n, Object first, Object second) {
        this.kind = n;
        this.owner = object;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 falls out of its empty case to SQLiteMutationQueue.g with a Set and a List, and
        // any other kind calls SQLiteTargetCache.d with a SparseArray and an int[].
        switch (this.kind) {
            default: {
                SQLiteTargetCache.d((SQLiteTargetCache)this.owner, (SparseArray)this.first, (int[])this.second, (Cursor)object);
                return;
            }
            case 0: 
        }
        SQLiteMutationQueue.g((SQLiteMutationQueue)this.owner, (Set)this.first, (List)this.second, (Cursor)object);
    }
}
