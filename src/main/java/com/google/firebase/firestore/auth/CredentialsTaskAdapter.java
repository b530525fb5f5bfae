/*
 * Adapts one captured object and an int to two callback interfaces: get() passes them to
 * LocalStore.p, and then() passes them, with the completed Task it receives, to
 * FirebaseAuthCredentialsProvider.a.
 */
package com.google.firebase.firestore.auth;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.Supplier;

public final class CredentialsTaskAdapter 
implements Continuation, 
Supplier {
    public final Object target;
    public final int value;

    public CredentialsTaskAdapter(Object object, int n) {
        this.value = n;
        this.target = object;
    }

    @Override
    public final Object get() {
        return LocalStore.p((LocalStore)this.target, this.value);
    }

    @Override
    public final Object then(Task object) {
        // Only works when target is a FirebaseAuthCredentialsProvider; a LocalStore target throws
        // ClassCastException here, and the reverse holds for get().
        return FirebaseAuthCredentialsProvider.a((FirebaseAuthCredentialsProvider)this.target, this.value, (Task)object);
    }
}
