// Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore, not served here): a small
// working document store kept in memory for the life of the process. Writes apply at once; tasks
// complete with their result and snapshot listeners hear of changes on the main thread, as with
// the real client. Only the members the project calls.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** The documents of one collection, in the order asked for (by id if none), up to a limit. */
public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final List<String> orderFields;
    private final List<Direction> orderDirections;
    private final long limit;

    Query(FirebaseFirestore firestore, String path, List<String> orderFields, List<Direction> orderDirections, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
        this.limit = limit;
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<String> fields = new ArrayList<>(orderFields);
        List<Direction> directions = new ArrayList<>(orderDirections);
        fields.add(field);
        directions.add(direction);
        return new Query(firestore, path, fields, directions, limit);
    }

    /**
     * A negative limit means no limit and zero is accepted; the real limit() throws unless it is
     * positive.
     */
    public Query limit(long limit) {
        return new Query(firestore, path, orderFields, orderDirections, limit);
    }

    /**
     * The task is complete on return; the real get() completes later.
     */
    public Task<QuerySnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(new FirebaseFirestore.Listener() {
            @Override
            boolean watches(String documentPath) {
                return documentPath.substring(0, Math.max(documentPath.lastIndexOf('/'), 0)).equals(path);
            }

            @Override
            void deliver() {
                QuerySnapshot snapshot = snapshot();
                firestore.post(() -> listener.onEvent(snapshot, null));
            }
        });
    }

    QuerySnapshot snapshot() {
        List<DocumentSnapshot> docs = new ArrayList<>();
        for (String p : firestore.children(path)) {
            Map<String, Object> data = firestore.read(p);
            // A document without an ordering field is left out, as the real store does.
            boolean hasAll = data != null;
            // A field stored as null also drops the document here, while the real store keeps null
            // values in an ordered query.
            for (String f : orderFields) hasAll = hasAll && Values.at(data, f) != null;
            if (hasAll) docs.add(new DocumentSnapshot(new DocumentReference(firestore, p), data));
        }
        Comparator<DocumentSnapshot> order = (a, b) -> {
            for (int i = 0; i < orderFields.size(); i++) {
                int c = Values.compare(a.get(orderFields.get(i)), b.get(orderFields.get(i)));
                if (c != 0) return orderDirections.get(i) == Direction.DESCENDING ? -c : c;
            }
            // Ties always fall back to ascending id; the real store breaks ties by document name
            // in the direction of the last orderBy.
            return a.getId().compareTo(b.getId());
        };
        Collections.sort(docs, order);
        if (limit >= 0 && docs.size() > limit) docs = new ArrayList<>(docs.subList(0, (int) limit));
        return new QuerySnapshot(docs);
    }
}
