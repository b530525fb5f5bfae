// Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore, not served here): a small
// working document store kept in memory for the life of the process. Writes apply at once; tasks
// complete with their result and snapshot listeners hear of changes on the main thread, as with
// the real client. Only the members the project calls.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The store: documents by path ("Users/uid", "Users/uid/FCM/id"), each a map of plain values. */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /**
     * Nothing is kept on disk; on Android the real client keeps a disk cache by default.
     */
    final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    public DocumentReference document(String path) {
        return new DocumentReference(this, path);
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : Values.copy(data);
    }

    /** Replaces (or, with null, removes) one document and tells the listeners that watch it. */
    void write(String path, Map<String, Object> data) {
        List<Listener> toTell = new ArrayList<>();
        synchronized (this) {
            if (data == null) documents.remove(path); else documents.put(path, data);
            for (Listener l : listeners) if (l.watches(path)) toTell.add(l);
        }
        for (Listener l : toTell) l.deliver();
    }

    synchronized List<String> children(String collectionPath) {
        List<String> paths = new ArrayList<>();
        for (String p : documents.keySet()) {
            int cut = p.lastIndexOf('/');
            if (cut > 0 && p.substring(0, cut).equals(collectionPath)) paths.add(p);
        }
        return paths;
    }

    ListenerRegistration listen(Listener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        listener.deliver();
        // A snapshot already posted still reaches the listener after removal here; the real client
        // mutes it, so no event arrives once remove returns.
        return () -> {
            synchronized (FirebaseFirestore.this) {
                listeners.remove(listener);
            }
        };
    }

    /** A snapshot listener: it watches one document, or the documents of one collection. */
    abstract static class Listener {
        abstract boolean watches(String path);

        abstract void deliver();
    }

    void post(Runnable r) {
        main.post(r);
    }
}
