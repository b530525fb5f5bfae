/*
 * A Firestore write-success callback that logs the English name of one skin taken from a list.
 */
package firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.sysano.dakgg.domain.model.remote.firestore.InventoryWeaponSkin
import logging.AppLogger

/** Logs that the inventory skin at [index] was written (InsertInventory). */
class OnSkinSavedListener(private val skins: List<InventoryWeaponSkin>, private val index: Int) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        // getOrNull keeps an out-of-range index from throwing; the log then reads null.
        AppLogger.d("inventory skin saved: ${skins.getOrNull(index)?.displayEnName}")
    }
}
