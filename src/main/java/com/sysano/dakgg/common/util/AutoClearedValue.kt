package com.sysano.dakgg.common.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KProperty

/*
Fragment property delegate that can be used instead of lateinit.
The value is cleared when the fragment's view lifecycle is destroyed.
*/

class AutoClearedValue<T>(val fragment: Fragment, private val onClear: ((T) -> Unit)? = null) {

    var value: T? = null

    /** Hands the value to onClear (e.g. to release ad views it holds) while it is readable, then drops it. */
    fun clear() {
        value?.let { onClear?.invoke(it) }
        value = null
    }

    init {
        fragment.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    // Observing with the fragment as owner means every new view lifecycle gets its
                    // own clearing observer, so the value is cleared after each view destroy, not
                    // only once.
                    fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                        viewLifecycleOwner?.lifecycle?.addObserver(AutoClearedValueObserver(this@AutoClearedValue))
                    }
                }
            }
        )
    }

    /**
     * Throws when read before assignment or after the view is destroyed, so reads must stay within
     * the view lifecycle.
     */
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return this.value
            ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
    }

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}

/** `private var binding: XBinding by autoCleared()` in a fragment: a view-scoped value. */
fun <T> Fragment.autoCleared(fragment: Fragment = this, onClear: ((T) -> Unit)? = null): AutoClearedValue<T> =
    AutoClearedValue(fragment, onClear)
