// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served here): a
// device token made on this machine, and a service base that hands each message it is started
// with to onMessageReceived. No server is reached. Only the members the project calls.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private String token;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    /** This device's token: made on first use, the same afterwards. */
    public synchronized Task<String> getToken() {
        // A random id made on this device; the real token is issued by the FCM server.
        if (token == null) token = UUID.randomUUID().toString().replace("-", "");
        return Tasks.forResult(token);
    }
}
