/*
 * Describes one VALO home menu entry as a target string plus hot and new flags, and compares
 * entries by all three values. Factory.create reads the three values for one key from the menu map
 * through I18nProperties.Companion helpers and builds the entry. It clears the hot flag whenever
 * the new flag is set.
 */
package app.valo.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.i18n.I18nProperties;
import app.i18n.MenuProperties;
import kotlin.jvm.internal.Intrinsics;

public final class VALOHomeMenu {
    public VALOHomeMenu(final String target, final boolean isHot, final boolean isNew) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.isHot = isHot;
        this.isNew = isNew;
        this.target = target;
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VALOHomeMenu)) {
            return false;
        }
        VALOHomeMenu that = (VALOHomeMenu) o;
        // Compares the two flags first; target is compared only when both flags match.
        if (isHot != that.isHot) {
            return false;
        }
        if (isNew != that.isNew) {
            return false;
        }
        // Compares targets with Intrinsics.areEqual rather than equals directly; target is required non-null by
        // the constructor check.
        if (!Intrinsics.areEqual(target, that.target)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the values with a multiplier of 31. For isHot true, isNew false and a target
        // hash of t, the result goes 1, then 31, then 961 + t.
        int result = 0;
        result = 31 * result + (isHot ? 1 : 0);
        result = 31 * result + (isNew ? 1 : 0);
        result = 31 * result + target.hashCode();
        return result;
    }

    @NonNull
    public String toString() {
        return "VALOHomeMenu(" +
            "isHot=" + isHot + ", " +
            "isNew=" + isNew + ", " +
            "target=" + target + ')';
    }

    public final boolean isHot;
    public final boolean isNew;
    public final String target;

    /**
     * The default entry has an empty target with both flags off.
     */
    public VALOHomeMenu() {
        this("", false, false);
    }

    public static final class Factory {
        public static VALOHomeMenu create(MenuProperties menu, String target) {
            Intrinsics.checkNotNullParameter(menu, "menu");
            // Calling getClass throws NullPointerException if Companion is null; the returned
            // value is not used.
            I18nProperties.Companion.getClass();

            // All three lookups use the same target key and differ only in the field name: isNew,
            // isHot or target.
            final boolean r = I18nProperties.Companion.getBoolean(menu.getValoMenuMap(), target, "isNew");
            // h != r ? h : false keeps h only when the flags differ. h=true and r=false gives hot
            // true. h=true and r=true gives false. h=false gives false in either case.
            boolean h = I18nProperties.Companion.getBoolean(menu.getValoMenuMap(), target, "isHot");

            // a menu that is new is not shown as hot
            return new VALOHomeMenu(
                I18nProperties.Companion.getNonEmptyString(
                menu.getValoMenuMap(), target, "target"
            ), h != r ? h : false, r);
        }
    }
}
