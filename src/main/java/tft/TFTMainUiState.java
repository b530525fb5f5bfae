/*
 * Holds the TFT main screen's UI state as a value: an effect status, which is NoOp here, and the
 * current menu, which may be null.
 */
package tft;

import kotlin.jvm.internal.Intrinsics;

import app.menu.model.MenuItemPresent;

public final class TFTMainUiState {
    public final TFTMainEffect status;
    public final MenuItemPresent currentMenu;

    /**
     * mask is ignored, so every instance starts with NoOp and no menu.
     */
    public TFTMainUiState(int mask) {
        this.status = TFTMainEffect.NoOp.INSTANCE;
        this.currentMenu = null;
    }

    public TFTMainUiState() {
        this(0);
    }

    @Override
    public final boolean equals(Object param) {
        if (this == param) {
            return true;
        }
        if (!(param instanceof TFTMainUiState)) {
            return false;
        }
        TFTMainUiState tFTMainUiState = (TFTMainUiState) param;
        if (!Intrinsics.areEqual(status, tFTMainUiState.status)) {
            return false;
        }
        // currentMenu may be null; areEqual treats two nulls as equal.
        return Intrinsics.areEqual(currentMenu, tFTMainUiState.currentMenu);
    }

    @Override
    public final int hashCode() {
        int i = status.hashCode() * 31;
        MenuItemPresent menu = this.currentMenu;
        // A null menu adds 0, so the default state hashes to 31 times NoOp's hash.
        return i + (menu == null ? 0 : menu.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TFTMainUiState(status=");
        sb.append(status);
        sb.append(", currentMenu=");
        sb.append(currentMenu);
        sb.append(')');
        return sb.toString();
    }
}
