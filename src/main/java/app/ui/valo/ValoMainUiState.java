/*
 * Immutable UI state pairing a status with the menu item currently shown. Both constructors
 * produce the same value, Idle status and no current menu, and the int argument is ignored.
 * Equality and hashing cover both fields and accept a null menu.
 */
package app.ui.valo;

import kotlin.jvm.internal.Intrinsics;

import app.menu.model.MenuItemPresent;

public final class ValoMainUiState {
    public final StatusState status;
    public final MenuItemPresent currentMenu;

    public ValoMainUiState() {
        this(0);
    }

    public ValoMainUiState(int i) {
        StatusState statusState = StatusState.Idle.instance;
        Intrinsics.checkNotNullParameter(statusState, "status");
        this.status = statusState;
        this.currentMenu = null;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.status.hashCode() * 31;
        MenuItemPresent menuItemPresent = this.currentMenu;
        // Example: with no menu, the hash is the status hash times 31, plus 0.
        return hashCode + (menuItemPresent == null ? 0 : menuItemPresent.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VALOMainUiState(status=");
        sb.append(this.status);
        sb.append(", currentMenu=");
        sb.append(this.currentMenu);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValoMainUiState)) {
            return false;
        }
        ValoMainUiState valoMainUiState = (ValoMainUiState) obj;
        if (!Intrinsics.areEqual(this.status, valoMainUiState.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentMenu, valoMainUiState.currentMenu)) {
            return false;
        }
        return true;
    }
}
