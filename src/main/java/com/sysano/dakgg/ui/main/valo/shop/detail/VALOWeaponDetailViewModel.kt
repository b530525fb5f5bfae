/*
 * Backs a weapon skin detail screen. Each public method launches a coroutine in viewModelScope and
 * looks up the stored weapon skin for the present's levelUuid in calbeVikProperties. If no skin is
 * found, the method stops silently. Otherwise it reads the favorite flag from the DAO, or builds a
 * StandardWeaponSkin snapshot for the hit-count or like-count use case. Results reach the UI only
 * as orbit side effects posted inside intent blocks; the state is never reduced here.
 */
package com.sysano.dakgg.ui.main.valo.shop.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.i18n.I18nProperties
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.data.repository.local.valo.CalbeVikRepositoryImpl
import com.sysano.dakgg.domain.usecase.valo.VALOHitCountUseCase
import com.sysano.dakgg.domain.usecase.valo.VALOLikeCountUseCase
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
import kotlinx.coroutines.launch
import app.skin.StandardWeaponSkin
import x5.VALOWeaponDetailSideEffect
import x5.VALOWeaponDetailUiState as VALOWeaponDetailState
import dravedor.isFavorite
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

class VALOWeaponDetailViewModel(
    val i18nProperties: I18nProperties,
    val calbeVikProperties: CalbeVikProperties,
    private val favoriteRepository: CalbeVikRepositoryImpl,
    private val likeCountUseCase: VALOLikeCountUseCase,
    private val hitCountUseCase : VALOHitCountUseCase,
) : ContainerHost<VALOWeaponDetailState, VALOWeaponDetailSideEffect>, ViewModel() {
    /**
     * State starts from the value built with 0, and none of the methods below change it.
     */
    override val container: Container<VALOWeaponDetailState, VALOWeaponDetailSideEffect> = container(VALOWeaponDetailState(0))

    fun initFavorite(valoWeaponSkinPresent: VALOWeaponSkinPresent) {
        viewModelScope.launch {
            val weaponSkin = calbeVikProperties.levelWeaponSkinMap[valoWeaponSkinPresent.levelUuid] ?: return@launch
            // The DAO lookup is keyed by weaponUuid rather than levelUuid, and only a result of
            // exactly 1 counts as favorite.
            val isFavorite = favoriteRepository.calbeVikDao.isFavorite(weaponSkin.weaponUuid) == 1
            intent {
                // The snackbar flag reports the stored favorite status rather than a user action.
                postSideEffect(VALOWeaponDetailSideEffect.ShowSnackbar(isFavorite))
            }
        }
    }

    fun updateHitCount(valoWeaponSkinPresent: VALOWeaponSkinPresent) {
        viewModelScope.launch {
            val weaponSkin = calbeVikProperties.levelWeaponSkinMap[valoWeaponSkinPresent.levelUuid] ?: return@launch
            // A levelUuid missing from levelNameMap yields "emptyId", which is then compared
            // against contentTierUuid values on the next line.
            val levelName = calbeVikProperties.levelNameMap.getOrDefault(valoWeaponSkinPresent.levelUuid, "emptyId")
            // If no tier matches, for example with "emptyId", rank falls back to 0.
            val rank = calbeVikProperties.allContentTierList.firstOrNull{ it.contentTierUuid == levelName}?.rank ?: 0
            val standardWeaponSkin = StandardWeaponSkin(
                levelName,
                rank,
                weaponSkin.displayIcon,
                valoWeaponSkinPresent.displayEnName,
                valoWeaponSkinPresent.displayJpName,
                valoWeaponSkinPresent.displayKoName,
                weaponSkin.themeUuid,
                valoWeaponSkinPresent.price
            )
            // The snapshot built above goes to the use case together with weaponUuid.
            hitCountUseCase.incrementHitCount(weaponSkin.weaponUuid, standardWeaponSkin)
        }
    }

    fun updateLike(valoWeaponSkinPresent: VALOWeaponSkinPresent, isLiked: Boolean, onResult: (result: Boolean) -> Unit) {
        viewModelScope.launch {
            // Returning here means onResult is never handed to the use case, so the caller gets no
            // callback.
            val weaponSkin = calbeVikProperties.levelWeaponSkinMap[valoWeaponSkinPresent.levelUuid] ?: return@launch
            val levelName = calbeVikProperties.levelNameMap.getOrDefault(valoWeaponSkinPresent.levelUuid, "emptyId")
            val rank = calbeVikProperties.allContentTierList.firstOrNull{ it.contentTierUuid == levelName}?.rank ?: 0
            val standardWeaponSkin = StandardWeaponSkin(
                levelName,
                rank,
                weaponSkin.displayIcon,
                valoWeaponSkinPresent.displayEnName,
                valoWeaponSkinPresent.displayJpName,
                valoWeaponSkinPresent.displayKoName,
                weaponSkin.themeUuid,
                valoWeaponSkinPresent.price
            )

            likeCountUseCase.updateLikeCount(weaponSkin.weaponUuid, standardWeaponSkin, isLiked, onResult)

            // Posted after updateLikeCount finishes, this snackbar carries the requested isLiked
            // value, not the value passed to onResult.
            intent {
                postSideEffect(VALOWeaponDetailSideEffect.ShowSnackbar(isLiked))
            }
        }
    }
}
