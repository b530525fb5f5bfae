/*
 * Declares typed storage primitives that subclasses implement, and builds property delegates on
 * top of them. Each delegate holds a setter and a getter lambda bound to a key, so reading or
 * writing a delegated property calls the subclass's get and put methods directly. The boolean, int
 * and string delegates take their key from the caller, while the long and float delegates each use
 * one fixed key. Nothing is cached, and every read goes back to storage.
 */
package com.sysano.dakgg.common.properties

import android.content.SharedPreferences
import kotlin.reflect.KProperty

abstract class AbstractProperties {
    /**
     * Callers choose extra; the shared-preferences subclass combines it with the stored value
     * using AND.
     */
    abstract fun getBoolean2(key: String, defValue: Boolean, extra: Boolean): Boolean

    abstract fun getFloat2(key: String, defValue: Float): Float

    abstract fun getInt2(key: String, defValue: Int): Int

    abstract fun getLong2(key: String, defValue: Long): Long

    abstract fun getString2(key: String, defValue: String): String

    abstract fun putBoolean2(key: String, value: Boolean)

    abstract fun putFloat2(key: String, value: Float)

    abstract fun putInt2(key: String, value: Int)

    abstract fun putLong2(key: String, value: Long)

    abstract fun putString2(key: String, value: String)

    /**
     * Reads always pass extra as true, so with an AND-based getBoolean2 the stored flag, or
     * defValue, comes back unchanged.
     */
    open inner class BooleanProperties<R>(key: String, defValue: Boolean) :
        BoolProperty<R, Boolean>({
            putBoolean2(key, it)
        }, {
            getBoolean2(key, defValue, true)
        })

    /**
     * Writes the flag and returns it as readers now see it (getBoolean2 with the same extra).
     */
    fun storeBoolean(key: String, value: Boolean, extra: Boolean): Boolean {
        putBoolean2(key, value)
        // Passing value as the default means an absent key reads back as the value just written.
        return getBoolean2(key, value, extra)
    }

    fun setBoolean(key: String, value: Boolean) = putBoolean2(key, value)

    /**
     * The names the Java subclasses construct; each reads and writes its own key.
     */
    inner class BooleanProperty<R>(key: String, defValue: Boolean) : BooleanProperties<R>(key, defValue)

    inner class IntProperty<R>(key: String) : IntProperties<R>(key)

    inner class LongProperty<R> : LongProperties<R>()

    /**
     * A fixed value that is never stored.
     */
    class ValueProperty<T>(private val value: T) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value
    }

    /**
     * The default is fixed at 0; only the key varies.
     */
    open inner class IntProperties<R>(key: String): BoolProperty<R, Int>({
        putInt2(key, it)
    }, {
        getInt2(key, 0)
    })

    /**
     * Takes no key: every instance reads and writes PROPERTIES_KEY_ALARM_TRIGGER_TIME, so all
     * instances share one stored value, which defaults to 0.
     */
    open inner class LongProperties<R>: BoolProperty<R, Long>({
        putLong2("PROPERTIES_KEY_ALARM_TRIGGER_TIME", it)
    }, {
        getLong2("PROPERTIES_KEY_ALARM_TRIGGER_TIME", 0)
    })

    inner class StringProperties<R>(key: String, defValue: String): BoolProperty<R, String>({
        putString2(key, it)
    }, {
        getString2(key, defValue)
    })

    /**
     * The factory writes directly to the given preferences with apply and skips this class's get
     * and put methods. orEmpty turns a null read into an empty string.
     */
    companion object {
        /**
         * A string entry of the given preferences, read and written under key.
         */
        fun <R> StringProperties(preferences: SharedPreferences, key: String, defValue: String): BoolProperty<R, String> =
            BoolProperty({ preferences.edit().putString(key, it).apply() }, { preferences.getString(key, defValue).orEmpty() })
    }

    /**
     * Always uses the widget_window_alpha key; only the default differs between instances.
     */
    inner class FloatProperties<R>(defaultValue: Float): BoolProperty<R, Float>({
        putFloat2("widget_window_alpha", it)
    }, {
        getFloat2("widget_window_alpha", defaultValue)
    })

    open class BoolProperty<R, T>(
        private val setter: (T) -> Unit,
        private val getter: () -> T
    ) {
        // thisRef and property are unused. Each read calls getter, so a write made through another
        // delegate on the same key shows up on the next read.
        operator fun getValue(thisRef: R, property: KProperty<*>): T {
            return getter()
        }

        operator fun setValue(thisRef: R, property: KProperty<*>, value: T) {
            setter(value)
        }

        /**
         * The same reads and writes for Java callers, which hold the property reference only.
         */
        fun getPropertyValue(property: KProperty<*>): T = getter()

        fun getValue(property: KProperty<*>): T = getter()

        fun setPropertyValue(property: KProperty<*>, value: T) = setter(value)
    }
}
