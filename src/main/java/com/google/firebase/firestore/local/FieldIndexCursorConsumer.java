/*
 * Carries an owner and two extra arguments so that each accepted Cursor can be passed, with them,
 * to one of two handlers chosen by kind.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.Map;
import java.util.SortedSet;

public final class FieldIndexCursorConsumer
implements Consumer {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    public FieldIndexCursorConsumer(Object object, int n, Object first, Object second) {
        this.kind = n;
        this.owner = object;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 falls out of its empty case to SQLiteIndexManager.g, where the owner is a
        // SortedSet and the two arguments are a FieldIndex and a DocumentKey. Any other kind reads
        // them as an overlay cache, a BackgroundQueue and a Map for SQLiteDocumentOverlayCache.c.
        switch (this.kind) {
            default: {
                SQLiteDocumentOverlayCache.c((SQLiteDocumentOverlayCache)this.owner, (BackgroundQueue)this.first, (Map)this.second, (Cursor)object);
                return;
            }
            case 0: 
        }
        SQLiteIndexManager.g((SortedSet)this.owner, (FieldIndex)this.first, (DocumentKey)this.second, (Cursor)object);
    }
}
