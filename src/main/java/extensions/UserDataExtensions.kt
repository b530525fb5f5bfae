/*
 * These Firebase helpers make sure a uid exists before work needs it. withCurrentUid runs its
 * block at once when a user is signed in, or after an anonymous sign-in completes. updateUserData
 * merges fields into Users/{uid} and reports success through SuccessHandler.
 */
package extensions

import app.firebase.SuccessHandler
import app.firebase.AnonymousSignInListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions

/**
 * Runs block with the signed-in user's uid; with no user yet it signs in anonymously first, and
 * AnonymousSignInListener hands the new uid on.
 */
fun FirebaseAuth.withCurrentUid(block: (uid: String) -> Unit) {
    // currentUser is null before any sign-in, so block then waits for the anonymous sign-in
    // instead of running now.
    val uid = currentUser?.uid
    if (uid != null) {
        block(uid)
    } else {
        @Suppress("UNCHECKED_CAST")
        signInAnonymously().addOnCompleteListener(AnonymousSignInListener(this, block) as OnCompleteListener<AuthResult>)
    }
}

/** Merges data into the user's document Users/{uid}, keeping the fields it does not name. */
fun FirebaseFirestore.updateUserData(uid: String, data: Map<String, Any?>) {
    // HashMap(data) copies the map, so later changes to the caller's map do not reach the success
    // handler.
    collection("Users").document(uid).set(data, SetOptions.merge()).addOnSuccessListener(SuccessHandler(1, uid, HashMap(data)))
}
