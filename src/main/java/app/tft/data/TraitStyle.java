/*
 * Immutable pair of non-null strings, defaultBg and chosen, used as the style of a DeckTrait;
 * equality and hashing cover both, and because neither can be null, hashCode calls their hashCode
 * directly.
 */
package app.tft.data;

import app.text.TaskHelper;

public final class TraitStyle {
    public final String defaultBg;
    public final String chosen;

    /**
     * Both values are required, and a null for either throws before any field is set.
     */
    public TraitStyle(String defaultBg, String chosen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultBg, "defaultBg");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chosen, "chosen");
        this.defaultBg = defaultBg;
        this.chosen = chosen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraitStyle)) {
            return false;
        }
        TraitStyle traitStyle = (TraitStyle) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.defaultBg, traitStyle.defaultBg) || !kotlin.jvm.internal.Intrinsics.areEqual(this.chosen, traitStyle.chosen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: defaultBg "a" and chosen "b" give 97 * 31 + 98 = 3105.
        return this.chosen.hashCode() + (this.defaultBg.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.c_2.j("TraitStyle(defaultBg=");
        sb.append(this.defaultBg);
        sb.append(", chosen=");
        return TaskHelper.appendStringAndChar(sb, this.chosen, ')');
    }
}
