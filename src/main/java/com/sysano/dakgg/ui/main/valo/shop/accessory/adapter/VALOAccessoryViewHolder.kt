/*
 * Holds the RecyclerView view holders for the accessory list, with one subclass per row kind, each
 * binding a VALOAccessoryListPresent subtype into its data-binding layout. Each bind casts the
 * present to the subtype its holder expects, so callers must pair each row with the matching
 * holder or the cast throws ClassCastException. The title, item and logout holders push the
 * present and I18nProperties into their bindings. The two banner holders ignore the present and
 * instead tie an ad view to the view-tree lifecycle owner once the item view is attached: resume
 * loads an ad, stop pauses it, and destroy destroys it and unregisters the observer.
 */
package com.sysano.dakgg.ui.main.valo.shop.accessory.adapter

import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AccessoryTitleBaseBinding
import app.databinding.AdBannerBinding3
import app.databinding.AdViewBinding
import app.databinding.ButtonBindingBase
import app.databinding.ValoAccessoryBinding
import app.i18n.I18nProperties
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOAccessoryListPresent
import com.google.android.gms.ads.AdRequest

/**
 * MODEL is bounded by VALOAccessoryListPresent, but every subclass here fixes it to that base type
 * and narrows it with a cast inside bind.
 */
abstract class VALOAccessoryViewHolder<MODEL : VALOAccessoryListPresent>(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    class TitleViewHolder(val binding: AccessoryTitleBaseBinding, val i18nProperties: I18nProperties) : VALOAccessoryViewHolder<VALOAccessoryListPresent>(binding) {
        override fun bind(present: VALOAccessoryListPresent) {
            // A present of any other kind throws ClassCastException here; after the cast, a smart
            // cast lets setAccessory receive the AccessoryTitle.
            present as VALOAccessoryListPresent.AccessoryTitle
            binding.setAccessory(present)
            binding.config = i18nProperties
        }
    }

    class ItemViewHolder(val binding: ValoAccessoryBinding, val i18nProperties: I18nProperties) : VALOAccessoryViewHolder<VALOAccessoryListPresent>(binding) {
        override fun bind(present: VALOAccessoryListPresent) {
            present as VALOAccessoryListPresent.Item
            // The layout receives I18nProperties through its viewModel variable, and presentItem
            // gets the nested valoAccessoryPresent rather than the list wrapper.
            binding.viewModel = i18nProperties
            binding.presentItem = present.valoAccessoryPresent
        }
    }

    class VALOAccessoryLargeBannerAdViewHolder(val binding: AdBannerBinding3) : VALOAccessoryViewHolder<VALOAccessoryListPresent>(binding) {
        /**
         * Set only when the item view is attached and a view-tree owner exists; cleared in
         * onDestroy so the holder drops its reference to the owner.
         */
        private var lifecycleOwner: LifecycleOwner? = null

        /**
         * Adding this observer to an owner that is already resumed replays the events up to
         * RESUMED, so the first ad load happens right at registration.
         */
        private val lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // The listener and request are rebuilt on every resume after onStop pauses the ad
                // view, so each return to the foreground loads a fresh ad.
                binding.adView.resume()
                binding.adView.adListener = AccessoryAdListener(binding)
                val adRequest = AdRequest.Builder().build()
                binding.adView.loadAd(adRequest)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                // Stop only pauses the ad; it is released when the owner is destroyed.
                binding.adView.pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                binding.adView.destroy()
                // Unregisters and drops the owner reference so nothing from the destroyed
                // lifecycle stays reachable from this holder.
                lifecycleOwner?.lifecycle?.removeObserver(this)
                lifecycleOwner = null
            }
        }

        // Observe the lifecycle of the owner the item view is attached to, waiting for attachment if needed.
        init {
            // findViewTreeLifecycleOwner returns null when no ancestor set an owner; in that case
            // no observer is added and this ad view is never loaded.
            if (ViewCompat.isAttachedToWindow(itemView)) {
                lifecycleOwner = itemView.findViewTreeLifecycleOwner()?.also { it.lifecycle.addObserver(lifecycleObserver) }
            } else {
                itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {
                        // Removing itself first makes the registration one-shot, so later
                        // reattachments of a recycled view do not add the observer again.
                        itemView.removeOnAttachStateChangeListener(this)
                        lifecycleOwner = itemView.findViewTreeLifecycleOwner()?.also { it.lifecycle.addObserver(lifecycleObserver) }
                    }

                    // Detaching is ignored; pausing and destroying come only from the owner's
                    // lifecycle.
                    override fun onViewDetachedFromWindow(view: View) = Unit
                })
            }
        }

        override fun bind(present: VALOAccessoryListPresent) {
            // The cast only checks the row kind, since this banner has no per-row data to bind.
            present as VALOAccessoryListPresent.LargeBannerAd
        }
    }

    class VALOAccessoryMediumBannerAdViewHolder(val binding: AdViewBinding) : VALOAccessoryViewHolder<VALOAccessoryListPresent>(binding) {
        private var lifecycleOwner: LifecycleOwner? = null

        private val lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                binding.adView.resume()
                // Follows the same resume, pause and destroy flow as the large banner, but uses
                // AccessoryAdListenerAlt on an AdViewBinding layout.
                binding.adView.adListener = AccessoryAdListenerAlt(binding)
                val adRequest = AdRequest.Builder().build()
                binding.adView.loadAd(adRequest)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                binding.adView.pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                binding.adView.destroy()
                lifecycleOwner?.lifecycle?.removeObserver(this)
                lifecycleOwner = null
            }
        }

        // Observe the lifecycle of the owner the item view is attached to, waiting for attachment if needed.
        init {
            if (ViewCompat.isAttachedToWindow(itemView)) {
                lifecycleOwner = itemView.findViewTreeLifecycleOwner()?.also { it.lifecycle.addObserver(lifecycleObserver) }
            } else {
                itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {
                        itemView.removeOnAttachStateChangeListener(this)
                        lifecycleOwner = itemView.findViewTreeLifecycleOwner()?.also { it.lifecycle.addObserver(lifecycleObserver) }
                    }

                    override fun onViewDetachedFromWindow(view: View) = Unit
                })
            }
        }

        override fun bind(present: VALOAccessoryListPresent) {
            // As with the large banner, the present only has its kind checked.
            present as VALOAccessoryListPresent.MediumBannerAd
        }
    }

    class LogoutViewHolder(val binding: ButtonBindingBase, val i18nProperties: I18nProperties, val callback: (() -> Unit)?) : VALOAccessoryViewHolder<VALOAccessoryListPresent>(binding) {
        override fun bind(present: VALOAccessoryListPresent) {
            present as VALOAccessoryListPresent.Logout
            binding.i18nProperties = i18nProperties
            // The callback is fixed per holder, so the click listener is either set on every bind
            // or never; with null, this holder attaches nothing to the button.
            callback?.let { onClick ->
                binding.logoutButton.setOnClickListener { onClick() }
            }
        }
    }

    /**
     * Called for each row; since MODEL is the base present type in every subclass here,
     * implementations cast to the row kind they render.
     */
    abstract fun bind(model:MODEL)
}
