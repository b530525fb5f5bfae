/*
 * Holds one top-level menu entry built from menu config: its position, translation key, link type,
 * target, a precomputed URL-validity flag and an optional list of child entries. Equality, hashing
 * and the text form cover all six fields, so two entries built from the same config compare equal.
 * The getters satisfy MenuPresent, which lets the order comparators and withTarget treat it and
 * SnbPresent alike.
 */
package app.menu;

import java.util.List;

public final class LnbPresent extends MenuPresent {
    public final int order;
    public final String i18n;
    public final String linkType;
    public final String target;
    public final boolean isValidUrl;
    /**
     * Null when the config item had no sub menu, as opposed to an empty list, so callers must
     * handle both cases.
     */
    public final List<MenuPresent> subMenu;

    public LnbPresent(int order, String i18n, String linkType, String target, boolean isValidUrl, List<? extends MenuPresent> subMenu) {
        super();
        // Only target is null-checked here; i18n and linkType are taken as given, though Factory
        // and withTarget pass non-null values.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
        this.order = order;
        this.i18n = i18n;
        this.linkType = linkType;
        this.target = target;
        this.isValidUrl = isValidUrl;
        // The list is stored as given, not copied, so later changes to it show through this entry.
        this.subMenu = (List<MenuPresent>) subMenu;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LnbPresent)) {
            return false;
        }
        LnbPresent lnbPresent = (LnbPresent) obj;
        if (this.order != lnbPresent.order || !kotlin.jvm.internal.Intrinsics.areEqual(this.i18n, lnbPresent.i18n) || !kotlin.jvm.internal.Intrinsics.areEqual(this.linkType, lnbPresent.linkType) || !kotlin.jvm.internal.Intrinsics.areEqual(this.target, lnbPresent.target) || this.isValidUrl != lnbPresent.isValidUrl || !kotlin.jvm.internal.Intrinsics.areEqual(this.subMenu, lnbPresent.subMenu)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getI18n() {
        return this.i18n;
    }

    @Override
    public final int getOrder() {
        return this.order;
    }

    @Override
    public final String getTarget() {
        return this.target;
    }

    @Override
    public final int hashCode() {
        int hash = android.support.v4.media.d_2.b(this.target, android.support.v4.media.d_2.b(this.linkType, android.support.v4.media.d_2.b(this.i18n, Integer.hashCode(this.order) * 31, 31), 31), 31);
        boolean validUrl = this.isValidUrl;
        // A true flag adds 1 before the next multiply by 31, and false adds 0; a null subMenu adds
        // 0 at the end.
        if (validUrl) {
            validUrl = true;
        }
        int i = (hash + (validUrl ? 1 : 0)) * 31;
        List<MenuPresent> list = this.subMenu;
        return i + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.c_2.j("LnbPresent(order=");
        sb.append(this.order);
        sb.append(", i18n=");
        sb.append(this.i18n);
        sb.append(", linkType=");
        sb.append(this.linkType);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(", isValidUrl=");
        sb.append(this.isValidUrl);
        sb.append(", subMenu=");
        return android.support.v4.media.a_2.n(sb, this.subMenu, ')');
    }
}
