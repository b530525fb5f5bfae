/*
 * Binds rows of the skin ranking list through one abstract bind(model) entry point, whose two
 * nested holders each cast the model to the subtype they expect. The weapon holder fills its
 * binding with the entry, a rank-change icon, image, price and property objects, and forwards row
 * clicks. The ad holder loads a native ad on an IO coroutine scoped to its view's lifecycle owner
 * and fills the ad views on the main thread. The ad is destroyed when that owner is destroyed.
 */
package com.sysano.dakgg.ui.main.valo.shop.ranking.adapter

import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.i18n.I18nProperties
import coil.load
import com.sysano.dakgg.R
import com.sysano.dakgg.common.ads.google.GoogleNativeAds
import com.sysano.dakgg.common.databinding.setSrcResource
import com.sysano.dakgg.common.properties.CalbeVikProperties
import app.databinding.NativeAdBinding2
import app.databinding.RankingWeaponItemBinding
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinRankingPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOSkinRankingListPresent
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class VALOSkinRankingViewHolder<MODEL : VALOSkinRankingListPresent>(binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(model: MODEL)

    class VALOWeaponSkinRankingViewHolder(
        private val binding: RankingWeaponItemBinding,
        private val i18nProperties: I18nProperties,
        private val valoProperties: CalbeVikProperties,
        private val onWeaponClick: (VALOWeaponSkinRankingPresent) -> Unit,
    ) : VALOSkinRankingViewHolder<VALOSkinRankingListPresent>(binding) {
        companion object {
            const val DEFAULT_POSITION = 0
        }

        override fun bind(model: VALOSkinRankingListPresent) {
            // Throws ClassCastException if this holder is given any other subtype, so the adapter
            // must pair it only with RankingWeapon rows.
            model as VALOSkinRankingListPresent.RankingWeapon

            binding.root.setOnClickListener {
                onWeaponClick(model.valoWeaponSkinRankingPresent)
            }

            binding.present = model.valoWeaponSkinRankingPresent

            // Icon is chosen by comparing the current order with the previous one
            binding.ivSkinPrevIcon.setSrcResource(
                when {
                    model.valoWeaponSkinRankingPresent.order == model.valoWeaponSkinRankingPresent.orderPrev -> R.drawable.valo_skin_ranking_default
                    // A larger order means a lower rank: order 5 with orderPrev 3 shows the down
                    // icon, while order 3 with orderPrev 5 falls to the up icon.
                    model.valoWeaponSkinRankingPresent.order > model.valoWeaponSkinRankingPresent.orderPrev -> R.drawable.valo_skin_ranking_down
                    else -> R.drawable.valo_skin_ranking_up
                }
            )
            binding.icon.load(model.valoWeaponSkinRankingPresent.displayIcon)
            // The binding fills the rank and its change; the price is set here.
            binding.root.findViewById<TextView>(R.id.rankingPrice)?.text = model.valoWeaponSkinRankingPresent.price.toString()

            // Set on every bind because holders are reused across rows.
            binding.setData(i18nProperties)
            binding.setProperties(valoProperties)
        }
    }

    class VALONativeAdViewHolder(
        private val binding: NativeAdBinding2,
    ) : VALOSkinRankingViewHolder<VALOSkinRankingListPresent>(binding) {

        /**
         * Kept so the previous ad can be destroyed on rebind and the current one on owner
         * destruction.
         */
        private var nativeAd: NativeAd? = null
        var lifecycleOwner: LifecycleOwner? = null

        /**
         * On owner destruction, frees the ad, unregisters itself and drops the owner reference, so
         * a later bind must find and register an owner again.
         */
        val lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                nativeAd?.destroy()
                lifecycleOwner?.lifecycle?.removeObserver(this)
                lifecycleOwner = null
            }
        }

        override fun bind(model: VALOSkinRankingListPresent) {
            model as VALOSkinRankingListPresent.NativeAd

            // The view-tree lifecycle owner can only be found once the view is attached; before
            // that, an attach listener given this holder is registered instead.
            if (ViewCompat.isAttachedToWindow(itemView)) {
                lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
                // Nothing loads if no owner is found; the coroutine is cancelled with the owner's
                // lifecycle.
                lifecycleOwner?.lifecycle?.coroutineScope?.launch(Dispatchers.IO) {
                    // Frees any ad from an earlier bind before this reused holder requests a new
                    // one.
                    nativeAd?.destroy()
                    val ad = GoogleNativeAds().getNativeSmallAd(
                        "YOUR_AD_UNIT_ID", binding.root.context
                    ) ?: return@launch
                    nativeAd = ad
                    withContext(Dispatchers.Main) {
                        binding.nativeAd = nativeAd
                        binding.showAd = true
                        // Asset views are registered before setNativeAd so the ad view can track
                        // them; the image gets the first ad image, or null when there is none.
                        binding.adView.callToActionView = binding.callToAction
                        binding.adView.headlineView = binding.headline
                        binding.adView.bodyView = binding.body
                        binding.adView.imageView = binding.image
                        nativeAd?.let {
                            binding.adView.setNativeAd(it)
                            binding.image.setImageDrawable(it.images.firstOrNull()?.drawable)
                        }
                    }
                }
            } else {
                itemView.addOnAttachStateChangeListener(
                    RankingNativeAdAttachListener(itemView, this)
                )
            }
        }
    }
}
