/*
 * An immutable pair of badge flags built by of(), which reads the TFT menu map once for each flag.
 */
package app.visibility;

import app.i18n.I18nProperties;
import app.i18n.MenuProperties;

/**
 * Badge visibility of one TFT home menu card: a = the "hot" badge, b = the "new" badge, both read
 * from the TFT_HOME menu map under the card's key (a key the map lacks shows neither).
 */
public final class VisibilityState {
    public final boolean a;
    public final boolean b;

    public VisibilityState(boolean a, boolean b) {
        this.a = a;
        this.b = b;
    }

    public static VisibilityState of(MenuProperties menuProperties, String key) {
        // Each flag fetches the map separately, and both reads use the same key.
        return new VisibilityState(
                I18nProperties.Companion.getBoolean(menuProperties.getTftMenuMap(), key, "isHot"),
                I18nProperties.Companion.getBoolean(menuProperties.getTftMenuMap(), key, "isNew"));
    }
}
