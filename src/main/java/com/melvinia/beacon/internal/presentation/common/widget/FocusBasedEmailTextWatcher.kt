/*
 * Re-validates an email field while the user is typing in it. After each text change, if the field
 * has focus, it runs the supplied validation callback. It then clears the error on the parent
 * TextInputLayout when the text is a valid email. The colors for that error state come from Koin
 * injection.
 */
package com.melvinia.beacon.internal.presentation.common.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.beacon.BeaconColors
import com.google.android.material.textfield.TextInputLayout
import di.BeaconKoinComponent
import inputs.setErrorState
import org.koin.core.component.inject
import util.isValidEmail

internal class FocusBasedEmailTextWatcher(
    private val editText: EditText,
    private val parentInputLayout: TextInputLayout,
    private val validationEvent: () -> Unit
) : TextWatcher, BeaconKoinComponent {

    /**
     * Injected lazily by Koin on first access.
     */
    private val colors: BeaconColors by inject()

    /**
     * An invalid address leaves the layout's error state untouched here; only a valid one clears
     * it.
     */
    private fun resetIfValid(textValue: Editable, colors: BeaconColors) {
        if (isValidEmail(textValue.toString())) {
            parentInputLayout.setErrorState(
                hasError = false,
                colors = colors,
                errorMessage = null
            )
        }
    }

    /**
     * The reset runs after the callback, so for a valid address clearing the error is the last
     * change this watcher makes.
     */
    private fun validate(text: Editable) {
        validationEvent.invoke()
        resetIfValid(text, colors)
    }

    /**
     * Edits made while the field is unfocused, such as text set from code, skip validation.
     */
    override fun afterTextChanged(text: Editable) {
        if (editText.hasFocus()) validate(text)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
