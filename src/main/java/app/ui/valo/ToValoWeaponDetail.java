/*
 * Navigation directions for one fixed destination action, carrying an optional weapon skin present
 * and a like-visibility flag. getActionId returns the resource id set in the constructor.
 * getArguments packs both values into a new Bundle under the keys valoWeaponSkinPresent and
 * isLikeVisible. equals and hashCode cover both fields and accept a null skin.
 */
package app.ui.valo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysano.dakgg.R;
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ToValoWeaponDetail implements NavDirections {
    public final int actionId;
    public final boolean isLikeVisible;
    public final VALOWeaponSkinPresent valoWeaponSkinPresent;

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    /**
     * Default directions: no skin, with isLikeVisible set to true.
     */
    public ToValoWeaponDetail() {
        this(null, true);
    }

    @Override
    public final int hashCode() {
        VALOWeaponSkinPresent vALOWeaponSkinPresent = this.valoWeaponSkinPresent;
        int i = 0;
        if (vALOWeaponSkinPresent != null) {
            i = vALOWeaponSkinPresent.hashCode();
        }
        int i2 = i * 31;
        boolean z = this.isLikeVisible;
        if (z) {
            z = true;
        }
        // Example: a null skin contributes 0, times 31 is still 0, and a true flag adds 1, giving
        // 1.
        return i2 + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ToValoWeaponDetailActivity(valoWeaponSkinPresent=");
        sb.append(this.valoWeaponSkinPresent);
        sb.append(", isLikeVisible=");
        sb.append(this.isLikeVisible);
        sb.append(')');
        return sb.toString();
    }

    public ToValoWeaponDetail(VALOWeaponSkinPresent vALOWeaponSkinPresent, boolean z) {
        this.valoWeaponSkinPresent = vALOWeaponSkinPresent;
        this.isLikeVisible = z;
        // Every instance gets the same action id, whatever its arguments.
        this.actionId = R.id.toValoWeaponDetailActivity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToValoWeaponDetail)) {
            return false;
        }
        ToValoWeaponDetail toValoWeaponDetail = (ToValoWeaponDetail) obj;
        if (!Intrinsics.areEqual(this.valoWeaponSkinPresent, toValoWeaponDetail.valoWeaponSkinPresent)) {
            return false;
        }
        if (this.isLikeVisible != toValoWeaponDetail.isLikeVisible) {
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The class is checked at run time. The skin is stored as a Parcelable if its type
        // implements Parcelable, otherwise as a Serializable. If it is neither, the key is left
        // out and only the flag is written.
        if (Parcelable.class.isAssignableFrom(VALOWeaponSkinPresent.class)) {
            bundle.putParcelable("valoWeaponSkinPresent", this.valoWeaponSkinPresent);
        } else if (Serializable.class.isAssignableFrom(VALOWeaponSkinPresent.class)) {
            bundle.putSerializable("valoWeaponSkinPresent", (Serializable) (Object) this.valoWeaponSkinPresent);
        }
        bundle.putBoolean("isLikeVisible", this.isLikeVisible);
        return bundle;
    }
}
