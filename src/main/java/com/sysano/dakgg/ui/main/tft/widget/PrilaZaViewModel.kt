package com.sysano.dakgg.ui.main.tft.widget

import androidx.lifecycle.ViewModel
import app.i18n.I18nProperties
import app.i18n.MenuProperties
import app.listeners2.AdState
import app.listeners2.PrilaZaUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class PrilaZaViewModel @Inject constructor(
    val i18nProperties: I18nProperties,
    val menuProperties: MenuProperties
) : ViewModel(), ContainerHost<PrilaZaUiState, AdState> {
    /**
     * The container starts from PrilaZaUiState(0) and emits AdState values as one-off side
     * effects, not as state.
     */
    override val container = container<PrilaZaUiState, AdState>(PrilaZaUiState(0))
}
