// Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore, not served here): a small
// working document store kept in memory for the life of the process. Writes apply at once; tasks
// complete with their result and snapshot listeners hear of changes on the main thread, as with
// the real client. Only the members the project calls.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    /** The fields (dates as Timestamp, whole numbers as Long), or null when the document doesn't exist. */
    public Map<String, Object> getData() {
        return data == null ? null : Values.copy(data);
    }

    /** One field; a dotted path reaches into maps. */
    public Object get(String field) {
        return data == null ? null : Values.copyValue(Values.at(data, field));
    }

    /** The fields set into a new [type] (no-argument constructor, then setters or fields by name). */
    public <T> T toObject(Class<T> type) {
        return data == null ? null : Values.toObject(data, type);
    }
}
