/*
 * Copies the stored list of present inventory weapon skins to Firestore under the given user. Two
 * lists are built from that list in the same order, one of document IDs and one of
 * InventoryWeaponSkin records, and they are paired by index. The user document's timestamp is
 * written first, and then each record goes into that document's skins subcollection. The writes
 * run asynchronously and are not awaited here.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import com.sysano.dakgg.domain.model.remote.firestore.InventoryWeaponSkin
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.FirebaseFirestore
import firestore.OnSkinSavedListener
import logging.AppLogger
import app.model.ExtendedVALOWeaponSkin
import app.model.ValoContentTier
import app.text.TaskHelper

internal suspend fun insertInventory(
    viewModel: VALOLoginViewModel,
    userID: String,
    valWeaponSkins: Map<String, ExtendedVALOWeaponSkin>,
    userSkin: Map<String, String>,
    valContentTiers: List<ValoContentTier>,
) {
    with(viewModel) {
        val lvlUuid = calbeVikProperties.inventoryWeaponSkinPresentList
        // Each document ID is the weapon UUID of the skin matched by level UUID, so entries that
        // share a weapon write to the same document.
        val inventoryWeaponSkinIdList = lvlUuid.map { valWeaponSkins[it.levelUuid]?.weaponUuid ?: "" }
        val weaponSkins = lvlUuid.map {
            val contentTierUuid = userSkin.getOrDefault(it.levelUuid, "emptyId")
            // The rank comes from the first tier whose UUID matches, and it falls back to 0 when
            // no tier matches.
            val rank = valContentTiers.find { it.contentTierUuid == contentTierUuid }?.rank ?: 0
            InventoryWeaponSkin(
                contentTierUuid = contentTierUuid,
                contentTierRank = rank,
                displayIcon = it.displayIcon,
                displayEnName = it.displayEnName,
                displayJpName = it.displayJpName,
                displayKoName = it.displayKoName,
                themeUuid = valWeaponSkins.getOrDefault(it.levelUuid, null)?.themeUuid ?: "",
            )
        }

        with(FirebaseFirestore.getInstance().collection("ValInventory")) {
            val updateTimestamp = "updateTimestamp"
            // A set without merge options replaces the user document's fields, so updateTimestamp
            // is left as its only field.
            document(userID)
                .set(
                    mapOf(
                        updateTimestamp to java.util.Date()
                    ))

            val subDocumentRef = document(userID).collection("skins")
            try {

                // A merge keeps any fields of an existing skin document that the record does not
                // carry. Each success listener gets the full record list and its own index.
                inventoryWeaponSkinIdList.indices.forEach { index ->
                    subDocumentRef.document(inventoryWeaponSkinIdList[index])
                        .set(weaponSkins[index], SetOptions.merge())
                        .addOnSuccessListener(
                            OnSkinSavedListener(
                                weaponSkins,
                                index
                            )
                        )
                        .addOnFailureListener(TaskHelper())
                }

            } catch (e: IndexOutOfBoundsException) {
                AppLogger.d(e)
            }
        }
    }
}
