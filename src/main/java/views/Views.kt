/*
 * JvmName makes Java callers see these extensions as static methods of ViewExtensions.
 */
@file:JvmName("ViewExtensions")

package views

import android.content.res.ColorStateList
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.core.widget.doAfterTextChanged
import app.beacon.BeaconColors

fun EditText.afterTextChanged(action: (Editable) -> Unit) {
    // doAfterTextChanged may pass a null Editable; let skips the action then, so action only ever
    // receives a non-null value.
    doAfterTextChanged { it?.let(action) }
}

/** A button in the beacon's primary colour. */
fun Button.applyStyle(colors: BeaconColors) {
    // ColorStateList.valueOf gives one colour for every state, so pressed and disabled buttons get
    // the same tint.
    backgroundTintList = ColorStateList.valueOf(colors.getPrimaryColor())
    setTextColor(colors.getTextColor())
}

fun View.requestInputFocus() = requestFocus()

fun View.showKeyboard() {
    // If the service lookup returns null, nothing happens; flags 0 asks for no special show
    // behaviour.
    context.getSystemService(InputMethodManager::class.java)?.showSoftInput(this, 0)
}

/** A progress bar in the beacon's primary colour. */
fun ProgressBar.applyColors(colors: BeaconColors) {
    indeterminateTintList = ColorStateList.valueOf(colors.getPrimaryColor())
}
