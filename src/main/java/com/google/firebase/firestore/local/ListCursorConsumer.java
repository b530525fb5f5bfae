/*
 * Feeds each accepted Cursor row, with the stored list, to a SQLiteMutationQueue helper: kind 0
 * uses j, and any other kind uses h. The list is held by reference, so the caller sees any changes
 * the helper makes to it.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class ListCursorConsumer
implements Consumer {
    public final int kind;
    public final List list;

    public ListCursorConsumer(ArrayList arrayList, int n) {
        this.kind = n;
        this.list = arrayList;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            default: {
                SQLiteMutationQueue.h(this.list, (Cursor)object);
                return;
            }
            case 0: 
        }
        SQLiteMutationQueue.j(this.list, (Cursor)object);
    }
}
