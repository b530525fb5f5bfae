/*
 * Emits MenuOpen on the shared side-effect flow from viewModelScope, so callers need not suspend.
 */
package com.sysano.dakgg.ui.main.valo

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ui.valo.MenuEvent

fun VALOMainViewModel.destroyWebView() {
    viewModelScope.launch {
        this@destroyWebView._sideEffects.emit(MenuEvent.MenuOpen.instance)
    }
}
