/*
 * Binds each row of the bundle shop list to its data-binding layout. The abstract base declares
 * bind, and every nested holder casts the model to one VALOBundleListPresent subtype, so handing a
 * holder the wrong model throws ClassCastException. The text rows only set binding variables, and
 * the weapon and logout rows also wire click callbacks. The two banner ad holders find the view
 * tree's LifecycleOwner, either at construction or on first attach, and register an observer on
 * it. That observer, not bind, loads, pauses and destroys the AdView.
 */
package com.sysano.dakgg.ui.main.valo.shop.bundle.adapter

import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionButtonBinding
import app.databinding.AdBannerBinding3
import app.databinding.AdViewBinding
import app.databinding.BundleHeaderBinding
import app.databinding.BundleTitleBinding
import app.databinding.WeaponBundleBinding
import app.i18n.I18nProperties
import app.shop.listener.WeaponSkinClickListener
import app.shop.listener.WeaponSkinToggle
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOBundleListPresent
import com.google.android.gms.ads.AdRequest

/**
 * MODEL is bounded by VALOBundleListPresent, and every subclass here uses that base type, so
 * narrowing happens by cast inside bind.
 */
abstract class VALOBundleViewHolder<MODEL : VALOBundleListPresent>(
    binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(model: MODEL)

    class ThemeHeaderViewHolder constructor(
        private val binding: BundleHeaderBinding,
        private val i18nProperties: I18nProperties
    ) : VALOBundleViewHolder<VALOBundleListPresent>(binding) {
        // The cast fails with ClassCastException if the model is not a BundleThemeHeader.
        override fun bind(model: VALOBundleListPresent) {
            (model as VALOBundleListPresent.BundleThemeHeader).also {
                binding.bundleHeader = it
                binding.language = i18nProperties
            }
        }
    }

    class TitleViewHolder constructor(
        private val binding: BundleTitleBinding,
        private val i18nProperties: I18nProperties
    ) : VALOBundleViewHolder<VALOBundleListPresent>(binding) {
        override fun bind(model: VALOBundleListPresent) {
            (model as VALOBundleListPresent.BundleTitle).also {
                binding.bundleTitle = it
                binding.locale = i18nProperties
            }
        }
    }

    class VALOBundleWeaponViewHolder constructor(
        private val binding: WeaponBundleBinding,
        private val i18nProperties: I18nProperties,
        private val calbeVikProperties: CalbeVikProperties,
        private val itemClickHandler: WeaponSkinClickListener?,
        @JvmField val itemLongClickHandler: WeaponSkinToggle?
    ) : VALOBundleViewHolder<VALOBundleListPresent>(binding) {

        /**
         * itemClickHandler is fixed per holder, so either every bind installs the item click
         * listener or none does. Each bind replaces the listener, so a click reports the skin of
         * the model bound last.
         */
        override fun bind(model: VALOBundleListPresent) {
            (model as VALOBundleListPresent.BundleWeapon).also { it ->
                binding.bundleWeapon = it
                binding.item = i18nProperties
                binding.shopProperties = calbeVikProperties
                itemClickHandler?.apply {
                    itemView.setOnClickListener { _ -> onWeaponSkinClick(it.valoWeaponSkinPresent) }
                }
                // A new listener built from index 0, this holder and the current model replaces
                // the previous one on every bind.
                binding.logo1.setOnClickListener(
                    BundleClickListener(binding, DEFAULT_INDEX, this, it)
                )
            }
        }

        companion object {
            /**
             * Index passed to BundleClickListener for the first logo view.
             */
            private const val DEFAULT_INDEX: Int = 0
        }
    }

    class VALOBundleLargeBannerAdViewHolder constructor(
        private val binding: AdBannerBinding3
    ) : VALOBundleViewHolder<VALOBundleListPresent>(binding) {

        // Loads the banner on resume, pauses it on stop and releases it on destroy
        private val lifecycleObserver: DefaultLifecycleObserver =
            object : DefaultLifecycleObserver {
                // The owner is used to remove the observer before it is cleared to null, and after
                // that the holder keeps no reference to the lifecycle.
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    lifecycleOwner?.lifecycle?.removeObserver(this)
                    binding.adView.destroy()
                    lifecycleOwner = null
                }

                // An observer added while the owner is already RESUMED is brought up to that state
                // at once, so registration alone triggers this load.
                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    // A fresh listener and a fresh AdRequest are created on every resume, so each
                    // return to the foreground loads a new ad.
                    binding.adView.adListener = BundleAdListener(binding)
                    binding.adView.resume()
                    binding.adView.loadAd(AdRequest.Builder().build())
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                    // The view is paused on stop, and onResume resumes and loads again on the same view.
                    binding.adView.pause()
                }
            }
        /**
         * Stays null until an owner is found in the view tree, and is set back to null on destroy.
         */
        private var lifecycleOwner: LifecycleOwner? = null

        /**
         * If the row is already in a window, the owner is looked up now. Otherwise the lookup
         * waits until the row is first attached.
         */
        init {
            if (ViewCompat.isAttachedToWindow(itemView)) {
                lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                // If no owner is found in the view tree, no observer is added and this banner
                // never loads.
                lifecycleOwner?.run {
                    lifecycle.addObserver(lifecycleObserver)
                }
            } else {
                itemView.addOnAttachStateChangeListener(
                    LargeBannerAdAttachListener(itemView, this)
                )
            }
        }

        /**
         * The cast only checks the model type, since loading is driven by the lifecycle and not by
         * the model.
         */
        override fun bind(model: VALOBundleListPresent) {
            (model as VALOBundleListPresent.LargeBannerAd).also {
            }
        }

        class LargeBannerAdAttachListener constructor(
            private val attachedView: View,
            private val holder: VALOBundleLargeBannerAdViewHolder
        ) : View.OnAttachStateChangeListener {

            /**
             * The listener removes itself first, so the observer is registered only on the first
             * attach and later reattaches after scrolling add nothing.
             */
            override fun onViewAttachedToWindow(v: View) {
                attachedView.removeOnAttachStateChangeListener(this)
                holder.lifecycleOwner = holder.itemView.findViewTreeLifecycleOwner()
                holder.lifecycleOwner?.run {
                    lifecycle.addObserver(holder.lifecycleObserver)
                }
            }

            /**
             * Detaching is ignored, so the observer stays registered while the row is off screen
             * until the owner is destroyed.
             */
            override fun onViewDetachedFromWindow(v: View) = Unit
        }
    }

    /**
     * Uses the same lifecycle pattern as the large banner holder, but with AdViewBinding and
     * BundleAdListenerAlt.
     */
    class VALOBundleMediumBannerAdViewHolder constructor(
        private val binding: AdViewBinding
    ) : VALOBundleViewHolder<VALOBundleListPresent>(binding) {

        // Loads the banner on resume, pauses it on stop and releases it on destroy
        private val lifecycleObserver: DefaultLifecycleObserver =
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    lifecycleOwner?.lifecycle?.removeObserver(this)
                    binding.adView.destroy()
                    lifecycleOwner = null
                }

                // Loads a new ad on every resume, including the immediate catch-up that happens
                // when the observer is added to an already resumed owner.
                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    binding.adView.adListener = BundleAdListenerAlt(binding)
                    binding.adView.resume()
                    binding.adView.loadAd(AdRequest.Builder().build())
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                    binding.adView.pause()
                }
            }
        private var lifecycleOwner: LifecycleOwner? = null

        /**
         * An owner looked up in the tree while the row is attached may be absent, and in that case
         * this banner stays unloaded.
         */
        init {
            if (ViewCompat.isAttachedToWindow(itemView)) {
                lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                lifecycleOwner?.run {
                    lifecycle.addObserver(lifecycleObserver)
                }
            } else {
                itemView.addOnAttachStateChangeListener(
                    MediumBannerAdAttachListener(itemView, this)
                )
            }
        }

        /**
         * The cast enforces the MediumBannerAd type, and bind sets nothing else.
         */
        override fun bind(model: VALOBundleListPresent) {
            (model as VALOBundleListPresent.MediumBannerAd).also {

            }
        }

        class MediumBannerAdAttachListener constructor(
            private val attachedView: View,
            private val holder: VALOBundleMediumBannerAdViewHolder
        ) : View.OnAttachStateChangeListener {

            /**
             * The listener detaches itself before registering, so the observer is added only on
             * the first attach.
             */
            override fun onViewAttachedToWindow(v: View) {
                attachedView.removeOnAttachStateChangeListener(this)
                holder.lifecycleOwner = holder.itemView.findViewTreeLifecycleOwner()
                holder.lifecycleOwner?.lifecycle?.addObserver(
                    holder.lifecycleObserver
                )
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        }
    }

    class LogoutViewHolder constructor(
        private val binding: ActionButtonBinding,
        private val i18nProperties: I18nProperties,
        private val onLogout: (() -> Unit)?
    ) : VALOBundleViewHolder<VALOBundleListPresent>(binding) {

        /**
         * If onLogout is null, the button gets no click listener from bind.
         */
        override fun bind(model: VALOBundleListPresent) {
            (model as VALOBundleListPresent.Logout).also {
                binding.setItem(i18nProperties)
                onLogout?.run {
                    // Inside run the receiver is onLogout, so invoke() calls that callback.
                    binding.button.setOnClickListener { invoke() }
                }
            }
        }
    }
}
