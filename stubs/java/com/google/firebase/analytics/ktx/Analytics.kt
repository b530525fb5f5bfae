// Stand-in for the Kotlin extensions of Firebase Analytics (firebase-analytics-ktx, not served
// here), handing on to the served FirebaseAnalytics. Only the members the project calls.
@file:JvmName("AnalyticsKt")

package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

/** The app's analytics (Firebase.analytics), for the default FirebaseApp's context. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)

/** Logs event [name] with the parameters that [block] sets. */
inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}

/** The parameters of one event. */
class ParametersBuilder {
    val bundle = Bundle()

    /**
     * Only string values here; the real builder also takes Long, Double and Bundle values.
     */
    fun param(key: String, value: String) = bundle.putString(key, value)
}
