/*
 * Builds the detail screen for one weapon skin from the skin passed in the navigation arguments.
 * The skin's levels and chromas are looked up and turned into the rows of one RecyclerView
 * adapter: a header, level chips, video or image previews, chroma chips, a divider and a banner
 * ad. Which of four row layouts is built depends on whether any level has a video and whether any
 * chroma has a valid image URL. Adapter callbacks swap a preview row in place when a chroma or a
 * level video is picked. The favorite icon flips a binding flag, shows a snackbar and asks the
 * view model to store the like.
 */
package com.sysano.dakgg.ui.main.valo.shop.detail

import android.os.Bundle
import android.webkit.URLUtil
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.navArgs
import com.sysano.dakgg.common.extensions.dpToPx
import com.sysano.dakgg.ui.main.valo.shop.detail.adapter.WeaponDetailViewHolder
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.WeaponDetailListPresent
import com.melvinia.beacon.internal.presentation.extensions.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WeaponDetailBinding
import app.i18n.I18nProperties
import app.valo.chips.WeaponDetailListAdapter
import app.model.ValoChroma
import app.model.ValoWeaponSkinLevel
import org.orbitmvi.orbit.viewmodel.observe
import app.ui.common.MessageSnackbar
import x5.VALOWeaponDetailActivityArgs as VALOWeaponDetailNavArgs
import x5.VALOWeaponDetailSideEffect

