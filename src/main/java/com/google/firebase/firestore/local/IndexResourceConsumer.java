/*
 * Passes each accepted element, with a stored owner and argument, to one of two handlers picked by
 * kind.
 */
package com.google.firebase.firestore.local;

import android.database.sqlite.SQLiteStatement;

import com.google.firebase.firestore.index.IndexEntry;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.util.Consumer;

public final class IndexResourceConsumer
implements Consumer {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public IndexResourceConsumer(int n, Object object, Object object2) {
        this.kind = n;
        this.owner = object;
        this.argument = object2;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 falls out of its empty case to SQLiteIndexManager.a with a Document and an
        // IndexEntry element. Any other kind calls SQLiteSchema.f with a collection-parent index,
        // a SQLiteStatement and a ResourcePath element.
        switch (this.kind) {
            default: {
                SQLiteSchema.f((MemoryIndexManager.MemoryCollectionParentIndex)this.owner, (SQLiteStatement)this.argument, (ResourcePath)object);
                return;
            }
            case 0: 
        }
        SQLiteIndexManager.a((SQLiteIndexManager)this.owner, (Document)this.argument, (IndexEntry)object);
    }
}
