/*
 * Comparator whose kind picks the ordering: kind 0 compares DocumentReference elements through
 * DocumentReference.b, and any nonzero kind compares MutationBatch elements through
 * SQLiteMutationQueue.k. Elements of another type throw ClassCastException.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.mutation.MutationBatch;

import java.util.Comparator;

public final class MixedKeyComparator
implements Comparator {
    public final int kind;

    public MixedKeyComparator(int n) {
        this.kind = n;
    }

    @Override
    public final int compare(Object element, Object element2) {
        block0 : {
            int n = this.kind;
            if (n == 0) break block0;
            return SQLiteMutationQueue.k((MutationBatch)element, (MutationBatch)element2);
        }
        return DocumentReference.b((DocumentReference)element, (DocumentReference)element2);
    }
}
