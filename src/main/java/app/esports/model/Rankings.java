/*
 * Bundles a standings list with its list of Examplification entries as an immutable pair with
 * value-style equality. Both lists must be non-null, and their contents are compared and hashed in
 * order through List's own equals and hashCode.
 */
package app.esports.model;


import com.sysano.dakgg.domain.model.remote.esports.lol.Examplification;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Rankings {
    public final List<Ranking> rankings;
    public final List<Examplification> examplifications;


    /**
     * Rejects null lists but stores the references as passed, so later changes to a passed list
     * show through this object.
     */
    public Rankings(List<Ranking> rankings, List<Examplification> examplifications) {
        Intrinsics.checkNotNullParameter(rankings, "rankings");
        Intrinsics.checkNotNullParameter(examplifications, "examplifications");
        this.rankings = rankings;
        this.examplifications = examplifications;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rankings)) {
            return false;
        }
        Rankings rankings2 = (Rankings) obj;
        if (!Intrinsics.areEqual(this.rankings, rankings2.rankings) || !Intrinsics.areEqual(this.examplifications, rankings2.examplifications)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Gives 31 times the rankings hash plus the examplifications hash; for example, hashes 2
        // and 5 give 67.
        return this.examplifications.hashCode() + (this.rankings.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder j = android.support.v4.media.c_2.j("Rankings(rankings=");
        j.append(this.rankings);
        j.append(", examplifications=");
        j.append(this.examplifications);
        j.append(')');
        return j.toString();
    }
}
