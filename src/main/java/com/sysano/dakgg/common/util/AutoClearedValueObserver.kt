package com.sysano.dakgg.common.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Clears the AutoClearedValue when the observed view lifecycle is destroyed

class AutoClearedValueObserver(private val autoClearedValue: AutoClearedValue<*>) :
    DefaultLifecycleObserver {

    /**
     * Only nulls the value; a later setValue on a new view makes it readable again.
     */
    override fun onDestroy(owner: LifecycleOwner) =
        if (autoClearedValue.value != null) {
            autoClearedValue.clear()
        } else {
        }
}
