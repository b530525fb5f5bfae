/*
 * Sends each accepted element to one of four handlers picked by kind, casting the single stored
 * target to the type that path needs.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.util.Consumer;

import java.util.Map;

public final class IndexFieldCursorConsumer
implements Consumer {
    public final int kind;
    public final Object target;

    public IndexFieldCursorConsumer(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 falls out of its empty case to SQLiteIndexManager.h with a Map target, and kinds
        // 1 and 2 pass Cursors to the schema and target-cache helpers. Any other kind calls
        // addFieldIndex on the IndexManager target.
        switch (this.kind) {
            default: {
                ((IndexManager)this.target).addFieldIndex((FieldIndex)object);
                return;
            }
            case 2: {
                SQLiteTargetCache.a((SQLiteTargetCache.DocumentKeysHolder)this.target, (Cursor)object);
                return;
            }
            case 1: {
                SQLiteSchema.m((SQLiteSchema)this.target, (Cursor)object);
                return;
            }
            case 0: 
        }
        SQLiteIndexManager.h((Map)this.target, (Cursor)object);
    }
}
