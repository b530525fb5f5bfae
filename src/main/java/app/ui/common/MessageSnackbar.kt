/*
 * Prepares a single slide-in Snackbar at construction that shows a custom label layout instead of
 * its own text, and reuses it for each showMessage call. showMessage only swaps the label text and
 * shows the same snackbar again.
 */
package app.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.LabelBaseBinding
import com.sysano.dakgg.common.extensions.SizeExtensions
import com.google.android.material.snackbar.Snackbar

class MessageSnackbar(val anchorView: View, context: Context) {

    var snackbar: Snackbar? = null

    var binding: LabelBaseBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = LabelBaseBinding.inflate(layoutInflater)

        // duration in milliseconds
        val duration: Int = 2000

        val snackbar = Snackbar.make(
                anchorView,
                "",
                duration)
        snackbar.animationMode = Snackbar.ANIMATION_MODE_SLIDE

        val view: View = snackbar.view
        // Zero padding here and a transparent background below let the inflated label define the
        // visible look.
        view.setPadding(0, 0, 0, 0)

        val params: ViewGroup.MarginLayoutParams =
                view.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = SizeExtensions.dpToPx(16).toInt()
        params.rightMargin = SizeExtensions.dpToPx(16).toInt()
        params.bottomMargin = SizeExtensions.dpToPx(50).toInt()
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = params


        view.setBackgroundColor(ContextCompat.getColor((view).context, android.R.color.transparent))

        val snackbarLayout = view as Snackbar.SnackbarLayout

        // Index 0 places the label before the snackbar's built-in content, whose text was left
        // empty.
        snackbarLayout.addView(binding.root, 0)

        this.snackbar = snackbar
    }

    fun showMessage(message: String) {
        binding.label.text = message
        snackbar?.show()
    }
}
