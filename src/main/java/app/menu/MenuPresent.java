/*
 * Base type for navigation entries, with two concrete kinds: LnbPresent for a top-level entry and
 * SnbPresent for its children. Factory turns one config menu item and its position into an
 * LnbPresent, turning each sub menu into an SnbPresent on the way. The shared getters feed the
 * comparators, splitI18nKeys breaks the translation key into segments, and withTarget makes a copy
 * that points somewhere else without changing the original.
 */
package app.menu;

import android.webkit.URLUtil;

import com.sysano.dakgg.data.MenuConfig;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public abstract class MenuPresent {

    public static final class Factory {
        /**
         * Null i18n, linkType and target each become an empty string, but the URL check runs on
         * the raw target before that replacement.
         */
        public static LnbPresent fromMenuItem(MenuConfig.MenuItem menuItem, int order) {
            String i18n = menuItem.getI18n();
            if (i18n == null) {
                i18n = "";
            }
            String linkType = menuItem.getLinkType();
            if (linkType == null) {
                linkType = "";
            }
            String target = menuItem.getTarget();
            if (target == null) {
                target = "";
            }
            boolean isValidUrl = URLUtil.isValidUrl(menuItem.getTarget());
            // A null sub menu gives a null list in the result, not an empty one; an empty sub menu
            // gives an empty list.
            Iterable subMenu = menuItem.getSubMenu();
            ArrayList arrayList;
            if (subMenu != null) {
                // Presizes to the collection's size, or to 10 when the source is only an Iterable.
                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(subMenu, 10));
                // Each sub menu keeps the parent's order as lnbOrder and its own index as order.
                int index = 0;
                for (Object element : subMenu) {
                    int nextIndex = index + 1;
                    // Guards against the counter wrapping past Integer.MAX_VALUE into negative
                    // values.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    MenuConfig.SubMenu menu = (MenuConfig.SubMenu) element;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menu, "<this>");
                    String subI18n = menu.getI18n();
                    if (subI18n == null) {
                        subI18n = "";
                    }
                    String subLinkType = menu.getLinkType();
                    if (subLinkType == null) {
                        subLinkType = "";
                    }
                    String subTarget = menu.getTarget();
                    if (subTarget == null) {
                        subTarget = "";
                    }
                    // Example: a parent at order 2 with three sub menus yields SnbPresent entries
                    // with lnbOrder 2 and order 0, 1 and 2; order is the last constructor
                    // argument.
                    arrayList.add(new SnbPresent(order, subI18n, subLinkType, subTarget, URLUtil.isValidUrl(menu.getTarget()), index));
                    index = nextIndex;
                }
            } else {
                arrayList = null;
            }
            return new LnbPresent(order, i18n, linkType, target, isValidUrl, arrayList);
        }
    }

    public abstract String getI18n();

    public abstract int getOrder();

    public abstract String getTarget();

    /**
     * Splits on each literal dot with no limit, so "a.b.c" gives three keys, and an empty key
     * gives one empty string.
     */
    public final String[] splitI18nKeys() {
        return (String[]) kotlin.text.StringsKt.split(getI18n(), new String[]{"."}, false, 0).toArray(new String[0]);
    }

    /**
     * Returns a new entry of the same kind with every field copied except target, leaving the
     * receiver unchanged. For LnbPresent the same sub menu list is passed along, so the copy and
     * the original share it. Any other subclass throws NoWhenBranchMatchedException.
     */
    public final MenuPresent withTarget(String target) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
        if (this instanceof LnbPresent) {
            int order = ((LnbPresent) this).order;
            String i18n = ((LnbPresent) this).i18n;
            String linkType = ((LnbPresent) this).linkType;
            boolean isValidUrl = ((LnbPresent) this).isValidUrl;
            List<MenuPresent> subMenu = ((LnbPresent) this).subMenu;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(i18n, "i18n");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkType, "linkType");
            return new LnbPresent(order, i18n, linkType, target, isValidUrl, subMenu);
        } else if (this instanceof SnbPresent) {
            int lnbOrder = ((SnbPresent) this).lnbOrder;
            int order = ((SnbPresent) this).order;
            String i18n = ((SnbPresent) this).i18n;
            String linkType = ((SnbPresent) this).linkType;
            boolean isValidUrl = ((SnbPresent) this).isValidUrl;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(i18n, "i18n");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkType, "linkType");
            return new SnbPresent(lnbOrder, i18n, linkType, target, isValidUrl, order);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