@AndroidEntryPoint
class VALOWeaponDetailActivity : Hilt_VALOWeaponDetailActivity() {
    /**
     * Assigned only after the arguments hold a skin, which is why onDestroy checks isInitialized
     * before using it.
     */
    private lateinit var binding: WeaponDetailBinding
    private val navArgs: VALOWeaponDetailNavArgs by navArgs()
    private val viewModel: VALOWeaponDetailViewModel by viewModels()
    /**
     * Built on first use in onCreate and given the same i18n properties the layout receives
     * through setData.
     */
    private val weaponDetailListAdapter: WeaponDetailListAdapter by lazy {
        WeaponDetailListAdapter(viewModel.i18nProperties)
    }
    private var customSnackbar: MessageSnackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a skin the activity returns before inflating anything, so the screen stays blank
        // and binding stays uninitialized.
        val present = navArgs.valoWeaponSkinPresent ?: return
        binding = WeaponDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            // Data binding needs a lifecycle owner so that LiveData-backed expressions in the
            // layout update.
            lifecycleOwner = this@VALOWeaponDetailActivity
            setData(viewModel.i18nProperties)
            list.adapter = weaponDetailListAdapter
            weaponDetailListAdapter.run {
                // Receives the previous and the newly picked chroma. The row showing the previous
                // chroma is found by its media URL and replaced by a row for the new one. Bound
                // video players are released first, but only when the new chroma has a valid video
                // URL.
                onChromaChanged = { beforeChromaItem, currentChromaItem ->
                    if (URLUtil.isValidUrl(currentChromaItem.streamedVideo)) {
                        // findViewHolderForAdapterPosition returns null for rows that are not laid
                        // out, so only on-screen video rows release their player.
                        weaponDetailListAdapter.items().forEachIndexed { index, item ->
                            // 영상이 있었다면 지운다.
                            if (item is WeaponDetailListPresent.WeaponVideo) {
                                (binding.list.findViewHolderForAdapterPosition(index) as? WeaponDetailViewHolder.WeaponVideoViewHolder)?.releasePlayer()
                            }
                        }
                    }
                    val selectedVideoUrl: String =
                        when {
                            // The previous chroma's URL is taken in order: video first, then
                            // display icon, then full render. Example: with no valid video and a
                            // valid displayIcon "a.png", the image row whose displayIcon or
                            // fullRender equals "a.png" is matched.
                            URLUtil.isValidUrl(beforeChromaItem.streamedVideo) -> beforeChromaItem.streamedVideo
                            URLUtil.isValidUrl(beforeChromaItem.displayIcon) -> beforeChromaItem.displayIcon
                            else -> beforeChromaItem.fullRender
                        }
                    val index = items().indexOfFirst { item ->
                        when (item) {
                            is WeaponDetailListPresent.WeaponVideo -> item.streamedVideo == selectedVideoUrl
                            is WeaponDetailListPresent.WeaponImage -> item.displayIcon == selectedVideoUrl || item.fullRender == selectedVideoUrl
                            else -> false
                        }
                    }
                    if (index > -1) {
                        // The replacement uses the same order for the new chroma: a video row when
                        // its video URL is valid, otherwise an image row built from its icon and
                        // render.
                        val newItem = if (URLUtil.isValidUrl(currentChromaItem.streamedVideo)) {
                            WeaponDetailListPresent.WeaponVideo(currentChromaItem.streamedVideo, true)
                        } else {
                            WeaponDetailListPresent.WeaponImage(currentChromaItem.displayIcon, currentChromaItem.fullRender)
                        }
                        // Only the matched position is replaced and rebound. When no row matches,
                        // index is -1 and nothing changes.
                        items()[index] = newItem
                        notifyItemChanged(index)
                    }
                }
                // Receives a video URL and puts it into the first WeaponVideo row. In the layouts
                // that have level chips, that row is the level video, because it comes before any
                // chroma preview.
                onSelectVideo = {
                    // 영상이 있었다면 지운다.
                    weaponDetailListAdapter.items().forEachIndexed { index, item ->
                        if (item is WeaponDetailListPresent.WeaponVideo) {
                            (binding.list.findViewHolderForAdapterPosition(index) as? WeaponDetailViewHolder.WeaponVideoViewHolder)?.releasePlayer()
                        }
                    }
                    val newItem = WeaponDetailListPresent.WeaponVideo(it, true)
                    val index = items().indexOfFirst { item ->
                        item::class.java == WeaponDetailListPresent.WeaponVideo::class.java
                    }
                    if (index > -1) {
                        // If the list has no WeaponVideo row, the selection is dropped.
                        items()[index] = newItem
                        notifyItemChanged(index)
                    }
                }
            }
            iconStart.setOnClickListener { finish() }
            iconEnd.setOnClickListener {
                // The flag is flipped before it is read below, so the message matches the new
                // state: addFavorite when the skin becomes a favorite, delFavorite when it stops
                // being one.
                setActive(!active)
                // Further taps are blocked until updateLike calls back, which keeps a second
                // toggle from starting while one is still pending.
                iconEnd.isClickable = false
                customSnackbar?.showMessage(
                    if (active) {
                        // The localized template's {{item}} placeholder is replaced with the
                        // skin's localized name.
                        I18nProperties.getNonEmptyString(
                            viewModel.i18nProperties.getPropertyMap(),
                            "val",
                            "shop",
                            "skinDetail",
                            "addFavorite"
                        ).replace("{{item}}", present.getLocalizedName(viewModel.i18nProperties))
                    } else {
                        I18nProperties.getNonEmptyString(
                            viewModel.i18nProperties.getPropertyMap(),
                            "val",
                            "shop",
                            "skinDetail",
                            "delFavorite"
                        ).replace("{{item}}", present.getLocalizedName(viewModel.i18nProperties))
                    }
                )
                viewModel.updateLike(present, active) {
                    iconEnd.isClickable = true
                }
            }

