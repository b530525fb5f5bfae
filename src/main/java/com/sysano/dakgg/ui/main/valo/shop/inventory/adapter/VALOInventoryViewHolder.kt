/*
 * Binds inventory list rows to their data-binding layouts, with one view holder subclass for each
 * row model of VALOInventoryListPresent. The MODEL type parameter ties each holder to its own
 * model, so bind receives only that row type. The weapon, logout and empty holders put the shared
 * I18nProperties into their binding. The weapon holder also passes CalbeVikProperties. Each of
 * these three forwards clicks to an optional callback given at construction. The banner ad holder
 * ignores bind and instead ties its ad view to the lifecycle owner found in the view tree once the
 * item view is attached: it loads an ad on each resume, pauses on stop, and destroys the view and
 * unregisters on destroy.
 */
package com.sysano.dakgg.ui.main.valo.shop.inventory.adapter

import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdViewBinding
import app.databinding.SingleButtonBaseBinding
import app.databinding.TextButtonBindingBase
import app.databinding.VALOInventoryItemBinding
import app.i18n.I18nProperties
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOInventoryListPresent
import com.google.android.gms.ads.AdRequest

internal abstract class VALOInventoryViewHolder<MODEL : VALOInventoryListPresent>(
    binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Called with a model of exactly this holder's row type; subclasses both fill the binding and
     * wire click handling here.
     */
    abstract fun bind(present: MODEL)

    class VALOInventoryWeaponViewHolder(private val weaponBinding: VALOInventoryItemBinding,
                                        private val i18nProperties: I18nProperties,
                                        private val valoProperties: CalbeVikProperties,
                                        private val onWeaponClick: ((VALOWeaponSkinPresent) -> Unit)?):
        VALOInventoryViewHolder<VALOInventoryListPresent.Weapon>(weaponBinding) {

        override fun bind(present: VALOInventoryListPresent.Weapon) {
            with(weaponBinding) {
                weapon = present
                handler = i18nProperties
                shopProperties = valoProperties
                // The listener is installed only when a callback was supplied, and it captures the
                // present given to this bind, so rebinding with another row replaces it with one
                // for the new skin.
                onWeaponClick?.let { callback ->
                    root.setOnClickListener {
                        callback(present.valoWeaponSkinPresent)
                    }
                }
            }
        }

        companion object {
            const val viewType = 0
        }


    }

    class VALOInventoryMediumBannerAdViewHolder(private val bannerBinding: AdViewBinding)
        : VALOInventoryViewHolder<VALOInventoryListPresent.MediumBannerAd>(bannerBinding) {

        /**
         * Kept so that onDestroy can unregister the observer from the same lifecycle it was added
         * to; it stays null until registration and again after destroy.
         */
        private var lifecycleOwner: LifecycleOwner? = null

        // Loads the banner while resumed, pauses it when stopped and releases it when destroyed
        private val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                bannerBinding.adView.let { adView ->
                    adView.resume()
                    // A new InventoryAdListener is set before each load, so every request made on
                    // resume reports to a listener created for this binding.
                    adView.adListener = InventoryAdListener(bannerBinding)
                    adView.loadAd(AdRequest.Builder().build())
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                with(bannerBinding) {
                    // The view is paused on stop rather than destroyed, so each later resume loads
                    // a new request into it.
                    adView.pause()
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                bannerBinding.adView.destroy()
                // Unregistering stops further callbacks for this holder, and clearing the field
                // drops its reference to the owner.
                lifecycleOwner?.lifecycle?.removeObserver(this)
                lifecycleOwner = null
            }
        }

        init {
            // The lifecycle owner is looked up from the item view's tree, which works only once
            // the view is attached, so a holder created before attachment defers the lookup until
            // then.
            when(ViewCompat.isAttachedToWindow(itemView)) {
                true -> {
                    val viewLifecycleOwner = itemView.findViewTreeLifecycleOwner()
                    // If no owner is found, the observer is never added, and the ad is neither
                    // loaded nor released through the lifecycle.
                    viewLifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
                    lifecycleOwner = viewLifecycleOwner
                }
                else -> {
                    itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(p0: View) {
                            // Removing the listener first limits registration to the first attach,
                            // so later detach and attach cycles of a recycled view add no second
                            // observer.
                            itemView.removeOnAttachStateChangeListener(this)
                            val viewLifecycleOwner = itemView.findViewTreeLifecycleOwner()
                            viewLifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
                            lifecycleOwner = viewLifecycleOwner
                        }
                        override fun onViewDetachedFromWindow(p0: View) {
                            // no op.
                        }
                    })
                }
            }
        }

        /**
         * No model data is shown here; the ad view is driven entirely by the lifecycle observer.
         */
        override fun bind(present: VALOInventoryListPresent.MediumBannerAd) {
            // no op
        }
    }

    class VALOInventoryLogoutViewHolder(private val logoutBinding: SingleButtonBaseBinding,
                                        private val i18nProperties: I18nProperties,
                                        private val onLogoutClick: (() -> Unit)?):
    VALOInventoryViewHolder<VALOInventoryListPresent.Logout>(logoutBinding) {
        override fun bind(present: VALOInventoryListPresent.Logout) {
            logoutBinding.config = i18nProperties
            // The listener is set on every bind; with a null callback, a click does nothing.
            logoutBinding.button.setOnClickListener { onLogoutClick?.invoke() }
        }

        companion object {
            const val viewType = 0
        }
    }

    class VALOInventoryEmptyViewHolder(private val emptyBinding: TextButtonBindingBase,
                                       private val i18nProperties: I18nProperties,
                                       private val onEmptyClick: (() -> Unit)?):
    VALOInventoryViewHolder<VALOInventoryListPresent.Empty>(emptyBinding) {
        override fun bind(present: VALOInventoryListPresent.Empty) {
            emptyBinding.config = i18nProperties
            // As in the logout holder, config comes from i18nProperties, and a null callback makes
            // the click a no-op.
            emptyBinding.button.setOnClickListener { onEmptyClick?.invoke() }
        }

        companion object {
            const val viewType = 0
        }
    }
}
