/*
 * Maps a Cursor to a value: kind 0 calls SQLiteSchema.d, and any nonzero kind calls
 * SQLitePersistence.a instead.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Function;

public final class KindFunction
implements Function {
    public final int kind;

    public KindFunction(int n) {
        this.kind = n;
    }

    @Override
    public final Object apply(Object object) {
        block0 : {
            int n = this.kind;
            if (n == 0) break block0;
            return SQLitePersistence.a((Cursor)object);
        }
        return SQLiteSchema.d((Cursor)object);
    }
}
