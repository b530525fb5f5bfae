// Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore, not served here): a small
// working document store kept in memory for the life of the process. Writes apply at once; tasks
// complete with their result and snapshot listeners hear of changes on the main thread, as with
// the real client. Only the members the project calls.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String id) {
        return new CollectionReference(firestore, path + "/" + id);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(this, firestore.read(path)));
    }

    /** Replaces the document with [data] (a map or an object with getters). */
    public Task<Void> set(Object data) {
        firestore.write(path, Values.merge(null, Values.fields(data)));
        return Tasks.forResult(null);
    }

    /** With SetOptions.merge(), only the fields given change; nested maps merge too. */
    public Task<Void> set(Object data, SetOptions options) {
        synchronized (firestore) {
            Map<String, Object> old = options.merge ? firestore.read(path) : null;
            firestore.write(path, Values.merge(old, Values.fields(data)));
        }
        return Tasks.forResult(null);
    }

    /** Changes the fields given (dotted paths reach into maps); the document must exist. */
    public Task<Void> update(Map<String, Object> fields) {
        synchronized (firestore) {
            Map<String, Object> old = firestore.read(path);
            if (old == null) {
                return Tasks.forException(new FirebaseFirestoreException(
                        "No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
            }
            for (Map.Entry<String, Object> e : fields.entrySet()) Values.put(old, e.getKey(), e.getValue());
            firestore.write(path, old);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(field, value);
        // An odd trailing element is dropped and a non-String key throws ClassCastException; the
        // real client rejects both with IllegalArgumentException.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            fields.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(fields);
    }

    public Task<Void> delete() {
        firestore.write(path, null);
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(new FirebaseFirestore.Listener() {
            @Override
            boolean watches(String documentPath) {
                return documentPath.equals(path);
            }

            @Override
            void deliver() {
                DocumentSnapshot snapshot = new DocumentSnapshot(DocumentReference.this, firestore.read(path));
                firestore.post(() -> listener.onEvent(snapshot, null));
            }
        });
    }
}
