/*
 * Names seven kinds of row for the daily list, and has an empty companion object.
 */
package com.sysano.dakgg.ui.main.valo.shop.daily.adapter

enum class DailyItemType {
    DailyThemeHeader,
    DailyTitle,
    DailySkinListDownload,
    DailyWeapon,
    DailyLargeBannerAd,
    DailyMediumBannerAd,
    DailyLogout,

    ;
    companion object {
    }
}
