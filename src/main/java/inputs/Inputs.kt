/*
 * Applies the contact form's error display to a Material text field.
 */
package inputs

import android.content.res.ColorStateList
import app.beacon.BeaconColors
import com.google.android.material.textfield.TextInputLayout

/** Shows [errorMessage] under the field, or clears it; the field's outline takes the beacon's primary colour. */
fun TextInputLayout.setErrorState(hasError: Boolean, colors: BeaconColors, errorMessage: String?) {
    // The outline takes the primary colour for every state, with or without an error.
    setBoxStrokeColorStateList(ColorStateList.valueOf(colors.getPrimaryColor()))
    error = if (hasError) errorMessage else null
    // Disabling error after clearing the text also removes the space reserved under the field.
    isErrorEnabled = hasError
}
