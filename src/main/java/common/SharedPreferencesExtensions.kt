@file:JvmName("SharedPreferencesExtensions")

package common

import android.content.SharedPreferences

/** The stored string, or "" when the key is absent. */
fun SharedPreferences.getStringOrEmpty(key: String): String = getString(key, null) ?: ""
