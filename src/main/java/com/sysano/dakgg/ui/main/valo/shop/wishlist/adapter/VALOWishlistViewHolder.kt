/*
 * Builds RecyclerView rows for a weapon-skin wishlist, with one holder subclass per kind of
 * VALOWishlistPresent entry: a title, a weapon skin, two banner-ad sizes and an empty state. Each
 * bind casts the model to the variant it expects, so the adapter must pair holders and models by
 * type or bind throws ClassCastException. The weapon row passes taps to an optional click listener
 * and an optional purchase toggle. While a toggle is pending, it locks its image and content
 * layout. The ad rows tie an ad view to the lifecycle owner found from the view tree: they load on
 * resume, pause on stop and destroy on destroy.
 */
package com.sysano.dakgg.ui.main.valo.shop.wishlist.adapter

import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdBannerBinding3
import app.databinding.AdViewBinding
import app.databinding.ButtonTextBaseBinding
import app.databinding.PlayerBinding
import app.databinding.VALOWishlistItemBinding
import app.i18n.I18nProperties
import app.shop.listener.WeaponSkinClickListener
import app.shop.listener.WeaponSkinToggle
import com.sysano.dakgg.common.databinding.setSrcUrl
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOWishlistPresent
import com.google.android.gms.ads.AdRequest

/**
 * Base holder typed by model. Every subclass here uses VALOWishlistPresent itself as MODEL and
 * narrows it with a cast inside bind.
 */
