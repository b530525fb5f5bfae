/*
 * Wraps one owner and a kind so it can serve as a Cursor Function or as a Supplier. In both
 * methods kind 0 picks the mutation-queue or backfiller path, and any other kind picks the
 * overlay-cache or LocalStore path.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Function;
import com.google.firebase.firestore.util.Supplier;

public final class DualFunctionSupplier
implements Function,
Supplier {
    public final int kind;
    public final Object owner;

    public DualFunctionSupplier(Object object, int n) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            default: {
                return SQLiteDocumentOverlayCache.a((SQLiteDocumentOverlayCache)this.owner, (Cursor)object);
            }
            case 0: 
        }
        return SQLiteMutationQueue.a((SQLiteMutationQueue)this.owner, (Cursor)object);
    }

    @Override
    public Object get() {
        // A kind-0 instance used here needs an IndexBackfiller owner, not the SQLiteMutationQueue
        // that apply() expects, so each instance suits only one of the two methods.
        switch (this.kind) {
            default: {
                return LocalStore.r((LocalStore)this.owner);
            }
            case 0: 
        }
        return IndexBackfiller.a((IndexBackfiller)this.owner);
    }
}
