/*
 * Top-level result holding a version string, a locale, a set number, a hash string and the list of
 * Deck entries. Equality, hashing and the text form cover all five fields, so comparing two
 * instances compares every nested Deck, Slot, Champion and Item down the tree.
 */
package app.tft.data;

import app.text.TaskHelper;

import java.util.List;

public final class TeamComps {
    public final String version;
    public final String locale;
    public final List<Deck> deckList;
    public final String tftSetNumber;
    public final String hash;

    /**
     * Argument order differs from field order: tftSetNumber and hash come before deckList. The
     * four strings are null-checked, and deckList is not.
     */
    public TeamComps(String version, String locale, String tftSetNumber, String hash, List deckList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(version, "version");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tftSetNumber, "tftSetNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hash, "hash");
        this.version = version;
        this.locale = locale;
        this.deckList = deckList;
        this.tftSetNumber = tftSetNumber;
        this.hash = hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamComps)) {
            return false;
        }
        TeamComps teamComps = (TeamComps) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.version, teamComps.version) || !kotlin.jvm.internal.Intrinsics.areEqual(this.locale, teamComps.locale) || !kotlin.jvm.internal.Intrinsics.areEqual(this.deckList, teamComps.deckList) || !kotlin.jvm.internal.Intrinsics.areEqual(this.tftSetNumber, teamComps.tftSetNumber) || !kotlin.jvm.internal.Intrinsics.areEqual(this.hash, teamComps.hash)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, with version times 31 first and hash added last;
        // equals uses the same five fields, so equal instances hash alike.
        return this.hash.hashCode() + android.support.v4.media.d_2.b(this.tftSetNumber, android.support.v4.media.b_2.c(this.deckList, android.support.v4.media.d_2.b(this.locale, this.version.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.c_2.j("TeamComps(version=");
        sb.append(this.version);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", deckList=");
        sb.append(this.deckList);
        sb.append(", tftSetNumber=");
        sb.append(this.tftSetNumber);
        sb.append(", hash=");
        // The text form includes deckList in full, so printing a large composition gives a long
        // string.
        return TaskHelper.appendStringAndChar(sb, this.hash, ')');
    }
}
