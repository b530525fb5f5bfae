/*
 * Defers tying a video row's player to a lifecycle until the row is attached. Only then does its
 * view tree reach an owner.
 */
package listener

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.sysano.dakgg.ui.main.valo.shop.detail.adapter.WeaponDetailViewHolder

/**
 * One-shot attach listener of a video row bound before it was in a window: on attach it ties the
 * row's player to the lifecycle of the view tree.
 */
class ViewAttachListener(
    private val view: View,
    private val holder: WeaponDetailViewHolder.WeaponVideoViewHolder
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Removed first, so the tie happens only on the first attach, even if the row attaches
        // again.
        view.removeOnAttachStateChangeListener(this)
        // Null when no owner is set on the tree, and then no observer is added.
        holder.lifecycleOwner = holder.itemView.findViewTreeLifecycleOwner()
        holder.lifecycleOwner?.lifecycle?.addObserver(holder.lifecycleObserver)
    }

    /**
     * Nothing to do on detach.
     */
    override fun onViewDetachedFromWindow(v: View) {}
}
