/*
 * Builds the shop's presentation models from skin and bundle data. toOfferItem flattens a skin and
 * its first level into one entry. toWeaponSkinPresent is an alias with the same parameter order.
 * The theme mapper adds three names and a total price to the bundle's own uuid and images.
 */
package mapper

import app.model.ExtendedVALOWeaponSkin
import app.model.VALOBundleTheme
import com.sysano.dakgg.domain.model.remote.valo.ContentTierType
import com.sysano.dakgg.ui.main.valo.shop.model.VALOBundleThemePresent
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent

/** A shop entry of [item]: its three names and its first level (uuid, media), at [price] and its discount. */
fun toOfferItem(
    item: ExtendedVALOWeaponSkin,
    price: Int,
    tier: ContentTierType,
    discountPrice: Int,
    discountPercent: Int,
): VALOWeaponSkinPresent {
    // Only the first level is read. A skin with no levels gets empty strings for levelUuid,
    // levelItem, streamedVideo and assetPath. A null or empty level icon falls back to the skin's
    // own icon, so a first level with icon "" shows item.displayIcon.
    val level = item.levels.firstOrNull()
    // The arguments are positional. discountPercent comes before discountPrice here, the reverse
    // of this function's parameter order.
    return VALOWeaponSkinPresent(
        item.displayKoName, item.displayEnName, item.displayJpName, level?.levelUuid.orEmpty(), price,
        level?.levelItem.orEmpty(), level?.displayIcon?.takeIf { it.isNotEmpty() } ?: item.displayIcon,
        level?.streamedVideo.orEmpty(), level?.assetPath.orEmpty(), discountPercent, discountPrice, tier,
    )
}

/** The same entry, as the bundle list builds it (skin, price, tier, discounted price, percent). */
fun toWeaponSkinPresent(skin: ExtendedVALOWeaponSkin, price: Int, tier: ContentTierType, discountPrice: Int, discountPercent: Int) =
    toOfferItem(skin, price, tier, discountPrice, discountPercent)

/** The theme header of a bundle: its names in the three languages and its total price. */
fun VALOBundleTheme.toBundleThemePresentDomain(koName: String, enName: String, jpName: String, totalPrice: Int) =
    VALOBundleThemePresent(koName, enName, jpName, bundleThemeUuid, totalPrice, displayIcon, displayIconTwo, verticalPromoImage)
