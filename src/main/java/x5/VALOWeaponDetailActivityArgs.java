/*
 * Navigation arguments for the weapon detail screen: an optional VALOWeaponSkinPresent, and an
 * isLikeVisible flag that defaults to true. fromBundle rebuilds them from a Bundle, using null and
 * true for missing keys. equals, hashCode and toString use both fields, so two instances with the
 * same values are equal.
 */
package x5;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.text.TaskHelper;

import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class VALOWeaponDetailActivityArgs implements NavArgs {
    public final boolean isLikeVisible;
    public final VALOWeaponSkinPresent valoWeaponSkinPresent;

    public VALOWeaponDetailActivityArgs() {
        this(null, true);
    }

    public static final VALOWeaponDetailActivityArgs fromBundle(Bundle bundle) {
        VALOWeaponSkinPresent vALOWeaponSkinPresent;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Lets the Bundle load the VALOWeaponSkinPresent class when it unpacks the stored value.
        bundle.setClassLoader(VALOWeaponDetailActivityArgs.class.getClassLoader());
        boolean z = true;
        if (bundle.containsKey("valoWeaponSkinPresent")) {
            // Runtime type check: it throws UnsupportedOperationException only if
            // VALOWeaponSkinPresent implements neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(VALOWeaponSkinPresent.class) && !Serializable.class.isAssignableFrom(VALOWeaponSkinPresent.class)) {
                throw new UnsupportedOperationException(VALOWeaponSkinPresent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null also yields null.
            vALOWeaponSkinPresent = (VALOWeaponSkinPresent) bundle.get("valoWeaponSkinPresent");
        } else {
            vALOWeaponSkinPresent = null;
        }
        // When the key is absent the flag stays true, so an empty Bundle gives (null, true), the
        // same as the no-argument constructor.
        if (bundle.containsKey("isLikeVisible")) {
            z = bundle.getBoolean("isLikeVisible");
        }
        return new VALOWeaponDetailActivityArgs(vALOWeaponSkinPresent, z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VALOWeaponDetailActivityArgs)) {
            return false;
        }
        VALOWeaponDetailActivityArgs vALOWeaponDetailActivityArgs = (VALOWeaponDetailActivityArgs) obj;
        if (Intrinsics.areEqual(this.valoWeaponSkinPresent, vALOWeaponDetailActivityArgs.valoWeaponSkinPresent) && this.isLikeVisible == vALOWeaponDetailActivityArgs.isLikeVisible) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        VALOWeaponSkinPresent vALOWeaponSkinPresent = this.valoWeaponSkinPresent;
        int i = 0;
        int hashCode;
        if (vALOWeaponSkinPresent == null) {
            hashCode = 0;
        } else {
            hashCode = vALOWeaponSkinPresent.hashCode();
        }
        // Result is 31 * skinHash + (isLikeVisible ? 1 : 0), e.g. a null skin and true give 1.
        int i2 = hashCode * 31;
        boolean z = this.isLikeVisible;
        if (z) {
            z = true;
        }
        if (z) {
            i = 1;
        }
        return i2 + i;
    }

    public final String toString() {
        StringBuilder j = android.support.v4.media.c_2.j("VALOWeaponDetailActivityArgs(valoWeaponSkinPresent=");
        j.append(this.valoWeaponSkinPresent);
        j.append(", isLikeVisible=");
        return TaskHelper.appendBooleanAndChar(j, this.isLikeVisible, ')');
    }

    public VALOWeaponDetailActivityArgs(VALOWeaponSkinPresent vALOWeaponSkinPresent, boolean z) {
        this.valoWeaponSkinPresent = vALOWeaponSkinPresent;
        this.isLikeVisible = z;
    }
}
