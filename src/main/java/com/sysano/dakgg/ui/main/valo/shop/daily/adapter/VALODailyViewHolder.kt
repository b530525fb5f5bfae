/*
 * Binds each kind of daily-shop row to its view. The abstract holder takes a data-binding and
 * leaves bind to its subclasses, and each subclass casts the shared list model to the one subtype
 * it expects. Content holders push i18n and property objects into their bindings and connect click
 * listeners to callbacks passed in at construction. The weapon holder sends image taps through
 * BundleClickListener, while its companion function locks both clickable views until a like toggle
 * completes. The two banner holders register a lifecycle observer once the view is attached, and
 * that observer resumes, reloads, pauses and destroys the ad view as the host's lifecycle moves.
 */
package com.sysano.dakgg.ui.main.valo.shop.daily.adapter

import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdBannerBinding3 as AdBannerBinding
import app.databinding.AdViewBinding
import app.databinding.ButtonBinding
import app.databinding.DailyListItemBindingBase
import app.databinding.ItemBinding
import app.databinding.TitleBinding3 as TitleBinding
import app.databinding.ValoDailyShopBinding
import app.i18n.I18nProperties
import app.shop.listener.WeaponSkinClickListener
import app.shop.listener.WeaponSkinToggle
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALODailyListPresent
import com.google.android.gms.ads.AdRequest
import com.sysano.dakgg.ui.main.valo.shop.bundle.adapter.BundleClickListener

/**
 * MODEL bounds bind's parameter, but every subclass here fixes it to the base VALODailyListPresent
 * and narrows the item by a cast instead.
 */
