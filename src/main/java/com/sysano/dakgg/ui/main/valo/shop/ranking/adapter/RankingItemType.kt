/*
 * Names the two row kinds a ranking list holds: weapon entries and native ads.
 */
package com.sysano.dakgg.ui.main.valo.shop.ranking.adapter

enum class RankingItemType {
    RankingWeapon,
    NativeAd;

    companion object {
    }
}
