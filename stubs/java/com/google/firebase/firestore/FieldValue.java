// Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore, not served here): a small
// working document store kept in memory for the life of the process. Writes apply at once; tasks
// complete with their result and snapshot listeners hear of changes on the main thread, as with
// the real client. Only the members the project calls.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.List;

/** Values worked out against the stored one when a write applies. */
public abstract class FieldValue {
    abstract Object apply(Object old);

    public static FieldValue serverTimestamp() {
        return new FieldValue() {
            @Override
            Object apply(Object old) {
                // The device clock, applied at once; the real value is the server's time at
                // commit, and local snapshots read it as null until then by default.
                return Timestamp.now();
            }
        };
    }

    public static FieldValue increment(long n) {
        return new FieldValue() {
            @Override
            Object apply(Object old) {
                if (old instanceof Double) return (Double) old + n;
                return (old instanceof Long ? (Long) old : 0L) + n;
            }
        };
    }

    public static FieldValue increment(double n) {
        return new FieldValue() {
            @Override
            Object apply(Object old) {
                return (old instanceof Number ? ((Number) old).doubleValue() : 0.0) + n;
            }
        };
    }

    /** Adds each element the stored array doesn't hold yet. */
    public static FieldValue arrayUnion(Object... elements) {
        return new FieldValue() {
            @Override
            Object apply(Object old) {
                List<Object> list = old instanceof List ? new ArrayList<>((List<?>) old) : new ArrayList<>();
                for (Object e : elements) {
                    Object value = Values.plain(e, false);
                    if (!list.contains(value)) list.add(value);
                }
                return list;
            }
        };
    }
}
