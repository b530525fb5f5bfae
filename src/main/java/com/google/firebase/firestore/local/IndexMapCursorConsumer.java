/*
 * Forwards each accepted Cursor, with the stored SQLiteIndexManager and map, to
 * SQLiteIndexManager.b. The map is held by reference, not copied, so any entries that call puts in
 * it are visible to the caller.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.HashMap;
import java.util.Map;

public final class IndexMapCursorConsumer
implements Consumer {
    public final SQLiteIndexManager indexManager;
    public final Map results;

    public IndexMapCursorConsumer(SQLiteIndexManager sQLiteIndexManager, HashMap map) {
        this.indexManager = sQLiteIndexManager;
        this.results = map;
    }

    @Override
    public final void accept(Object object) {
        SQLiteIndexManager.b(this.indexManager, this.results, (Cursor)object);
    }
}
