/*
 * Turns one loosely typed entry of the LoL menu map into a typed StatusItem.
 */
package app.menu;

import androidx.annotation.Nullable;

import app.i18n.MenuProperties;

import java.util.Map;

/** One LoL home shortcut: the page it opens and its hot/new badges (the "LoL_HOME" menu entry). */
public final class StatusItem {
    public final String menu;
    public final boolean isHot;
    public final boolean isNew;

    public StatusItem(String menu, boolean isHot, boolean isNew) {
        this.menu = menu;
        this.isHot = isHot;
        this.isNew = isNew;
    }

    /** The shortcut stored under key in the LoL home menu, or null when it has none. */
    @Nullable
    public static StatusItem find(MenuProperties menuProperties, String key) {
        Map<String, Object> map = menuProperties.getLolMenuMap();
        Object entry = map != null ? map.get(key) : null;
        // A null map, a missing key and an entry that is not itself a map all end here as null.
        if (!(entry instanceof Map)) {
            return null;
        }
        Map<?, ?> item = (Map<?, ?>) entry;
        Object target = item.get("target");
        // A badge counts only when its stored value equals Boolean.TRUE, so a string "true" or a
        // missing flag gives false. For example, {target: "rank", isHot: true} gives menu "rank",
        // hot and not new.
        return target == null ? null
                : new StatusItem(target.toString(), Boolean.TRUE.equals(item.get("isHot")), Boolean.TRUE.equals(item.get("isNew")));
    }
}
