package extensions

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions

/**
 * Runs block once with the signed-in user's uid: at once when a user is signed in, else as soon
 * as one signs in. The listener removes itself after that one call.
 */
fun FirebaseAuth.withCurrentUid(block: (uid: String) -> Unit) {
    addAuthStateListener(object : FirebaseAuth.AuthStateListener {
        override fun onAuthStateChanged(auth: FirebaseAuth) {
            val uid = auth.currentUser?.uid ?: return
            auth.removeAuthStateListener(this)
            block(uid)
        }
    })
}

/** Merges data into the user's document Users/{uid}, keeping the fields it does not name. */
fun FirebaseFirestore.updateUserData(uid: String, data: Map<String, Any?>) {
    collection("Users").document(uid).set(data, SetOptions.merge())
}
