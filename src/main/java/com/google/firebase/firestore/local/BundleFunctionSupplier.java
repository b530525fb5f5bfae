/*
 * Lets one instance act either as a Function over a Cursor or as a Supplier, with kind choosing
 * the Supplier path; apply() ignores kind and always calls SQLiteBundleCache.b.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.model.mutation.MutationBatchResult;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.firestore.util.Supplier;

public final class BundleFunctionSupplier
implements Function,
Supplier {
    public final int kind;
    public final Object owner;
    public final Object value;

    public BundleFunctionSupplier(int n, Object object, Object object2) {
        this.kind = n;
        this.owner = object;
        this.value = object2;
    }

    @Override
    public final Object apply(Object object) {
        return SQLiteBundleCache.b((SQLiteBundleCache)this.owner, (String)this.value, (Cursor)object);
    }

    @Override
    public final Object get() {
        // Kind 2 calls LocalStore.n; kind 1 has an empty case, so it leaves the switch and reaches
        // LocalStore.f below; any other kind, 0 included, takes default and calls LocalStore.l.
        switch (this.kind) {
            default: {
                return LocalStore.l((LocalStore)this.owner, (String)this.value);
            }
            case 2: {
                return LocalStore.n((LocalStore)this.owner, (MutationBatchResult)this.value);
            }
            case 1: 
        }
        return LocalStore.f((LocalStore)this.owner, (LruGarbageCollector)this.value);
    }
}
