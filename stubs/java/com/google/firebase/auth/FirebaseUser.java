// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served here): sign-in is a plain
// local uid, made once per process by anonymous sign-in; no server is asked. Only the members the
// project calls.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        // Fixed at true: the only sign-in this stub offers is anonymous.
        return true;
    }
}
