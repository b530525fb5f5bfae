/*
 * Builds the wishlist screen's item list and handles like toggles for weapon skins.
 * generateVALOWishlistPresent reads the locally stored weapons and keeps the liked ones in reverse
 * order. It matches each one against ranking entries from the Firestore collection
 * "ValSkinRanking", fetched by the "created_at" field, then posts the finished list as an
 * UpdateList side effect through the Orbit container. stateFlow separately mirrors the local
 * weapon store. updateLike resolves the skin's level and tier data from calbeVikProperties and
 * hands the change to the like count use case.
 */
package com.sysano.dakgg.ui.main.valo.shop.wishlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.domain.model.remote.valo.ContentTierType
import com.sysano.dakgg.domain.usecase.valo.VALOLikeCountUseCase
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOWishlistPresent
import app.i18n.I18nProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.sysano.dakgg.domain.repository.local.valo.CalbeVikRepository as VALOShopRepository
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container
import com.sysano.dakgg.domain.repository.remote.firebase.FireStoreRepository
import extensions.asLong as asLongOrNull
import extensions.asString as asStringOrNull

class VALOWishlistViewModel(
    val i18nProperties: I18nProperties,
    val calbeVikProperties: CalbeVikProperties,
    private val shopLocalDataSource: VALOShopRepository,
    private val likeCountUseCase: VALOLikeCountUseCase,
    private val fireStoreRepository: FireStoreRepository
) : ContainerHost<VALOWishlistState, VALOWishlistSideEffect>, ViewModel() {
    override val container: Container<VALOWishlistState, VALOWishlistSideEffect> =
        container(VALOWishlistState())

    /**
     * Starts collecting immediately with an empty list as the first value. The scope takes
     * viewModelScope's context, so it is cancelled with the ViewModel, while collection runs on
     * the IO dispatcher.
     */
    val stateFlow = shopLocalDataSource.fetchWeapon().stateIn(
        scope = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO),
        started = SharingStarted.Eagerly,
        initialValue = emptyList()
    )

    fun generateVALOWishlistPresent() {
        viewModelScope.launch {

            val weaponList = shopLocalDataSource.getWeapon()

            // Reversing the liked entries puts the last stored weapon at the top of the wishlist.
            val weaponLiked = weaponList
                .filter { weapon ->
                    weapon.liked
                }.reversed()

            // The ranking list is taken from the first value of the result, which must be a map
            // whose first value is an ArrayList. If any step yields null or a non-list,
            // weaponRankingList is null, every liked weapon is dropped, and the screen shows
            // WishlistEmpty.
            val fireStoreMap =
                fireStoreRepository.getRecentDocumentByFieId("ValSkinRanking", "created_at")
            // Ranking entries: first value of the first map in the result
            val weaponRankingList = (((fireStoreMap.values.firstOrNull()) as Map<*, *>?)?.values?.firstOrNull() as? ArrayList<*>)

            // mapNotNull drops any liked weapon that has no ranking entry whose "uuid" equals its
            // weaponUuid. This means a liked skin missing from the ranking data never appears.
            val weaponBookmarked: ArrayList<VALOWeaponSkinPresent> =
                weaponLiked.mapNotNull { weapon ->

                    val weaponModel =
                        weaponRankingList?.firstOrNull {
                            ((it as HashMap<*, *>)["uuid"]?.asStringOrNull() ?: "") == weapon.weaponUuid
                        } as HashMap<*, *>? ?: return@mapNotNull null

                    val displayNameKo = weaponModel["displayNameKo"]?.asStringOrNull() ?: ""
                    val displayNameEn = weaponModel["displayNameEn"]?.asStringOrNull() ?: ""
                    val displayNameJa = weaponModel["displayNameJa"]?.asStringOrNull() ?: ""
                    // The level UUID comes from calbeVikProperties, not from the ranking entry,
                    // and falls back to an empty string.
                    val weaponSkinLevelUuid =
                        calbeVikProperties.getWeaponSkinLevelUuid(weapon.weaponUuid) ?: ""
                    val imageUrl = weaponModel["displayIcon"]?.asStringOrNull() ?: ""
                    // The price is read as a Long that defaults to 0, then narrowed with toInt. A
                    // value above Int range would wrap.
                    val vp = weaponModel["price"]?.asLongOrNull() ?: 0L
                    val vpInt = vp.toInt()

                    // A missing rank becomes 0 before it is mapped to a ContentTierType.
                    val contentTierRank = (weaponModel["contentTierRank"]?.asLongOrNull() ?: 0L).toInt()

                    val contentTierType = ContentTierType.fromEdition(contentTierRank)

                    VALOWeaponSkinPresent(
                        displayNameKo,
                        displayNameEn,
                        displayNameJa,
                        weaponSkinLevelUuid,
                        vpInt,
                        imageUrl,
                        contentTierType
                    )
                }.toCollection(ArrayList())

            // The layout depends on the count. Zero weapons gives only WishlistEmpty. With one or
            // two, the list is the title, the first weapon, a large banner, then the rest. Three
            // or more adds a medium banner at the end. For example, three weapons give Title, W0,
            // LargeBanner, W1, W2, MediumBanner.
            val presentList = when (weaponBookmarked.size) {
                0 -> {
                    listOf(VALOWishlistPresent.WishlistEmpty)
                }

                in 1..2 -> {
                    buildList<VALOWishlistPresent> {
                        // firstOrNull is never null in this branch because the size is at least 1.
                        weaponBookmarked.firstOrNull()?.let { weapon ->

                            add(VALOWishlistPresent.WishlistTitle)
                            add(VALOWishlistPresent.WishlistWeapon(weapon, true))
                            add((VALOWishlistPresent.LargeBannerAd))

                            // Index 0 is skipped because the first weapon was already added above
                            // the banner.
                            weaponBookmarked.forEachIndexed { index, weapon ->
                                if (index != 0) {
                                    add(VALOWishlistPresent.WishlistWeapon(weapon, true))
                                }
                            }
                        }
                    }
                }

                in 3..Int.MAX_VALUE -> {

                    buildList<VALOWishlistPresent> {
                        weaponBookmarked.firstOrNull()?.let { weapon ->
                            add(VALOWishlistPresent.WishlistTitle)
                            add(VALOWishlistPresent.WishlistWeapon(weapon, true))
                            add((VALOWishlistPresent.LargeBannerAd))

                            weaponBookmarked.forEachIndexed { index, weapon ->
                                if (index != 0) {
                                    add(VALOWishlistPresent.WishlistWeapon(weapon, true))
                                }
                            }

                            add((VALOWishlistPresent.MediumBannerAd))
                        }
                    }
                }

                else -> {
                    listOf(VALOWishlistPresent.WishlistEmpty)
                }

            }

            // The list is delivered as a one-off side effect, so the container state stays at its
            // initial VALOWishlistState.
            intent {
                postSideEffect(VALOWishlistSideEffect.UpdateList(presentList))
            }
        }
    }

    fun updateLike(
        present: VALOWeaponSkinPresent,
        isLiked: Boolean,
        updateResult: (Boolean) -> Unit,
    ) {
        viewModelScope.launch {
            // The update only proceeds when present.levelUuid is a key in levelWeaponSkinMap.
            // Otherwise nothing is launched further and updateResult is never invoked.
            calbeVikProperties.levelWeaponSkinMap[present.levelUuid]?.let { secondSkin ->
                val levelSkinUuid = calbeVikProperties.getLevelNameMap()
                    .getOrDefault(present.levelUuid, "emptyId")

                val entitlement =
                    calbeVikProperties.getAllContentTierList().find { it.contentTierUuid == levelSkinUuid }
                val rank = entitlement?.rank ?: 0

                val likeWeapon =
                    VALOWeaponSkinPresent.toSkinLike(levelSkinUuid, rank, secondSkin, present)

                // updateResult is passed through, so the use case decides when and with what value
                // the caller is told the outcome.
                likeCountUseCase.updateLikeCount(
                    secondSkin.weaponUuid,
                    likeWeapon,
                    isLiked,
                    updateResult,
                )

            }
        }
    }
}
