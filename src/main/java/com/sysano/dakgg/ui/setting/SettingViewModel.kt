/*
 * Holds the settings screen's Orbit container, which starts from SettingState(0). Each load method
 * runs an intent that posts one side effect, telling the UI which settings page to open, and never
 * changes the state.
 */
package com.sysano.dakgg.ui.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import n6.SettingState
import setting.SettingSideEffect
import kotlinx.coroutines.flow.MutableSharedFlow
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

class SettingViewModel : ViewModel(), ContainerHost<SettingState, SettingSideEffect> {

    init {
        // The returned value is not kept.
        MutableSharedFlow<Any>(0, 1)
    }

    override val container = container<SettingState, SettingSideEffect>(SettingState(0))

    fun onLanguageFragmentLoad() = intent {
        // The post runs in a coroutine on viewModelScope, so a pending post is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            postSideEffect(SettingSideEffect.OpenLanguage)
        }
    }

    /**
     * Loading the privacy policy screen posts PrivacyPolicy.
     */
    fun onPrivacyPolicyFragmentLoad() = intent {
        viewModelScope.launch {
            postSideEffect(SettingSideEffect.PrivacyPolicy)
        }
    }

    /**
     * Same pattern as the two methods above, but it posts TermsOfService.
     */
    fun onTermsOfServiceFragmentLoad() = intent {
        viewModelScope.launch {
            postSideEffect(SettingSideEffect.TermsOfService)
        }
    }
}
