/*
 * Loads the newest skin ranking document from Firestore on an IO coroutine. It turns that
 * document's first entry into a cache date label and a list of ranking rows with one native ad
 * slot, and keeps the full list in a private field. Orbit intents push each state change: first
 * the label, then the loaded list, then filtered views of the list as the search text changes.
 * Choosing a weapon looks up its skin level uuid and posts a navigation side effect. Searching
 * only gives results after fetchSkinRanking has filled the cached list.
 */
package com.sysano.dakgg.ui.main.valo.shop.ranking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.data.repository.remote.firebase.FireStoreRepositoryImpl
import com.sysano.dakgg.domain.model.remote.valo.ContentTierType
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinRankingPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOSkinRankingListPresent
import extensions.asLong
import extensions.asString
import extensions.insertAd
import app.i18n.I18nProperties
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import com.sysano.dakgg.ui.main.valo.shop.ranking.VALOSkinRankingUiState as RankingUiState
import extensions.isNumeric

class VALOSkinRankingViewModel(
    val i18nProperties: I18nProperties,
    val calbeVikProperties: CalbeVikProperties,
    private val repository: FireStoreRepositoryImpl
) : ViewModel(), ContainerHost<RankingUiState, VALOSkinRankingSideEffect> {

    /**
     * Holds the full list from the last load and is empty until loadSkinRanking finishes.
     * Filtering reads it but never replaces it, so clearing the search box restores every row.
     */
    private var rankings: List<VALOSkinRankingListPresent> = emptyList()
    override val container: Container<RankingUiState, VALOSkinRankingSideEffect> =
        container(RankingUiState())

    fun fetchSkinRanking() {
        // Cancelling an active earlier fetch stops two loads from racing to write rankings and
        // state.
        job?.let {
            if (it.isActive) it.cancel()
        }
        job = viewModelScope.launch(Dispatchers.IO) {
            // The code reads the first key of the returned map as the cache time and the value
            // under that key as the ranking map.
            val rankingData = repository.getRecentDocumentByFieId("ValSkinRanking", "created_at")
            // The first key of the document is the cache timestamp
            rankingData.keys.firstOrNull()?.let { cacheKey ->
                intent {
                    reduce {
                        state.copy(
                            cacheTime = I18nProperties.getNonEmptyString(
                                i18nProperties.getI18nMap(),
                                "val",
                                "shop",
                                "ranking",
                                "cacheTime"
                            ).replace(
                                "{date}",
                                when (cacheKey.isNumeric()) {
                                    // A numeric key is passed to format as a Long, so it is read
                                    // as epoch milliseconds and printed as a two-digit year, month
                                    // and day with dots, in the default locale and time zone.
                                    true -> SimpleDateFormat("yy.MM.dd").format(
                                        cacheKey.toLong()
                                    )
                                    // A key that is not numeric fills {date} with an empty string,
                                    // and the rest of the label stays.
                                    false -> ""
                                }
                            )
                        )
                    }
                }
            }
            // Uses the same first key as the label. If the map has no keys, null is passed on and
            // the ranking is built from nothing.
            loadSkinRanking(rankingData.keys.firstOrNull()?.let { rankingData[it] } as Map<String, Any>?)
        }
    }

    private suspend fun loadSkinRanking(ranking: Map<String, Any>?) {
        rankings = withContext(Dispatchers.Default) {
            // Only the first value of the ranking map is used as the list of weapon entries. If
            // that value has another type, the safe cast gives null and orEmpty turns it into an
            // empty list.
            val rank = ranking?.values?.firstOrNull() as? ArrayList<HashMap<String, Any?>>
            // Each missing field falls back to 0 or an empty string. Numbers go through Long and
            // then toInt, so a value outside the Int range keeps only its low 32 bits.
            rank?.map { weapon ->
                VALOSkinRankingListPresent.RankingWeapon(
                    VALOWeaponSkinRankingPresent(
                        order = weapon["order"]?.asLong()?.toInt() ?: 0,
                        orderPrev = weapon["orderPrev"]?.asLong()?.toInt() ?: 0,
                        weaponUuid = weapon["uuid"]?.asString() ?: "",
                        displayNameKo = weapon["displayNameKo"]?.asString() ?: "",
                        displayNameEn = weapon["displayNameEn"]?.asString() ?: "",
                        displayNameJa = weapon["displayNameJa"]?.asString() ?: "",
                        displayIcon = weapon["displayIcon"]?.asString() ?: "",
                        themeUuid = weapon["themeUuid"]?.asString() ?: "",
                        contentTierType = ContentTierType.fromEdition(weapon["contentTierRank"]?.asLong()?.toInt() ?: 0),
                        contentTierUuid = weapon["contentTierUuid"]?.asString() ?: "",
                        hitCount = weapon["hitCount"]?.asLong()?.toInt() ?: 0,
                        likeCount = weapon["likeCount"]?.asLong()?.toInt() ?: 0,
                        price = weapon["price"]?.asLong()?.toInt() ?: 0
                    ))
            }.orEmpty().toMutableList<VALOSkinRankingListPresent>().also {
                // Native ad goes right after the first ranking entry
                it.insertAd(position = 1, value = VALOSkinRankingListPresent.NativeAd)
            }
        }
        // Runs after rankings is assigned, so the shown list and later searches use the same data.
        // loadState becomes Loaded even when the list is empty.
        intent {
            reduce {
                state.copy(
                    loadState = LoadState.Loaded,
                    rankings = rankings
                )
            }
        }
    }

    fun loadWeaponDetailActivity(weapon: VALOWeaponSkinRankingPresent) {
        viewModelScope.launch {
            // If no skin level uuid is found for the weapon, nothing is posted and no navigation
            // happens.
            calbeVikProperties.getWeaponSkinLevelUuid(weapon.weaponUuid)?.let { skinLevelUuid ->
                VALOWeaponSkinPresent(
                    weapon.displayNameKo,
                    weapon.displayNameEn,
                    weapon.displayNameJa,
                    skinLevelUuid,
                    weapon.price,
                    weapon.displayIcon,
                    weapon.contentTierType
                )
            }?.let {
                intent {
                    postSideEffect(VALOSkinRankingSideEffect.Navigate(it))
                }
            }
        }
    }

    private var job: Job? = null

    /**
     * The search box (typed or set by a filter chip): the rankings whose name in any language
     * holds the text, or all of them again when it is empty.
     */
    fun onTextChanged(value: String) {
        // Whitespace-only input counts as empty and brings back the full list, ad included.
        if (value.isBlank()) {
            onTextChangedRefresh()
        } else {
            // Only RankingWeapon rows pass, so the ad row drops out of search results. The text is
            // trimmed and case is ignored, so " abc " matches a name such as "xABCy" in any of the
            // three languages.
            onTextChangedWith(rankings.filter {
                it is VALOSkinRankingListPresent.RankingWeapon && it.valoWeaponSkinRankingPresent.run {
                    listOf(displayNameKo, displayNameEn, displayNameJa).any { name -> name.contains(value.trim(), ignoreCase = true) }
                }
            })
        }
    }

    private fun onTextChangedRefresh() = intent {
        reduce {
            state.copy(
                rankings = rankings
            )
        }
    }

    /**
     * The parameter shadows the field, so state gets the filtered list while the cached full list
     * stays unchanged.
     */
    private fun onTextChangedWith(rankings: List<VALOSkinRankingListPresent>) = intent {
        reduce {
            state.copy(
                rankings = rankings
            )
        }
    }
}
