/*
 * Builds one Snackbar at construction whose transparent view hosts an inflated layout with a title
 * and a subtitle, then reuses it for every showAction call. showAction fills the binding, wires
 * the title click and shows that prepared snackbar.
 */
package app.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.ItemTextBinding
import com.sysano.dakgg.common.extensions.SizeExtensions
import com.google.android.material.snackbar.Snackbar

class ActionSnackbar(val anchorView: View, context: Context) {

    var snackbar: Snackbar? = null

    var binding: ItemTextBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = ItemTextBinding.inflate(layoutInflater)

        // duration in milliseconds
        val duration: Int = 2000

        // Snackbar takes a positive int duration as milliseconds, and the empty text leaves the
        // built-in message blank beside the custom layout.
        val snackbar = Snackbar.make(
            anchorView,
            "",
            duration)
        snackbar.animationMode = Snackbar.ANIMATION_MODE_SLIDE

        val view: View = snackbar.view
        view.setPadding(0, 0, 0, 0)

        // The cast assumes the snackbar view's layout params support margins; the margins are 16dp
        // on each side and 50dp from the bottom.
        val params: ViewGroup.MarginLayoutParams =
            view.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = SizeExtensions.dpToPx(16).toInt()
        params.rightMargin = SizeExtensions.dpToPx(16).toInt()
        params.bottomMargin = SizeExtensions.dpToPx(50).toInt()
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = params


        view.setBackgroundColor(ContextCompat.getColor((view).context, android.R.color.transparent))

        val snackbarLayout = view as Snackbar.SnackbarLayout

        snackbarLayout.addView(binding.root, 0)

        this.snackbar = snackbar
    }

    fun showAction(subtitle: String?, title: String?, callback: (() -> Unit)?) {
        binding.subtitleView.text = subtitle
        binding.setText(title)
        // With a null callback the title still takes clicks but does nothing, and each call
        // replaces the previous listener.
        binding.titleView.setOnClickListener { callback?.invoke() }
        snackbar?.show()
    }
}
