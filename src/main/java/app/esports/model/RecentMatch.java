/*
 * Records one past match for a team: whether it was won, the score text, the opposing team and the
 * start time as a long. Equality checks all four fields, comparing the boolean and the time as
 * primitives.
 */
package app.esports.model;


import kotlin.jvm.internal.Intrinsics;

public final class RecentMatch {
    public final boolean isWin;
    public final String score;
    public final Team opposingTeam;
    public final long matchStartDateTime;


    /**
     * Only score is null-checked. OpposingTeam is stored as given, but hashCode calls its
     * hashCode, so it must be non-null for hashing.
     */
    public RecentMatch(boolean isWin, String score, Team opposingTeam, long matchStartDateTime) {
        Intrinsics.checkNotNullParameter(score, "score");
        this.isWin = isWin;
        this.score = score;
        this.opposingTeam = opposingTeam;
        this.matchStartDateTime = matchStartDateTime;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentMatch)) {
            return false;
        }
        RecentMatch recentMatch = (RecentMatch) obj;
        if (this.isWin != recentMatch.isWin || !Intrinsics.areEqual(this.score, recentMatch.score) || !Intrinsics.areEqual(this.opposingTeam, recentMatch.opposingTeam) || this.matchStartDateTime != recentMatch.matchStartDateTime) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        boolean win = this.isWin;
        // Maps the flag to 1 for a win and 0 for a loss; the following if lands the win case on 1
        // either way.
        int winHash = win ? 1 : 0;
        if (win) {
            winHash = 1;
        }
        // Folds winHash, score and opposingTeam in that order, then adds Long.hashCode of the
        // start time, which XORs its high and low 32 bits.
        return Long.hashCode(this.matchStartDateTime) + ((this.opposingTeam.hashCode() + android.support.v4.media.d_2.b(this.score, winHash * 31, 31)) * 31);
    }

    public final String toString() {
        StringBuilder j = android.support.v4.media.c_2.j("RecentMatch(isWin=");
        j.append(this.isWin);
        j.append(", score=");
        j.append(this.score);
        j.append(", opposingTeam=");
        j.append(this.opposingTeam);
        j.append(", matchStartDateTime=");
        j.append(this.matchStartDateTime);
        j.append(')');
        return j.toString();
    }
}