abstract class VALOWishlistViewHolder<MODEL : VALOWishlistPresent>(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(model: MODEL)

    class WishlistTitleViewHolder internal constructor(
        private val binding: PlayerBinding,
        private val i18nProperties: I18nProperties
    ) : VALOWishlistViewHolder<VALOWishlistPresent>(binding) {
        override fun bind(model: VALOWishlistPresent) {
            // The cast throws if the adapter passes another variant. After it, the model is not
            // read, so the row draws only from i18nProperties.
            model as VALOWishlistPresent.WishlistTitle
            binding.apply {
                this.refresh()
                setItem(i18nProperties)
            }
        }

    }

    class VALOWishlistWeaponViewHolder internal constructor(
        private val binding: VALOWishlistItemBinding,
        private val i18nProperties: I18nProperties,
        private val valoProperties: CalbeVikProperties,
        private val clickHandler: WeaponSkinClickListener?,
        private val purchaseHandler: WeaponSkinToggle?
    ) : VALOWishlistViewHolder<VALOWishlistPresent>(binding) {
        companion object {
            // Disables both buttons until the toggle reports back, then enables them again
            @JvmStatic
            fun startPurchase(
                binding: VALOWishlistItemBinding,
                holder: VALOWishlistWeaponViewHolder,
                model: VALOWishlistPresent.WishlistWeapon
            ) {
                binding.apply {
                    // Locking both views before the request keeps repeated taps from sending a
                    // second toggle while one is still pending.
                    weaponImage.isClickable = false
                    contentLayout.isClickable = false
                    // Asks for the opposite of the current like state, so isLike true sends false.
                    // The views become clickable again only from the toggle's callback.
                    holder.purchaseHandler?.applyChange(model.valoWeaponSkinPresent, !model.isLike) {
                        binding.weaponImage.isClickable = true
                        binding.contentLayout.isClickable = true
                    }
                }
            }
        }

        override fun bind(model: VALOWishlistPresent) {
            model as VALOWishlistPresent.WishlistWeapon
            binding.apply {
                setWishlistWeapon(model)
                setHandler(i18nProperties)
                setShopProperties(valoProperties)

                // Row taps are wired only when a click listener was supplied. The whole row then
                // reports the skin through onWeaponSkinClick.
                clickHandler?.apply {
                    itemView.setOnClickListener { onWeaponSkinClick(model.valoWeaponSkinPresent) }
                }

                // The image tap goes through startPurchase instead of the row listener. The lambda
                // captures this bind's model, so a recycled holder toggles the item it was last
                // bound to.
                weaponImage.setOnClickListener { startPurchase(binding, this@VALOWishlistWeaponViewHolder, model) }
                // The rank image is loaded from the skin's displayIcon URL.
                rankImage.setSrcUrl(model.valoWeaponSkinPresent.displayIcon)
            }
        }

    }

    class VALOWishlistLargeBannerAdViewHolder internal constructor(private val binding: AdBannerBinding3) :
        VALOWishlistViewHolder<VALOWishlistPresent>(binding) {

        /**
         * There is nothing to bind here. The ad's content comes from the lifecycle callbacks in
         * init, not from the model.
         */
        override fun bind(model: VALOWishlistPresent) {
            model as VALOWishlistPresent.LargeBannerAd
        }

        /**
         * Owner whose lifecycle drives the ad view. It is set once the item view is attached and
         * cleared in onDestroy.
         */
        var lifecycleOwner: LifecycleOwner? = null
        private var lifecycleObserver: DefaultLifecycleObserver? = null

        init {
            // The owner is found through the view tree, which is reachable only once the view is
            // attached. An unattached view therefore defers the lookup to its first attach.
            if (ViewCompat.isAttachedToWindow(itemView)) {
                lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver!!)
            } else {
                itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Removing the listener straight away means this lookup runs on the first
                        // attach only, not on later reattachments after recycling.
                        itemView.removeOnAttachStateChangeListener(this)
                        lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                        lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver!!)
                    }

                    override fun onViewDetachedFromWindow(v: View) {}
                })
            }

            // Maps lifecycle events onto the ad view's own resume, pause and destroy calls.
            lifecycleObserver = object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    binding.adView.destroy()
                    // Unregistering and dropping the owner after the ad view is destroyed stops
                    // further events and releases the reference.
                    lifecycleOwner?.lifecycle?.removeObserver(this)
                    lifecycleOwner = null
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    binding.apply {
                        adView.resume()
                        // A new listener and a new request on every resume mean each return to the
                        // foreground loads a new ad.
                        adView.adListener = WishlistAdListener(binding)
                        val adRequest = AdRequest.Builder().build()
                        adView.loadAd(adRequest)
                    }
                }

                // The ad view is paused on every stop. The next resume loads into it again.
                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                    binding.adView.pause()
                }
            }
        }
    }

    /**
     * Uses the same lifecycle wiring as the large banner row, but over AdViewBinding with
     * WishlistBannerAdListener.
     */
    class VALOWishlistMediumBannerAdViewHolder internal constructor(private val binding: AdViewBinding) :
        VALOWishlistViewHolder<VALOWishlistPresent>(binding) {

        override fun bind(model: VALOWishlistPresent) {
            model as VALOWishlistPresent.MediumBannerAd

        }

        var lifecycleOwner: LifecycleOwner? = null
        private var lifecycleObserver: DefaultLifecycleObserver? = null

        init {
            if (ViewCompat.isAttachedToWindow(itemView)) {
                lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver!!)
            } else {
                itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        itemView.removeOnAttachStateChangeListener(this)
                        lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                        lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver!!)
                    }

                    override fun onViewDetachedFromWindow(v: View) {}
                })
            }

            lifecycleObserver = object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    binding.adView.destroy()
                    lifecycleOwner?.lifecycle?.removeObserver(this)
                    lifecycleOwner = null
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    binding.apply {
                        adView.resume()
                        adView.adListener = WishlistBannerAdListener(binding)
                        val adRequest = AdRequest.Builder().build()
                        adView.loadAd(adRequest)
                    }
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                    // Pausing on each stop leaves the next resume to restart the ad view and load
                    // again.
                    binding.adView.pause()
                }
            }
        }
    }

    /**
     * Empty-state row. onBrowseClick is optional, and a tap on the button does nothing when it is
     * null.
     */
    class WishlistEmptyViewHolder internal constructor(
        private val binding: ButtonTextBaseBinding,
        private val i18nProperties: I18nProperties,
        val onBrowseClick: (() -> Unit)?
    ) : VALOWishlistViewHolder<VALOWishlistPresent>(binding) {

        override fun bind(model: VALOWishlistPresent) {
            model as VALOWishlistPresent.WishlistEmpty
            binding.apply {
                setConfig(i18nProperties)
                button.setOnClickListener { onBrowseClick?.invoke() }
            }
        }

    }
}
