/*
 * Binds each row of a night shop list to its data-binding layout through one abstract holder and
 * one nested subclass per row kind. Every bind casts the shared VALONightListPresent model to the
 * subtype its row expects. It then hands that model, with the I18nProperties and other objects
 * given at construction, to the binding. Optional click callbacks come in through the constructor
 * and are attached on bind. The weapon row blocks repeat taps while a like toggle is pending. The
 * two banner ad rows drive their AdView from the view tree's lifecycle owner rather than from
 * bind.
 */
package com.sysano.dakgg.ui.main.valo.shop.night.adapter

import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdBannerBinding3
import app.databinding.AdViewBinding
import app.databinding.ItemButtonBinding
import app.databinding.MaterialButtonBinding
import app.databinding.NightTitleBinding
import app.databinding.ProfileBinding
import app.databinding.ShopNightBinding2
import app.i18n.I18nProperties
import app.shop.listener.WeaponSkinClickListener
import app.shop.listener.WeaponSkinToggle
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALONightListPresent
import com.google.android.gms.ads.AdRequest

/**
 * MODEL bounds bind's argument, but every nested holder fixes it to the base VALONightListPresent
 * and casts inside bind. A model of the wrong subtype therefore fails with ClassCastException when
 * bound, not at compile time.
 */
