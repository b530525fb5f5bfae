/*
 * Single-method callback that receives the clicked VALOWeaponSkinPresent.
 */
package app.shop.listener;

import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent;

public interface WeaponSkinClickListener {
    void onWeaponSkinClick(VALOWeaponSkinPresent weapons);
}
