/*
 * Callback that receives a weapon skin, its new checked state and a function that takes a Boolean.
 */
package app.shop.listener;

import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface WeaponSkinToggle {
    void applyChange(VALOWeaponSkinPresent weapons, boolean checked, Function1<? super Boolean, Unit> function1);
}
