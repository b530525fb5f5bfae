// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served here): a
// device token made on this machine, and a service base that hands each message it is started
// with to onMessageReceived. No server is reached. Only the members the project calls.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/** A message as delivered: its data payload is the string extras of the delivery. */
public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    /** The data payload (the delivery's own "google." and "from" keys left out). */
    public Map<String, String> getData() {
        Map<String, String> data = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Keys starting with "gcm." and the keys "message_type" and "collapse_key" stay in the
            // data here; the real getData() leaves them out.
            if (value instanceof String && !key.startsWith("google.") && !key.equals("from")) data.put(key, (String) value);
        }
        return data;
    }
}
