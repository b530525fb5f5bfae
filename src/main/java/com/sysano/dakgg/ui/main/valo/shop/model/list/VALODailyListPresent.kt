/*
 * Row models for a daily shop list, held in one sealed type so a `when` over them must cover every
 * row kind; each row is Parcelable, so a list of them can be written to a Bundle.
 */
package com.sysano.dakgg.ui.main.valo.shop.model.list

import android.os.Parcelable

import androidx.annotation.Keep

import com.sysano.dakgg.R
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import app.model.ValoPlayerName
import app.model.ValoPlayerWallet

@Keep
sealed class VALODailyListPresent : Parcelable {
    @Keep
    @Parcelize
    data class DailyHeader(
        val playerName: @RawValue ValoPlayerName,
        val playerWallet: @RawValue ValoPlayerWallet,
    ) : VALODailyListPresent()

    @Keep
    @Parcelize
    data class DailyTitle(
        val time: String,
        val timeIcon: Int = R.drawable.valo_timer_icon,
    ) : VALODailyListPresent()

    @Keep
    @Parcelize
    data class DailySkinListDownload(
        val valoWeaponSkinPresentList: List<VALOWeaponSkinPresent>,
    ) : VALODailyListPresent()

    @Keep
    @Parcelize
    data class DailyWeapon(
        val valoWeaponSkinPresent: VALOWeaponSkinPresent,
        val isLike: Boolean,
    ) : VALODailyListPresent()

    @Keep
    @Parcelize
    data class MediumBannerAd(
        val nothing: String = "",
    ) : VALODailyListPresent()

    @Keep
    @Parcelize
    data class LargeBannerAd(
        val nothing: String = "",
    ) : VALODailyListPresent()

    @Keep
    @Parcelize
    data class Logout(
        val nothing: String = "",
    ) : VALODailyListPresent()
}
