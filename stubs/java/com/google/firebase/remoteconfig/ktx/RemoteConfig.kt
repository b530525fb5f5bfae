// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): the
// values "fetched" are those of the settings file that ships with the stand-in,
// stubs/remote-config.json (another file can be named by the system property
// firebase.remoteconfig.file). Only the members the project calls.
@file:JvmName("RemoteConfigKt")

package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/** The app's Remote Config (Firebase.remoteConfig). */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

/** config["key"]: the active value of a key. */
operator fun FirebaseRemoteConfig.get(key: String): FirebaseRemoteConfigValue = getValue(key)