abstract class VALODailyViewHolder<MODEL:VALODailyListPresent>(
    binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * RecyclerView reuses holders, so each call must set every binding variable and listener again
     * rather than rely on state left by an earlier item.
     */
    abstract fun bind(present: MODEL)


    class DailyTitleViewHolder(
        val binding: TitleBinding,
        val i18nProperties: I18nProperties
    ) : VALODailyViewHolder<VALODailyListPresent>(binding){
        override fun bind(present: VALODailyListPresent) {
            // Throws ClassCastException if the item is not a DailyTitle, so the adapter must pair
            // this holder only with that subtype.
            val item = present as VALODailyListPresent.DailyTitle
            binding.title = item
            binding.i18nProperties = i18nProperties
        }
    }

    class DailySkinListDownloadViewHolder(
        val binding: ItemBinding,
        val i18nProperties: I18nProperties,
        val onSkinListClick: (List<VALOWeaponSkinPresent>)->Unit
    ): VALODailyViewHolder<VALODailyListPresent>(binding){
        override fun bind(present: VALODailyListPresent) {
            val item = present as VALODailyListPresent.DailySkinListDownload
            // The binding variable named item receives the i18n properties, not the list entry;
            // the entry is used only by the click lambda.
            binding.item=i18nProperties
            // The lambda captures this bind's item, so a rebind replaces the listener and the
            // callback gets the current skin list.
            binding.root.setOnClickListener { onSkinListClick(item.valoWeaponSkinPresentList) }
        }
    }

    class DailyWeaponViewHolder(
        val binding: ValoDailyShopBinding,
        val i18nProperties: I18nProperties,
        val valoProperties: CalbeVikProperties,
        val clickCallback: WeaponSkinClickListener?,
        val weaponDownloader: WeaponSkinToggle?
    ) : VALODailyViewHolder<VALODailyListPresent>(
        binding
    ) {
        override fun bind(present: VALODailyListPresent) {
            val daily = present as VALODailyListPresent.DailyWeapon
            binding.weapon = daily
            binding.viewModel = i18nProperties
            binding.properties = valoProperties
            // The listener is set only when a callback exists, and it reports the inner skin
            // present, not the DailyWeapon wrapper.
            clickCallback?.let { click ->
                itemView.setOnClickListener {
                    click.onWeaponSkinClick(daily.valoWeaponSkinPresent)
                }
            }
            // Image taps go to BundleClickListener with kind 1, this holder and the item, which
            // the companion's doc ties to onWeaponDownloadClick.
            binding.image.setOnClickListener(BundleClickListener(binding, 1, this, daily))
        }

        companion object {
            /** The like toggle's click (BundleClickListener's kind 1). */
            @JvmStatic
            fun onWeaponDownloadClick(binding: ValoDailyShopBinding, holder: DailyWeaponViewHolder, daily: VALODailyListPresent.DailyWeapon) = with(holder) {
                // Block further clicks until the toggle has finished
                binding.image.isClickable = false
                // Both the image and the content layout are locked, so neither can start a second
                // toggle while one is pending.
                binding.contentLayout.isClickable = false
                // This asks for the opposite of the current like state; for example, isLike true
                // sends false. The trailing lambda then makes both views clickable again.
                weaponDownloader?.applyChange(daily.valoWeaponSkinPresent, !daily.isLike) {
                    binding.image.isClickable = true
                    binding.contentLayout.isClickable = true
                }
            }
        }
    }

    class VALODailyLargeBannerAdViewHolder(
        val binding: AdBannerBinding
    ): VALODailyViewHolder<VALODailyListPresent>(binding){
        /**
         * Set from the view tree when the holder is attached, and kept so onDestroy can unregister
         * the observer and then drop the reference.
         */
        var lifecycleOwner : LifecycleOwner? = null

        /**
         * Ties the banner to the lifecycle of the hosting owner: each resume sets a fresh listener
         * and loads a new request, each stop pauses the ad view, and destroy releases it.
         */
        val lifecycleObserver = object : DefaultLifecycleObserver{
            // Each resume installs a fresh listener and loads a new request, so the banner reloads
            // every time the host returns to the foreground.
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                binding.adView.resume()
                binding.adView.adListener = DailyAdListener(binding)
                binding.adView.loadAd(AdRequest.Builder().build())
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                // The ad view is paused on stop rather than on pause, so it keeps running while
                // the host is only partly hidden.
                binding.adView.pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                binding.adView.destroy()
                // After the observer is removed and the owner is cleared, no further lifecycle
                // events reach this holder.
                lifecycleOwner?.lifecycle?.removeObserver(this)
                lifecycleOwner = null
            }
        }

        init {
            with(itemView){
                // The lifecycle owner can only be found through the view tree once the view is
                // attached, so a holder created before attachment waits for its first attach.
                if(ViewCompat.isAttachedToWindow(this)){
                    lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                    lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
                } else {
                    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewDetachedFromWindow(v: View) {}
                        override fun onViewAttachedToWindow(v: View) {
                            // The listener is one-shot: it removes itself before registering, so
                            // later re-attaches do not run it again.
                            removeOnAttachStateChangeListener(this)
                            lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                            lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
                        }
                    })
                }
            }
        }


        override fun bind(present: VALODailyListPresent) {
            // The cast only checks the item type; the banner content is driven entirely by the
            // lifecycle observer.
            val item = present as VALODailyListPresent.LargeBannerAd
        }

    }

    class VALODailyMediumBannerAdViewHolder(
        val binding: AdViewBinding
    ): VALODailyViewHolder<VALODailyListPresent>(binding){
        override fun bind(present: VALODailyListPresent) {
            // The cast only checks that the item is a MediumBannerAd; loading the ad is left to
            // the observer below.
            val item = present as VALODailyListPresent.MediumBannerAd
        }

        var lifecycleOwner : LifecycleOwner? = null

        /**
         * This works the same way as the large banner's observer, but it attaches
         * DailyAdListenerAlt to this binding.
         */
        val lifecycleObserver = object : DefaultLifecycleObserver{
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                binding.adView.resume()
                binding.adView.adListener = DailyAdListenerAlt(binding)
                binding.adView.loadAd(AdRequest.Builder().build())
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

        /**
         * Registration follows the same attach-time rule as the large banner holder: it happens at
         * once if the view is attached, otherwise on the first attach.
         */
        init {
            with(itemView){
                if(ViewCompat.isAttachedToWindow(this)){
                    lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                    lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
                } else {
                    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewDetachedFromWindow(v: View) {}
                        override fun onViewAttachedToWindow(v: View) {
                            removeOnAttachStateChangeListener(this)
                            lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                            lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
                        }
                    })
                }
            }
        }
    }

    class LogoutViewHolder(
        val binding: ButtonBinding,
        val i18nProperties: I18nProperties,
        val onLogoutClick: () -> Unit
    ) : VALODailyViewHolder<VALODailyListPresent>(binding){
        override fun bind(present: VALODailyListPresent) {
            // The item is used only for the type check; the button needs just the localization and
            // the callback.
            val item = present as VALODailyListPresent.Logout
            binding.viewModel = i18nProperties
            binding.button.setOnClickListener {
                onLogoutClick()
            }
        }
    }

    class DailyHeaderViewHolder(
        val binding: DailyListItemBindingBase,
        val i18nProperties: I18nProperties,
        val calbeVikProperties: CalbeVikProperties,
        val onClick: () -> Unit
    ): VALODailyViewHolder<VALODailyListPresent>(binding){
        override fun bind(present: VALODailyListPresent) {
            val item = present as VALODailyListPresent.DailyHeader
            binding.setHeader(item)
            binding.setLocalization(i18nProperties)
            binding.setProperties(calbeVikProperties)

            // Only the header's logoutLayout triggers onClick; the rest of the header row has no
            // click handler set here.
            binding.logoutLayout.setOnClickListener {
                this.onClick()
            }
        }
    }
}
