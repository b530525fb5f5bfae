package app.i18n

import android.content.Context
import android.hardware.input.InputManager
import android.os.Build
import com.sysano.dakgg.common.properties.AbstractProperties
import com.sysano.dakgg.common.properties.AbstractSharedPreferenceProperties

class PrilaZaProperties(context: Context) : AbstractSharedPreferenceProperties(context, "properties_tft_widget") {
    /**
     * These keys are the stored preference names, so renaming them loses saved positions.
     */
    val lastX: Int by IntProperty("widget_last_position_x")
    val lastY: Int by IntProperty("widget_last_position_y")
    val isChampNameShown: Boolean by BooleanProperty("widget_champ_name_shown", true)

    // The name the widget card binding reads the flag under.
    fun isChampNameShown2() = isChampNameShown

    // Highest opacity at which touches still pass through the widget
    val alpha: Float by AbstractProperties.ValueProperty(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.INPUT_SERVICE) as InputManager).maximumObscuringOpacityForTouch
        } else {
            // Before Android S there is no such limit, so full opacity is used.
            1f
        }
    )
}
