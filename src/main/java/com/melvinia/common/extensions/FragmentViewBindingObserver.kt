/*
 * A lifecycle observer that overrides only onDestroy, with an empty body.
 */
package com.melvinia.common.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentViewBindingObserver : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {}
}
