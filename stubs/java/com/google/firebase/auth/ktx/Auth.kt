// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served here): sign-in is a plain
// local uid, made once per process by anonymous sign-in; no server is asked. Only the members the
// project calls.
@file:JvmName("AuthKt")

package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

/** The app's sign-in (Firebase.auth). */
val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
