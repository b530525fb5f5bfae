/*
 * Two helpers: colour a TextView's text from beacon colours, and tint a drawable with a colour
 * int.
 */
package viewext

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import app.beacon.BeaconColors

/** Text over the beacon's primary colour. */
fun TextView.applyTheme(colors: BeaconColors) = setTextColor(colors.getTextColor())

fun Drawable.tint(color: Int) = DrawableCompat.setTint(this, color)
