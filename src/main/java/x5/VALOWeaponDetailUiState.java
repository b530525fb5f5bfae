/*
 * Holds the weapon detail screen's status, which construction always sets to the Idle singleton.
 * Equality and hashing follow that status, so any two instances compare equal.
 */
package x5;

import kotlin.jvm.internal.Intrinsics;

public final class VALOWeaponDetailUiState {
    public final WeaponDetailStatus status;

    public VALOWeaponDetailUiState(int i) {
        this.status = WeaponDetailStatus.Idle.instance;
    }

    public VALOWeaponDetailUiState() {
        this(0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VALOWeaponDetailUiState) || !Intrinsics.areEqual(this.status, ((VALOWeaponDetailUiState) obj).status)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.status.hashCode();
    }

    public final String toString() {
        return android.support.v4.media.c_2.j("VALOWeaponDetailUiState(status=").append(this.status).append(')').toString();
    }
}
