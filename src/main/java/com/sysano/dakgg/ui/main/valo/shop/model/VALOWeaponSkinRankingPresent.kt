/*
 * Holds one weapon-skin entry of a ranking, with its current and previous positions, three
 * localized names, tier, icon and counters, and lets it travel between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor must keep the same order: two ints,
 * then eight strings, then three ints. The tier enum travels as its constant name and is rebuilt
 * with valueOf, so the names written and read must match. Nothing in the parcel marks field
 * boundaries, so adding a property means adding it at the same position on both sides.
 */
package com.sysano.dakgg.ui.main.valo.shop.model

import android.os.Parcel
import android.os.Parcelable

import com.sysano.dakgg.domain.model.remote.valo.ContentTierType
import com.sysano.dakgg.domain.util.I18nCountry

import app.i18n.I18nProperties

data class VALOWeaponSkinRankingPresent(
    val order : Int,

    val orderPrev : Int,

    val weaponUuid : String,

    val displayNameKo : String,

    val displayNameEn : String,

    val displayNameJa : String,

    val themeUuid : String,

    val contentTierUuid : String,

    val contentTierType : ContentTierType,

    val displayIcon : String,

    val hitCount : Int,

    val likeCount : Int,

    val price : Int,
) : Parcelable{
    /**
     * Picks the name for the country in the given properties. The when has no else branch, so
     * adding a case to I18nCountry stops this compiling until a branch is added.
     */
    fun getDisplayName(i18n : I18nProperties) : String =
        when(i18n.i18nCountry){
            I18nCountry.KO -> displayNameKo
            I18nCountry.EN -> displayNameEn
            I18nCountry.JA -> displayNameJa
        }

    companion object CREATOR : Parcelable.Creator<VALOWeaponSkinRankingPresent> {
        override fun createFromParcel(parcel: Parcel): VALOWeaponSkinRankingPresent {
            return VALOWeaponSkinRankingPresent(parcel)
        }

        override fun newArray(size: Int): Array<VALOWeaponSkinRankingPresent?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Reads the fields in the order writeToParcel writes them. Each !! throws NullPointerException
     * if a string slot holds null, and valueOf throws IllegalArgumentException for a tier name
     * that is not a ContentTierType constant.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ContentTierType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(order)

        out.writeInt(orderPrev)

        out.writeString(weaponUuid)

        out.writeString(displayNameKo)

        out.writeString(displayNameEn)

        out.writeString(displayNameJa)

        out.writeString(themeUuid)

        out.writeString(contentTierUuid)

        out.writeString(contentTierType.name)

        out.writeString(displayIcon)

        out.writeInt(hitCount)

        out.writeInt(likeCount)

        out.writeInt(price)
    }

}
