/*
 * Holds one weapon skin level for the shop screens and maps its tier and language to resources and
 * names. The media checks look the level up in CalbeVikProperties.levelWeaponSkinMap by levelUuid
 * and treat a missing entry as having nothing to show. Parceling writes and reads twelve fields in
 * one fixed order. CREATOR.toSkinLike builds the record stored for likes and visits.
 */
package com.sysano.dakgg.ui.main.valo.shop.model

import android.os.Parcel
import android.os.Parcelable
import android.webkit.URLUtil
import com.sysano.dakgg.R
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.domain.model.remote.valo.ContentTierType
import com.sysano.dakgg.domain.util.I18nCountry
import com.melvinia.beacon.internal.presentation.extensions.isNotNullOrEmpty
import app.i18n.I18nProperties

data class VALOWeaponSkinPresent(
    val displayKoName: String,
    val displayEnName: String,
    val displayJpName: String,
    val levelUuid: String,
    val price: Int,
    val levelItem: String,
    val displayIcon: String,
    val streamedVideo: String,
    val assetPath: String,
    val discountPercent: Int,
    val discountedPrice: Int,
    val contentTierType: ContentTierType
) : Parcelable {
    /**
     * For items without video, asset path or discount, levelItem, streamedVideo and assetPath
     * become empty strings and both discount fields become 0.
     */
    constructor(
        displayKoName: String,
        displayEnName: String,
        displayJpName: String,
        levelUuid: String,
        price: Int,
        displayIcon: String,
        contentTierType: ContentTierType
    )
            : this(
        displayKoName,
        displayEnName,
        displayJpName,
        levelUuid,
        price,
        "",
        displayIcon,
        "",
        "",
        0,
        0,
        contentTierType
    )

    /**
     * The when has no else branch, so adding a ContentTierType entry will not compile until it
     * gets an icon here and a colour in getRarityColor.
     */
    fun getTierIconRes(): Int = when (contentTierType) {
        ContentTierType.Select -> {
            R.drawable.valo_tire_select
        }

        ContentTierType.Deluxe -> {
            R.drawable.valo_tire_deluxe
        }

        ContentTierType.Premium -> {
            R.drawable.valo_tire_premium
        }

        ContentTierType.Exclusive -> {
            R.drawable.valo_tire_exclusive
        }

        ContentTierType.Ultra -> {
            R.drawable.valo_tire_ultra
        }
    }

    /** The tier's colour attribute, tinting the tier badge of a night market card. */
    fun getRarityColor(): Int = when (contentTierType) {
        // The values are attribute ids, not colours, so the caller must resolve them against the
        // current theme.
        ContentTierType.Select -> R.attr.blue_300
        ContentTierType.Deluxe -> R.attr.green_300
        ContentTierType.Premium -> R.attr.pink_400
        ContentTierType.Exclusive -> R.attr.yellow_300
        ContentTierType.Ultra -> R.attr.coral_300
    }

    /**
     * Picks the name for the configured language; like the tier mappings, it must cover every
     * I18nCountry entry to compile.
     */
    fun getLocalizedName(i18n: I18nProperties): String = when (i18n.i18nCountry) {
        I18nCountry.KO -> displayKoName
        I18nCountry.EN -> displayEnName
        I18nCountry.JA -> displayJpName
    }

    /**
     * True when no level of the skin has a non-empty streamedVideo, or when the skin is missing
     * from the map.
     */
    fun hasNoStreamedVideos(calbeVikProperties: CalbeVikProperties): Boolean {
        val weaponSkin = calbeVikProperties.levelWeaponSkinMap[levelUuid] ?: return true
        val hasNoVideos = weaponSkin.levels.filter {
            it.streamedVideo.isNotNullOrEmpty()
        }.isEmpty()
        return hasNoVideos
    }

    /**
     * Counts the chromas whose displayIcon is a valid URL. The result is true with one valid icon,
     * with none, or with no map entry.
     */
    fun hasLessThanTwoImages(calbeVikProperties: CalbeVikProperties): Boolean {
        val weaponSkin = calbeVikProperties.levelWeaponSkinMap[levelUuid] ?: return true
        val hasLessThanTwoImages =
            weaponSkin.valoChromas.filter { URLUtil.isValidUrl(it.displayIcon) }.size < 2
        return hasLessThanTwoImages
    }

    /**
     * Combines the two checks above. A skin with no videos and one valid chroma icon is static
     * only, while a second valid icon or any video makes the result false.
     */
    fun isStaticOnly(calbeVikProperties: CalbeVikProperties): Boolean {
        val weaponSkin = calbeVikProperties.levelWeaponSkinMap[levelUuid] ?: return true
        val hasNoVideos = weaponSkin.levels.filter {
            it.streamedVideo.isNotNullOrEmpty()
        }.isEmpty()
        val hasLessThanTwoImages =
            weaponSkin.valoChromas.filter { URLUtil.isValidUrl(it.displayIcon) }.size < 2
        return hasNoVideos && hasLessThanTwoImages
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayKoName)
        parcel.writeString(displayEnName)
        parcel.writeString(displayJpName)
        parcel.writeString(levelUuid)
        parcel.writeInt(price)
        parcel.writeString(levelItem)
        parcel.writeString(displayIcon)
        parcel.writeString(streamedVideo)
        parcel.writeString(assetPath)
        parcel.writeInt(discountPercent)
        parcel.writeInt(discountedPrice)
        // The tier is written by name and read back with valueOf, which throws on any name that is
        // not a ContentTierType entry.
        parcel.writeString(contentTierType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VALOWeaponSkinPresent> {
        override fun createFromParcel(parcel: Parcel): VALOWeaponSkinPresent {
            // Reads follow the write order exactly, with ints fifth, tenth and eleventh. Reading a
            // string where an int was written would misalign every later field.
            return VALOWeaponSkinPresent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                ContentTierType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<VALOWeaponSkinPresent?> {
            return arrayOfNulls(size)
        }

        /** What a like or visit writes to the skin's Firestore document: its tier, [skin]'s icon and theme, [present]'s names and price. */
        fun toSkinLike(contentTierUuid: String?, rank: Int, skin: app.model.ExtendedVALOWeaponSkin, present: VALOWeaponSkinPresent) =
            app.skin.StandardWeaponSkin(
                contentTierUuid, rank, skin.displayIcon, present.displayEnName, present.displayJpName,
                present.displayKoName, skin.themeUuid, present.price
            )
    }
}
