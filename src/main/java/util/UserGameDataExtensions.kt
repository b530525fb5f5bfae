/*
 * Reads and writes a user's game data in the Firestore Users collection, keyed by uid; both calls
 * return at once and finish asynchronously.
 */
package util

import app.firebase.SuccessHandler
import app.firebase.UserGameDataListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.sysano.dakgg.data.UserGameData

/** Reads the user's game choices (Users/{uid}); a missing document gives an empty history. */
fun FirebaseFirestore.getUserGameData(uid: String, onResult: (UserGameData) -> Unit) {
    // Only a success listener is attached, so a failed read never reaches onResult.
    collection("Users").document(uid).get().addOnSuccessListener(UserGameDataListener(onResult))
}

/** Writes the user's game choices back, keeping the document's other fields. */
fun FirebaseFirestore.setUserGameData(uid: String, data: UserGameData) {
    // SetOptions.merge writes just the fields of data, and nothing here waits for the write.
    collection("Users").document(uid).set(data, SetOptions.merge()).addOnSuccessListener(SuccessHandler(0, uid, data))
}
