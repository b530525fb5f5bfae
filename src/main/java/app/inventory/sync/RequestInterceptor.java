/*
 * Holds the default Firebase app's Firestore instance and a createdAt date taken from the local
 * clock when constructed.
 */
package app.inventory.sync;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ServerTimestamp;
import com.google.firebase.firestore.ktx.FirestoreKt;
import com.google.firebase.ktx.Firebase;

import java.util.Date;

public final class RequestInterceptor {
    public final FirebaseFirestore firestore;
    @ServerTimestamp
    public final Date createdAt;

    public RequestInterceptor() {
        super();
        firestore = FirestoreKt.getFirestore(Firebase.INSTANCE);
        createdAt = new Date();
    }
}