abstract class VALONightViewHolder<MODEL : VALONightListPresent>(binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(model: MODEL)

    class TitleViewHolder(
        private val binding: NightTitleBinding,
        private val i18nProperties: I18nProperties
    ): VALONightViewHolder<VALONightListPresent>(binding) {

        override fun bind(model: VALONightListPresent) {
            model as VALONightListPresent.NightTitle

            binding.setNightTitle(model)
            binding.setViewModel(i18nProperties)
        }
    }

    class SkinListDownloadViewHolder(
        private val binding: ProfileBinding,
        private val i18nProperties: I18nProperties,
        private val onDownloadClick: ((List<VALOWeaponSkinPresent>) -> Unit)?
    ): VALONightViewHolder<VALONightListPresent>(binding) {

        override fun bind(model: VALONightListPresent) {
            model as VALONightListPresent.NightSkinListDownload

            binding.setData(i18nProperties)

            // The listener is replaced on every bind, so a recycled row always sends the skin list
            // of the model it last bound. With a null callback the click does nothing.
            binding.root.setOnClickListener {
                onDownloadClick?.invoke(model.valoWeaponSkinPresentList)
            }

        }

    }

    class VALONightWeaponViewHolder(
        private val binding: ShopNightBinding2,
        private val i18nProperties: I18nProperties,
        private val calbeVikProperties: CalbeVikProperties,
        private val itemClickListener: WeaponSkinClickListener?,
        private val weaponToggleListener: WeaponSkinToggle?
    ): VALONightViewHolder<VALONightListPresent>(binding) {

        override fun bind(model: VALONightListPresent) {
            model as VALONightListPresent.NightWeapon

            binding.setWeapon(model)
            binding.setState(i18nProperties)
            binding.setProperties(calbeVikProperties)

            // The item click is only installed when a listener was given, so with a null listener
            // the item view gets no click listener from this holder at all.
            itemClickListener?.let {
                itemView.setOnClickListener {
                    itemClickListener.onWeaponSkinClick(model.valoWeaponSkinPresent)
                }
            }

            // The icon handler is reset on each bind, so it reads the current model's isLike
            // rather than the value from an earlier bind.
            binding.iconImage.setOnClickListener {
                onWeaponItemClick(binding, this, model)
            }

        }

        companion object {
            // Blocks further clicks until the like toggle has finished
            private fun onWeaponItemClick(
                binding: ShopNightBinding2,
                holder: VALONightWeaponViewHolder,
                model: VALONightListPresent.NightWeapon
            ) {
                // Both views are disabled before the request so a quick second tap cannot send a
                // duplicate toggle. For example, two taps on an unliked skin would otherwise
                // request true twice.
                binding.iconImage.isClickable = false
                binding.contentLayout.isClickable = false

                // Requests the opposite of the model's current isLike. The trailing lambda
                // re-enables both views, so clicks stay off until the listener invokes it.
                holder.weaponToggleListener?.applyChange(
                    model.valoWeaponSkinPresent, model.isLike.not()
                ) {
                    binding.iconImage.isClickable = true
                    binding.contentLayout.isClickable = true
                }
            }
        }

    }


    class VALONightLargeBannerAdViewHolder(
        private val binding: AdBannerBinding3
    ): VALONightViewHolder<VALONightListPresent>(binding) {

        /**
         * bind only checks the model type; the ad is loaded and released entirely by the lifecycle
         * observer, never by binding.
         */
        override fun bind(model: VALONightListPresent) {
            model as VALONightListPresent.LargeBannerAd
        }

        /**
         * Registered at most once per holder: either directly in init, or by the attach listener,
         * which removes itself on first attach.
         */
        private val lifecycleObserver = object : DefaultLifecycleObserver {

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)

                // Because addObserver replays events up to the owner's current state, registering
                // while the screen is already resumed triggers this resume, listener swap and
                // fresh load at once.
                binding.adView.apply {
                    resume()
                    adListener = NightAdListener(binding)
                    val adRequest = AdRequest.Builder().build()
                    loadAd(adRequest)

                }

            }

            // The ad view is paused on every stop and a new request is built on the next
            // resume, so each return to the screen costs one fresh ad load.
            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)

                binding.adView.pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)

                // Destroying the AdView and removing the observer means the holder's ad receives
                // no further lifecycle events, even if the holder is reused later.
                binding.adView.destroy()

                lifecycleOwner?.lifecycle?.removeObserver(this)
                lifecycleOwner = null
            }
        }
        /**
         * Kept only so onDestroy can remove the observer; it stays null when no view-tree owner
         * was found. The init block must stay below this field and the observer, because
         * initializers run in declaration order and init registers the observer.
         */
        private var lifecycleOwner: LifecycleOwner? = null

        init {
            // view 가 부착되어있으면 바로 lifecycleObserver 등록
            if (ViewCompat.isAttachedToWindow(itemView)) {
                // findViewTreeLifecycleOwner walks up from itemView. If it finds nothing, no
                // observer is added and this row never loads an ad.
                itemView.findViewTreeLifecycleOwner()?.let {
                    lifecycleOwner = it
                    it.lifecycle.addObserver(lifecycleObserver)
                }

            } else {
                // view가 부착되어있지 않다면, Attach와 Detach를 감지하는 listener 등록
                itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(p0: View) {
                        // Removing the listener first limits registration to the first attach, so
                        // later detach and reattach cycles while scrolling add no second observer.
                        itemView.removeOnAttachStateChangeListener(this)
                        itemView.findViewTreeLifecycleOwner()?.let {
                            lifecycleOwner = it
                            it.lifecycle.addObserver(lifecycleObserver)
                        }
                    }

                    override fun onViewDetachedFromWindow(p0: View) {

                    }

                })
            }
        }

    }

    /**
     * Same lifecycle wiring as the large banner holder, differing only in its binding type and in
     * setting a NightBannerAdListener on each resume.
     */
    class VALONightMediumBannerAdViewHolder(
        private val binding: AdViewBinding
    ): VALONightViewHolder<VALONightListPresent>(binding) {

        override fun bind(model: VALONightListPresent) {
            model as VALONightListPresent.MediumBannerAd
        }

        private val lifecycleObserver = object : DefaultLifecycleObserver {

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)

                binding.adView.apply {
                    resume()
                    adListener = NightBannerAdListener(binding)
                    val adRequest = AdRequest.Builder().build()
                    loadAd(adRequest)

                }

            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)

                binding.adView.pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)

                binding.adView.destroy()

                // The owner is cleared after removal so the holder keeps no reference to the
                // destroyed screen's lifecycle.
                lifecycleOwner?.lifecycle?.removeObserver(this)
                lifecycleOwner = null
            }
        }
        private var lifecycleOwner: LifecycleOwner? = null

        init {
            // view 가 부착되어있으면 바로 lifecycleObserver 등록
            if (ViewCompat.isAttachedToWindow(itemView)) {
                itemView.findViewTreeLifecycleOwner()?.let {
                    lifecycleOwner = it
                    it.lifecycle.addObserver(lifecycleObserver)
                }

            } else {
                // view가 부착되어있지 않다면, Attach와 Detach를 감지하는 listener 등록
                itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(p0: View) {
                        itemView.removeOnAttachStateChangeListener(this)
                        // As in the large banner holder, a missing view-tree owner at first attach
                        // leaves this row without an observer for its lifetime.
                        itemView.findViewTreeLifecycleOwner()?.let {
                            lifecycleOwner = it
                            it.lifecycle.addObserver(lifecycleObserver)
                        }
                    }

                    override fun onViewDetachedFromWindow(p0: View) {

                    }

                })
            }
        }

    }

    class LogoutViewHolder(
        private val binding: MaterialButtonBinding,
        private val i18nProperties: I18nProperties,
        private val onLogoutClick: (() -> Unit)?,
    ): VALONightViewHolder<VALONightListPresent>(binding) {

        override fun bind(model: VALONightListPresent) {
            model as VALONightListPresent.Logout

            binding.setLocale(i18nProperties)

            // As with the weapon item click, the button listener is set only when a callback was
            // given, and the same callback is reattached on every bind.
            onLogoutClick?.let {
                binding.materialButton.setOnClickListener {
                    onLogoutClick()
                }
            }
        }

    }

    class NotOpenViewHolder(
        private val binding: ItemButtonBinding,
        private val i18nProperties: I18nProperties,
        private val onNotOpenClick: (() -> Unit)?,
    ): VALONightViewHolder<VALONightListPresent>(binding) {

        override fun bind(model: VALONightListPresent) {
            model as VALONightListPresent.NotOpen

            // The layout receives only the i18n properties; the NotOpen model carries nothing this
            // holder reads beyond its type check.
            binding.setItem(i18nProperties)

            // Mirrors the logout row: one optional no-argument callback, fixed at construction and
            // attached to the button on each bind.
            onNotOpenClick?.let {
                binding.button.setOnClickListener {
                    onNotOpenClick()
                }
            }

        }

    }

}
