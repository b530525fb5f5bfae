/*
 * Comparator whose kind picks the ordering: kind 0 compares DocumentReference elements through
 * DocumentReference.a, and any nonzero kind, such as 1 or -1, compares Long elements through
 * RollingSequenceNumberBuffer.a.
 */
package com.google.firebase.firestore.local;

import java.util.Comparator;

public final class KeyOrSequenceComparator
implements Comparator {
    public final int kind;

    public KeyOrSequenceComparator(int n) {
        this.kind = n;
    }

    @Override
    public final int compare(Object element, Object element2) {
        block0 : {
            int n = this.kind;
            if (n == 0) break block0;
            return LruGarbageCollector.RollingSequenceNumberBuffer.a((Long)element, (Long)element2);
        }
        return DocumentReference.a((DocumentReference)element, (DocumentReference)element2);
    }
}