            // The snackbar is tied to the root view of this binding, so it exists only after
            // inflation.
            customSnackbar = MessageSnackbar(this.root, this.root.context)
            initUi(present)
            // Side-effect observation starts before the favorite and hit-count requests are made.
            initObservers()
            viewModel.initFavorite(present)
            viewModel.updateHitCount(present)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This guards the case where onCreate returned early because the arguments held no skin.
        if (!::binding.isInitialized) return
        // Detaching the adapter and layout manager from the list drops the list's references to
        // them when the screen is destroyed.
        binding.list.adapter = null
        binding.list.layoutManager = null
    }

    private fun initUi(present: VALOWeaponSkinPresent) {
        binding.run {
            // Applies the lifecycle owner and the setData values to the views now, rather than on
            // the next frame.
            executePendingBindings()
            setVisible(navArgs.isLikeVisible)
            // The skin is found by the present's levelUuid. If no skin matches, no rows are
            // submitted and the list stays empty.
            viewModel.calbeVikProperties.getLevelWeaponSkinMap()[present.levelUuid]?.let { skin ->
                // Every level is kept once one has a video, so a chip's place is its level's number.
                val videoLevels: List<ValoWeaponSkinLevel> = skin.levels.takeIf { levels ->
                    levels.any { level -> level.streamedVideo.isNotNullOrEmpty() }
                }.orEmpty()
                // Chromas are filtered twice, once by a valid display icon and once by a valid
                // full render.
                val displayIcons: List<ValoChroma> = skin.valoChromas.mapNotNull { chroma ->
                    if (URLUtil.isValidUrl(chroma.displayIcon)) chroma else null
                }
                val fullRenders: List<ValoChroma> = skin.valoChromas.mapNotNull { chroma ->
                    if (URLUtil.isValidUrl(chroma.fullRender)) chroma else null
                }
                // The longer filtered list wins, and a tie goes to the display icons. Example: 3
                // valid icons and 4 valid renders use fullRenders; 2 and 2 use displayIcons.
                val chromas = if (displayIcons.size >= fullRenders.size) displayIcons else fullRenders
                createDetailWeaponDomain(videoLevels, chromas, present)
            }
        }
    }

    /**
     * The ShowSnackbar event only sets the favorite flag from isLike; it does not show a message.
     */
    private fun handleSideEffect(event: VALOWeaponDetailSideEffect) {
        when (event) {
            is VALOWeaponDetailSideEffect.ShowSnackbar -> binding.setActive(event.isLike)
        }
    }

    private fun initObservers() {
        // Side effects are delivered while the activity is at least CREATED.
        viewModel.observe(this, Lifecycle.State.CREATED, sideEffect = ::handleSideEffect)
    }

    /**
     * Chooses one of four row layouts from which lists are empty. Example: no level has a video
     * and 3 chromas pass the filter, so the level-empty layout with chroma chips is built.
     */
    private fun createDetailWeaponDomain(
        weaponLevelList: List<ValoWeaponSkinLevel>,
        weaponChroma: List<ValoChroma>,
        valoWeaponSkinPresent: VALOWeaponSkinPresent
    ) {
        if (weaponLevelList.isNotEmpty() && weaponChroma.isNotEmpty()) {
            generateListsIfAllExist(weaponLevelList, weaponChroma, valoWeaponSkinPresent)
        } else if (weaponLevelList.isEmpty() && weaponChroma.isNotEmpty()) {
            generateListsIfLevelEmpty(weaponChroma, valoWeaponSkinPresent)
        } else if (weaponLevelList.isNotEmpty() && weaponChroma.isEmpty()) {
            generateListsIfChromaEmpty(weaponLevelList, valoWeaponSkinPresent)
        } else {
            generateListsIfAllEmpty(valoWeaponSkinPresent)
        }
    }

    private fun generateListsIfAllEmpty(valoWeaponSkinPresent: VALOWeaponSkinPresent) {
        // Each layout sets its own bottom padding, converted from dp with dpToPx, and leaves the
        // other three padding sides unchanged.
        binding.list.run { setPadding(paddingLeft, paddingTop, paddingRight, 218f.dpToPx().toInt()) }
        weaponDetailListAdapter.submitList(
            listOf(
                WeaponDetailListPresent.WeaponHeader(valoWeaponSkinPresent),
                WeaponDetailListPresent.WeaponImage(valoWeaponSkinPresent.displayIcon, ""),
                WeaponDetailListPresent.WeaponDividerItem(),
                WeaponDetailListPresent.WeaponBannerAd()
            )
        )
    }

    private fun generateListsIfChromaEmpty(
        weaponLevelList: List<ValoWeaponSkinLevel>,
        valoWeaponSkinPresent: VALOWeaponSkinPresent
    ) {
        // first { } finds a level here: this branch runs only when a level has a video.
        binding.list.run { setPadding(paddingLeft, paddingTop, paddingRight, 142f.dpToPx().toInt()) }
        // Each level chip carries its level uuid and video URL. The top video row plays the first
        // level that has a video.
        weaponDetailListAdapter.submitList(
            listOf(
                WeaponDetailListPresent.WeaponHeader(valoWeaponSkinPresent),
                WeaponDetailListPresent.WeaponLevelList(weaponLevelList.map { WeaponDetailListPresent.LevelItem(it.levelUuid, it.streamedVideo) }),
                WeaponDetailListPresent.WeaponVideo(weaponLevelList.first { it.streamedVideo.isNotNullOrEmpty() }.streamedVideo, true),
                WeaponDetailListPresent.WeaponBannerAd(),
                WeaponDetailListPresent.WeaponDividerItem(),
                WeaponDetailListPresent.WeaponDescLabel(),
                WeaponDetailListPresent.WeaponImage(valoWeaponSkinPresent.displayIcon, "")
            )
        )
    }

    private fun generateListsIfLevelEmpty(
        weaponChromaList: List<ValoChroma>,
        valoWeaponSkinPresent: VALOWeaponSkinPresent
    ) {
        // Shown when no level has a video but chromas exist, so the chroma chips sit directly
        // under the header.
        binding.list.run { setPadding(paddingLeft, paddingTop, paddingRight, 164f.dpToPx().toInt()) }
        weaponDetailListAdapter.submitList(
            listOf(
                WeaponDetailListPresent.WeaponHeader(valoWeaponSkinPresent),
                WeaponDetailListPresent.WeaponChroma(weaponChromaList.map { item ->
                    WeaponDetailListPresent.ChromaItem(
                        item.chromaUuid,
                        item.displayIcon,
                        item.fullRender,
                        item.swatch,
                        item.streamedVideo
                    )
                }),
                if (weaponChromaList.firstOrNull()?.streamedVideo.isNotNullOrEmpty()) WeaponDetailListPresent.WeaponVideo(
                    weaponChromaList.first().streamedVideo,
                    true
                ) else {
                    // The ?: "" fallbacks matter only if the list were empty. This method is
                    // reached only with at least one chroma.
                    WeaponDetailListPresent.WeaponImage(
                        weaponChromaList.firstOrNull()?.displayIcon ?: "",
                        weaponChromaList.firstOrNull()?.fullRender ?: ""
                    )
                },
                WeaponDetailListPresent.WeaponDividerItem(),
                WeaponDetailListPresent.WeaponBannerAd()
            )
        )
    }

    /**
     * Shown when levels and chromas both exist. The level video row sits at the top and the chroma
     * preview row is last. That order is what lets onSelectVideo find the level video as the first
     * WeaponVideo row.
     */
    private fun generateListsIfAllExist(
        weaponLevelList: List<ValoWeaponSkinLevel>,
        weaponChromaList: List<ValoChroma>,
        valoWeaponSkinPresent: VALOWeaponSkinPresent
    ) {
        binding.list.run { setPadding(paddingLeft, paddingTop, paddingRight, 92f.dpToPx().toInt()) }
        weaponDetailListAdapter.submitList(
            listOf(
                WeaponDetailListPresent.WeaponHeader(valoWeaponSkinPresent),
                WeaponDetailListPresent.WeaponLevelList(weaponLevelList.map { WeaponDetailListPresent.LevelItem(it.levelUuid, it.streamedVideo) }),
                WeaponDetailListPresent.WeaponVideo(weaponLevelList.first { it.streamedVideo.isNotNullOrEmpty() }.streamedVideo, true),
                WeaponDetailListPresent.WeaponBannerAd(),
                WeaponDetailListPresent.WeaponDividerItem(),
                WeaponDetailListPresent.WeaponDescLabel(),
                WeaponDetailListPresent.WeaponChroma(weaponChromaList.map { item ->
                    WeaponDetailListPresent.ChromaItem(
                        item.chromaUuid,
                        item.displayIcon,
                        item.fullRender,
                        item.swatch,
                        item.streamedVideo
                    )
                }),
                if (weaponChromaList.firstOrNull()?.streamedVideo.isNotNullOrEmpty()) WeaponDetailListPresent.WeaponVideo(
                    weaponChromaList.first().streamedVideo,
                    false
                ) else {
                    // A first chroma without a video is previewed from its icon and render
                    // instead.
                    WeaponDetailListPresent.WeaponImage(
                        weaponChromaList.firstOrNull()?.displayIcon ?: "",
                        weaponChromaList.firstOrNull()?.fullRender ?: ""
                    )
                }
            )
        )
    }
}
