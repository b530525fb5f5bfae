/*
 * Binds each row kind of a weapon-skin detail list to its views: image, banner ad, price header,
 * description label, divider, level chips, chroma chips and a looping video. Every holder receives
 * the shared WeaponDetailListPresent and casts it to the one subtype it expects, so the adapter
 * must pair each holder with the matching present or the cast throws ClassCastException. The level
 * and chroma holders rebuild their chip groups on every bind and pass selection changes to
 * listener objects that receive the holder and present. The video holder builds a player per bind
 * and ties play and pause to the lifecycle of the view tree it sits in, which releasePlayer
 * undoes.
 */
package com.sysano.dakgg.ui.main.valo.shop.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import coil.load

import app.databinding.AdBinding
import app.databinding.ChipBinding2
import app.databinding.ChipGroupBinding
import app.databinding.ChipGroupBinding2
import app.databinding.ChipBinding4 as ChipLevelBinding
import app.databinding.ContentBinding
import app.databinding.SettingItemBinding as DescLabelBinding
import app.databinding.PlayerBinding2
import app.databinding.SimpleLayoutBinding
import app.databinding.WeaponHeaderBaseBinding

import app.i18n.I18nProperties

import image.SwatchTransformation

import app.valo.chips.ChipTouchGuard
import app.valo.chips.ChromaChipListener
import app.valo.chips.LevelChipListener
import listener.ViewAttachListener

import com.sysano.dakgg.common.extensions.dpToPx
import com.sysano.dakgg.ui.main.valo.shop.model.list.WeaponDetailListPresent
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.gms.ads.AdRequest

import util.TextTemplates

/**
 * Generic over the present type, yet every holder here binds the base type and narrows it with a
 * cast inside bind.
 */
