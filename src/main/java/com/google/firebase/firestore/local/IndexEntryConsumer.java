/*
 * Forwards each accepted element, with a stored owner and argument, to one of three handlers
 * chosen by kind; the element is a Cursor on two paths and an IndexEntry on the third.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.google.firebase.firestore.index.IndexEntry;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.util.Consumer;

public final class IndexEntryConsumer
implements Consumer {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public IndexEntryConsumer(int n, Object object, Object object2) {
        this.kind = n;
        this.owner = object;
        this.argument = object2;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 falls through to SQLiteIndexManager.f with a Document and an IndexEntry, and kind
        // 1 passes a boolean[] and a SQLiteStatement to SQLiteSchema.e. Any other kind calls
        // SQLiteTargetCache.c with a nested Consumer.
        switch (this.kind) {
            default: {
                SQLiteTargetCache.c((SQLiteTargetCache)this.owner, (Consumer)this.argument, (Cursor)object);
                return;
            }
            case 1: {
                SQLiteSchema.e((boolean[])this.owner, (SQLiteStatement)this.argument, (Cursor)object);
                return;
            }
            case 0: 
        }
        SQLiteIndexManager.f((SQLiteIndexManager)this.owner, (Document)this.argument, (IndexEntry)object);
    }
}
