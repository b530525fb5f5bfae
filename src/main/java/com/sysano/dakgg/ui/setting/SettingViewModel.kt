package com.sysano.dakgg.ui.setting

import ad.BitmapUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import n6.SettingState
import n6.TftMainSideEffect
import of.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

class SettingViewModel : ViewModel(), ContainerHost<SettingState, TftMainSideEffect> {

    init {
        // The returned value is not kept.
        BitmapUtils.p(0, 1, null, 4)
    }

    /**
     * The state container starts from SettingState(0); every intent below reads and reduces from
     * this initial state.
     */
    override val container = container<SettingState, TftMainSideEffect>(SettingState(0))

    fun onLanguageFragmentLoad() = intent {
        // The side effect is posted from a coroutine launched in viewModelScope, so it is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            postSideEffect(TftMainSideEffect.NavigateSideEffect)
        }
    }

    /**
     * Loading the privacy policy screen posts ProgressSideEffect, not a navigation effect.
     */
    fun onPrivacyPolicyFragmentLoad() = intent {
        viewModelScope.launch {
            postSideEffect(TftMainSideEffect.ProgressSideEffect)
        }
    }

    fun onTermsOfServiceFragmentLoad() = intent {
        viewModelScope.launch {
            postSideEffect(TftMainSideEffect.TermsOfServiceSideEffect)
        }
    }
}