abstract class WeaponDetailViewHolder<MODEL : WeaponDetailListPresent>(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(present: MODEL)

    class ImageViewHolder(val binding: ContentBinding) :
            WeaponDetailViewHolder<WeaponDetailListPresent>(binding) {
        override fun bind(present: WeaponDetailListPresent) {
            val weaponImage = present as WeaponDetailListPresent.WeaponImage

            binding.run {
                refresh()
                ivDisplayIcon.apply {
                    // Falls back to fullRender whenever URLUtil rejects displayIcon, such as a
                    // malformed value.
                    load(
                            if (URLUtil.isValidUrl(weaponImage.displayIcon))
                                weaponImage.displayIcon else weaponImage.fullRender
                    )
                }
            }
        }
    }

    class BannerAdViewHolder(val binding: AdBinding) :
            WeaponDetailViewHolder<WeaponDetailListPresent>(binding) {
        override fun bind(present: WeaponDetailListPresent) {
            present as WeaponDetailListPresent.WeaponBannerAd
            binding.adView.run {
                // The listener is set before loadAd so callbacks for this request reach it; a new
                // request is made on every bind.
                adListener = DetailAdListener(binding)
                loadAd(AdRequest.Builder().build())
            }
        }
    }

    class HeaderViewHolder(
            val binding: WeaponHeaderBaseBinding,
            val i18nProperties: I18nProperties
    ) : WeaponDetailViewHolder<WeaponDetailListPresent>(binding) {
        override fun bind(present: WeaponDetailListPresent) {
            present as WeaponDetailListPresent.WeaponHeader
            binding.setHeader(present)

            // Without a discount the details block gets an 8dp top margin, and the other three
            // margins keep their current values.
            if (present.valoWeaponSkinPresent.discountPercent == 0) {
                binding.detailsLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(leftMargin, 8.dpToPx().toInt(), rightMargin, bottomMargin)
                }
            }

            // Shows the first nonzero of discountedPrice then price, else "-"; e.g.
            // discountedPrice 0 and price 1775 gives "1775", and both 0 gives "-".
            binding.levelText.text = (present.valoWeaponSkinPresent.discountedPrice.takeIf {
                it != 0
            } ?: present.valoWeaponSkinPresent.price.takeIf { it != 0 } ?: "-").toString()

            binding.setConfig(i18nProperties)
        }
    }

    class DescLabelViewHolder(
            val binding: DescLabelBinding,
            val i18nProperties: I18nProperties
    ) : WeaponDetailViewHolder<WeaponDetailListPresent>(binding) {
        override fun bind(present: WeaponDetailListPresent) {
            present as WeaponDetailListPresent.WeaponDescLabel
            // Only the localized strings are bound; the present is used just for its type check.
            binding.setI18n(i18nProperties)
        }
    }

    class DividerViewHolder(binding: SimpleLayoutBinding) :
            WeaponDetailViewHolder<WeaponDetailListPresent>(binding) {
        override fun bind(present: WeaponDetailListPresent) {
            // Nothing to bind; the cast only asserts the row type.
            present as WeaponDetailListPresent.WeaponDividerItem
        }
    }

    class LevelViewHolder(
            val binding: ChipGroupBinding,
            val i18nProperties: I18nProperties,
            val onLevelSelected: (String) -> Unit
    ) : WeaponDetailViewHolder<WeaponDetailListPresent>(binding) {
        override fun bind(present: WeaponDetailListPresent) {
            present as WeaponDetailListPresent.WeaponLevelList
            binding.chipGroup.run {
                // Clearing first keeps a rebind of a recycled holder from appending chips after
                // the old ones.
                removeAllViews()
                val inflater = LayoutInflater.from(itemView.context)
                // One chip per level in list order; at least one level must have a non-empty
                // streamedVideo, otherwise first throws NoSuchElementException.
                present.levelItemList.forEachIndexed { index, item ->
                    val chipLevelBinding = ChipLevelBinding.inflate(inflater)
                    chipLevelBinding.chipLevel.run {
                        // Localized level label with the 1-based order filled in
                        text = TextTemplates.replace(
                                I18nProperties.getString(
                                        i18nProperties.i18nMap, "val", "shop", "skinDetail", "lv"
                                ),
                                "{{n}}",
                                "${index + 1}"
                        )
                        // Only the first level with a video starts checked; a level without one has
                        // no chip to show.
                        isChecked = present.levelItemList.first { it.streamedVideo.isNotEmpty() } == item
                        isVisible = item.streamedVideo.isNotEmpty()
                        addView(this)
                        setOnTouchListener(ChipTouchGuard())
                        // The listener is attached after isChecked is set, so the initial check
                        // does not trigger it.
                        setOnCheckedChangeListener(
                                LevelChipListener(binding, this@LevelViewHolder, present)
                        )
                    }
                }
            }
        }

        companion object {
            const val DEFAULT_INDEX = 0
        }
    }

    class ChromaViewHolder(
            val binding: ChipGroupBinding2,
            val i18nProperties: I18nProperties,
            val onChromaSelected: (
                    deselect: WeaponDetailListPresent.ChromaItem,
                    select: WeaponDetailListPresent.ChromaItem,
            ) -> Unit
    ) : WeaponDetailViewHolder<WeaponDetailListPresent>(binding) {
        override fun bind(present: WeaponDetailListPresent) {
            present as WeaponDetailListPresent.WeaponChroma
            binding.chipGroup.run {
                val inflater = LayoutInflater.from(itemView.context)
                // Same clearing as the level group, so rebinding does not duplicate chips.
                this.removeAllViews()
                present.chromaItemList.forEachIndexed { index, item ->
                    val chipViewBinding = ChipBinding2.inflate(inflater)

                    chipViewBinding.chipChroma.run {
                        // Localized chroma label with the 1-based order filled in
                        text = TextTemplates.replace(
                                I18nProperties.getString(
                                        i18nProperties.i18nMap, "val", "shop", "skinDetail", "chroma"
                                ),
                                "{{n}}",
                                "${index + 1}"
                        )
                        // first() runs only inside the loop, so an empty chroma list simply leaves
                        // the group empty.
                        isChecked = present.chromaItemList.first() == item
                        // The swatch loads asynchronously per chip, cropped by
                        // SwatchTransformation at a 60dp size and delivered to a ChipIconTarget
                        // holding the chip and this holder.
                        Glide.with(this@ChromaViewHolder.binding.root.context)
                                .asDrawable()
                                .load(item.swatch)
                                .transform(SwatchTransformation(60f.dpToPx().toInt()))
                                .into(ChipIconTarget(this, this@ChromaViewHolder))
                    }
                    addView(chipViewBinding.chipChroma)
                    chipViewBinding.chipChroma.setOnTouchListener(ChipTouchGuard())
                    // Attached after isChecked for the same reason as the level chips: the initial
                    // selection fires no callback.
                    chipViewBinding.chipChroma.setOnCheckedChangeListener(
                            ChromaChipListener(
                                    this@ChromaViewHolder, present
                            )
                    )
                }
            }
        }
    }

    class WeaponVideoViewHolder(val binding: PlayerBinding2) :
            WeaponDetailViewHolder<WeaponDetailListPresent>(binding) {
        /**
         * Owner whose lifecycle currently holds lifecycleObserver; null until the view is attached
         * and after release or destroy.
         */
        var lifecycleOwner: LifecycleOwner? = null
        override fun bind(present: WeaponDetailListPresent) {
            present as WeaponDetailListPresent.WeaponVideo

            // A lifecycle owner can only be found from an attached view tree, so registration
            // waits for ViewAttachListener when the view is not attached yet.
            if (ViewCompat.isAttachedToWindow(itemView)) {
                lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
            } else {
                itemView.addOnAttachStateChangeListener(
                        ViewAttachListener(
                                itemView,
                                this
                        )
                )
            }

            binding.root.apply {
                // Clips the player to the root's outline, so a shaped background also trims the
                // video.
                clipToOutline = true
            }

            // A fresh player is built on every bind; releasePlayer is what frees the one currently
            // set on the view.
            val player = SimpleExoPlayer.Builder(binding.root.context).build()
            binding.playerView.player = player
            player.run {
                addListener(PlayerStateListener(this, present))
                playWhenReady = true
                // REPEAT_MODE_ONE loops the single media item, and with playWhenReady set,
                // playback starts once prepare has buffered it.
                repeatMode = Player.REPEAT_MODE_ONE
                setMediaItem(MediaItem.fromUri(present.streamedVideo))
                prepare()
            }
        }

        /**
         * Releases the player and unhooks the lifecycle observer; clearing the owner lets a later
         * bind register again.
         */
        fun releasePlayer() {
            binding.playerView.player?.release()
            lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
            lifecycleOwner = null
        }

        /**
         * Property initializers run at construction, so this exists before bind can reference it
         * even though it is declared below.
         */
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Removes itself and drops the owner once the host is destroyed, so no reference
                // to a finished lifecycle remains.
                lifecycleOwner?.lifecycle?.removeObserver(this)
                lifecycleOwner = null
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                // Pause and resume follow the host lifecycle, so the video stops while the screen
                // is not in the foreground.
                binding.playerView.player?.pause()
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                binding.playerView.player?.play()
            }
        }
    }
}
