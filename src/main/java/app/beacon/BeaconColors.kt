/*
 * Derives colours from the stored config on every call. The display colour is parsed, with a fixed
 * default used when it is null or unparseable. The text colour is then chosen by how bright that
 * result is.
 */
package app.beacon

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import datastore.BeaconDatastore

/** The beacon's brand colour (its config's display colour) and a text colour that reads on it. */
class BeaconColors(private val datastore: BeaconDatastore) {

    fun getPrimaryColor(): Int =
        datastore.config().display.color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: DEFAULT_PRIMARY

    /**
     * Luminance above 0.5 gets black. For example, white (1.0) gives black, and the default (about
     * 0.16) gives white.
     */
    fun getTextColor(): Int =
        if (ColorUtils.calculateLuminance(getPrimaryColor()) > 0.5) Color.BLACK else Color.WHITE

    private companion object {
        val DEFAULT_PRIMARY = Color.rgb(0x31, 0x6A, 0xD6)
    }
}
