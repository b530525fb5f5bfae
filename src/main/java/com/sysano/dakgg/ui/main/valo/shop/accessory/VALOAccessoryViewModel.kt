/*
 * Holds the Orbit container for the accessory screen's state and side effects, and the countdown
 * job that the extension functions start and cancel.
 */
package com.sysano.dakgg.ui.main.valo.shop.accessory

import androidx.lifecycle.ViewModel
import com.sysano.dakgg.common.properties.CalbeVikProperties
import app.i18n.I18nProperties
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import valoaccessory.VALOAccessorySideEffect
import valoaccessory.VALOAccessoryUiState

class VALOAccessoryViewModel(
    val i18nProperties: I18nProperties,
    internal val calbeVikProperties: CalbeVikProperties,
) : ViewModel(), ContainerHost<VALOAccessoryUiState, VALOAccessorySideEffect> {

    override val container: Container<VALOAccessoryUiState, VALOAccessorySideEffect> =
        container(VALOAccessoryUiState())

    /**
     * Set and cancelled by generateVALOAccessoryPresent; null until that first runs.
     */
    internal var timerJob: Job? = null

    /** The logout button: the list empties and the main screen signs out. */
    fun logout() = intent {
        // Only the list is given, so status takes the state's default value.
        reduce { VALOAccessoryUiState(list = emptyList()) }
        postSideEffect(VALOAccessorySideEffect.Logout)
    }
}
