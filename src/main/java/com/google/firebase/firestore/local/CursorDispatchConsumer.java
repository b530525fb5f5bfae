/*
 * Routes each received Cursor row to one of three handlers picked by kind.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.Set;

public final class CursorDispatchConsumer
implements Consumer {
    public final int kind;
    public final Object target;

    public CursorDispatchConsumer(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void accept(Object object) {
        // Kind 1 goes to SQLiteSchema.j, and kind 0 falls out of its empty case to
        // SQLiteLruReferenceDelegate.c; every other kind, such as 2, reaches
        // SQLiteOverlayMigrationManager.a with a Set target.
        switch (this.kind) {
            default: {
                SQLiteOverlayMigrationManager.a((Set)this.target, (Cursor)object);
                return;
            }
            case 1: {
                SQLiteSchema.j((SQLiteSchema)this.target, (Cursor)object);
                return;
            }
            case 0: 
        }
        SQLiteLruReferenceDelegate.c((Consumer)this.target, (Cursor)object);
    }
}
