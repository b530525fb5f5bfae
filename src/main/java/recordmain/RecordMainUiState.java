/*
 * Holds the record main screen's UI state: a status, the current menu, the language and whether
 * the line banner is enabled. Only status must be non-null; the menu and the language may be null.
 * copy$default builds a changed copy, keeping the masked fields from an existing state and taking
 * the rest from its arguments.
 */
package recordmain;

import android.support.v4.media.c_2;

import com.sysano.dakgg.domain.util.I18nCountry;

import kotlin.jvm.internal.Intrinsics;

import app.menu.model.MenuItemPresent;
import app.text.TaskHelper;

public final class RecordMainUiState {
    public final RecordMainStatus status;
    public final MenuItemPresent currentMenu;
    public final I18nCountry language;
    public final boolean isLineBannerEnable;

    public RecordMainUiState() {
        this(0);
    }

    /**
     * The mask is not read; every call yields status Idle, no menu, no language and the line
     * banner off.
     */
    public RecordMainUiState(int mask) {
        this(RecordMainStatus.Idle.INSTANCE, null, null, false);
    }

    public RecordMainUiState(RecordMainStatus status, MenuItemPresent currentMenu, I18nCountry language, boolean isLineBannerEnable) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.currentMenu = currentMenu;
        this.language = language;
        this.isLineBannerEnable = isLineBannerEnable;
    }

    // Each bit of mask takes the matching value from the given state instead of the argument.
    public static RecordMainUiState copy$default(RecordMainUiState recordMainUiState, RecordMainStatus recordMainStatus, MenuItemPresent menuItemPresent, I18nCountry i18nCountry, boolean isLineBannerEnable, int mask) {
        // Example: mask 13 has bits 1, 4 and 8 set, so status, language and isLineBannerEnable
        // come from the given state. menuItemPresent comes from the argument, even if that
        // argument is null.
        if ((mask & 1) != 0) {
            recordMainStatus = recordMainUiState.status;
        }
        if ((mask & 2) != 0) {
            menuItemPresent = recordMainUiState.currentMenu;
        }
        if ((mask & 4) != 0) {
            i18nCountry = recordMainUiState.language;
        }
        if ((mask & 8) != 0) {
            isLineBannerEnable = recordMainUiState.isLineBannerEnable;
        }
        // The null check runs after the mask is applied, so a null status argument is fine when
        // bit 1 takes status from the state.
        Intrinsics.checkNotNullParameter(recordMainStatus, "status");
        return new RecordMainUiState(recordMainStatus, menuItemPresent, i18nCountry, isLineBannerEnable);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof RecordMainUiState)) {
                return false;
            }
            RecordMainUiState other = (RecordMainUiState) o;
            if (!Intrinsics.areEqual(this.status, other.status)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currentMenu, other.currentMenu)) {
                return false;
            }
            // The language is compared by reference with != rather than through equals.
            if (this.language != other.language) {
                return false;
            }
            return this.isLineBannerEnable == other.isLineBannerEnable;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((status * 31 + menu) * 31 + language) * 31 + banner, where a null menu or
        // language counts as 0 and the banner counts as 1 or 0.
        int hash = this.status.hashCode() * 31;
        MenuItemPresent menuItemPresent = this.currentMenu;
        int hash2 = (hash + (menuItemPresent == null ? 0 : menuItemPresent.hashCode())) * 31;
        I18nCountry i18nCountry = this.language;
        int hash3 = (hash2 + (i18nCountry != null ? i18nCountry.hashCode() : 0)) * 31;
        int bannerHash = this.isLineBannerEnable ? 1 : 0;
        return hash3 + bannerHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = c_2.j("RecordMainUiState(status=");
        builder.append(this.status);
        builder.append(", currentMenu=");
        builder.append(this.currentMenu);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", isLineBannerEnable=");
        return TaskHelper.appendBooleanAndChar(builder, this.isLineBannerEnable, ')');
    }
}
