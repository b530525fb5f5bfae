/*
 * Pairs a split identifier with its i18n text as an immutable value. Both must be non-null, and
 * equality, hashing and the text form use both fields.
 */
package app.esports.model;


import app.text.TaskHelper;

import kotlin.jvm.internal.Intrinsics;

public final class Split {
    public final String splitId;
    public final String i18n;


    public Split(String splitId, String i18n) {
        Intrinsics.checkNotNullParameter(splitId, "splitId");
        Intrinsics.checkNotNullParameter(i18n, "i18n");
        this.splitId = splitId;
        this.i18n = i18n;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Split)) {
            return false;
        }
        Split split = (Split) obj;
        if (!Intrinsics.areEqual(this.splitId, split.splitId) || !Intrinsics.areEqual(this.i18n, split.i18n)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Gives 31 times the splitId hash plus the i18n hash, so order matters: hashes 1 and 2
        // give 33, while 2 and 1 give 63.
        return this.i18n.hashCode() + (this.splitId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder j = android.support.v4.media.c_2.j("Split(splitId=");
        j.append(this.splitId);
        j.append(", i18n=");
        return TaskHelper.appendStringAndChar(j, this.i18n, ')');
    }
}
