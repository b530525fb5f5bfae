/*
 * Backs the storage primitives with one private SharedPreferences file named by name, which is
 * opened lazily on first use. The overrides are final, so subclasses only declare delegates. Each
 * put makes its own editor and calls apply, which updates memory at once and writes to disk in the
 * background.
 */
package com.sysano.dakgg.common.properties

import android.content.Context
import android.content.SharedPreferences

abstract class AbstractSharedPreferenceProperties(context: Context,
                                          name: String) : AbstractProperties() {

    val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    /**
     * extra works as a mask: a stored true with extra false gives false, and a missing key gives
     * defValue && extra.
     */
    final override fun getBoolean2(key: String, defValue: Boolean, extra: Boolean) = preferences.let { preferences ->
        preferences.getBoolean(key, defValue) && extra
    }

    final override fun getFloat2(key: String, defValue: Float) = preferences.getFloat(key, defValue)

    final override fun getInt2(key: String, defValue: Int) = preferences.getInt(key, defValue)

    final override fun getLong2(key: String, defValue: Long): Long {
        return preferences.getLong(key, defValue)
    }

    final override fun getString2(key: String, defValue: String): String {
        // orEmpty maps a null from the platform call to an empty string, which keeps the return
        // type non-null.
        return preferences.getString(key, defValue).orEmpty()
    }

    final override fun putBoolean2(key: String, value: Boolean) {
        preferences.edit().also {
            it.putBoolean(key, value)
            it.apply()
        }
    }

    final override fun putFloat2(key: String, value: Float) {
        preferences.edit().also {
            it.putFloat(key, value)
            it.apply()
        }
    }

    final override fun putInt2(key: String, value: Int) {
        preferences.edit().also {
            it.putInt(key, value)
            it.apply()
        }
    }

    final override fun putLong2(key: String, value: Long) {
        preferences.edit().also {
            it.putLong(key, value)
            it.apply()
        }
    }

    final override fun putString2(key: String, value: String) {
        preferences.edit().also {
            it.putString(key, value)
            it.apply()
        }
    }

}
