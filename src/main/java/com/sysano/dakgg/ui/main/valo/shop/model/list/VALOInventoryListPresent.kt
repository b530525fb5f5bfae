/*
 * Row models for an inventory list, as a sealed Parcelable type: weapon rows carry a skin, while
 * the ad, logout and empty rows hold no data.
 */
package com.sysano.dakgg.ui.main.valo.shop.model.list

import android.os.Parcelable

import androidx.annotation.Keep

import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent

import kotlinx.parcelize.Parcelize

@Keep
sealed class VALOInventoryListPresent : Parcelable {

    @Keep
    @Parcelize
    data class Weapon(
        val valoWeaponSkinPresent: VALOWeaponSkinPresent,
    ) : VALOInventoryListPresent()

    /**
     * Plain objects, so each of these rows is one shared instance and needs no placeholder field.
     */
    @Keep
    @Parcelize
    object MediumBannerAd : VALOInventoryListPresent()

    @Keep
    @Parcelize
    object Logout : VALOInventoryListPresent()

    @Keep
    @Parcelize
    object Empty : VALOInventoryListPresent()

}
