/*
 * Holds one team's row in an esports standings table: group, rank, the team, region, seed, win and
 * loss counts, win rate, score, recent matches and an optional Examplification, all as immutable
 * fields. Numeric-looking values are kept as text, so equality and hashing compare the exact
 * strings rather than their numbers. Equality, hashing and the string form each walk the same
 * eleven fields in declaration order, so a field added to one must be added to all three.
 */
package app.esports.model;


import com.sysano.dakgg.domain.model.remote.esports.lol.Examplification;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Ranking {
    public final String group;
    public final String rank;
    public final Team team;
    public final String region;
    public final String seedNum;
    public final String win;
    public final String lose;
    public final String winRate;
    public final String score;
    /**
     * The constructor takes a raw ArrayList, so element types are not checked when it is stored;
     * equality compares list contents element by element in order.
     */
    public final List<RecentMatch> recentMatches;
    /**
     * May be null: the constructor does not check it, and hashCode counts a null here as 0.
     */
    public final Examplification examplification;


    /**
     * Only the eight string arguments are null-checked. Team, recentMatches and examplification
     * are stored as given, yet hashCode calls team.hashCode(), so a null team makes hashing throw.
     */
    public Ranking(String group, String rank, Team team, String region, String seedNum, String win, String lose, String winRate, String score, ArrayList recentMatches, Examplification examplification) {
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(rank, "rank");
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(seedNum, "seedNum");
        Intrinsics.checkNotNullParameter(win, "win");
        Intrinsics.checkNotNullParameter(lose, "lose");
        Intrinsics.checkNotNullParameter(winRate, "winRate");
        Intrinsics.checkNotNullParameter(score, "score");
        this.group = group;
        this.rank = rank;
        this.team = team;
        this.region = region;
        this.seedNum = seedNum;
        this.win = win;
        this.lose = lose;
        this.winRate = winRate;
        this.score = score;
        this.recentMatches = recentMatches;
        this.examplification = examplification;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ranking)) {
            return false;
        }
        Ranking ranking = (Ranking) obj;
        // Compares field by field with null-aware equality and stops at the first mismatch; win
        // counts "5" and "05" differ here because they are compared as strings.
        if (!Intrinsics.areEqual(this.group, ranking.group) || !Intrinsics.areEqual(this.rank, ranking.rank) || !Intrinsics.areEqual(this.team, ranking.team) || !Intrinsics.areEqual(this.region, ranking.region) || !Intrinsics.areEqual(this.seedNum, ranking.seedNum) || !Intrinsics.areEqual(this.win, ranking.win) || !Intrinsics.areEqual(this.lose, ranking.lose) || !Intrinsics.areEqual(this.winRate, ranking.winRate) || !Intrinsics.areEqual(this.score, ranking.score) || !Intrinsics.areEqual(this.recentMatches, ranking.recentMatches) || !Intrinsics.areEqual(this.examplification, ranking.examplification)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from group's hash times 31 and folds in each later field in declaration order.
     * Exactly the fields that equals checks feed in, so rankings that are equal get the same hash.
     */
    public final int hashCode() {
        int c = android.support.v4.media.b_2.c(this.recentMatches, android.support.v4.media.d_2.b(this.score, android.support.v4.media.d_2.b(this.winRate, android.support.v4.media.d_2.b(this.lose, android.support.v4.media.d_2.b(this.win, android.support.v4.media.d_2.b(this.seedNum, android.support.v4.media.d_2.b(this.region, (this.team.hashCode() + android.support.v4.media.d_2.b(this.rank, this.group.hashCode() * 31, 31)) * 31, 31), 31), 31), 31), 31), 31), 31);
        // The one nullable field is handled last and contributes 0 when absent.
        Examplification examplification2 = this.examplification;
        return c + (examplification2 == null ? 0 : examplification2.hashCode());
    }

    /**
     * Produces a one-line listing of every field; the team and recent matches appear through their
     * own toString.
     */
    public final String toString() {
        StringBuilder j = android.support.v4.media.c_2.j("Ranking(group=");
        j.append(this.group);
        j.append(", rank=");
        j.append(this.rank);
        j.append(", team=");
        j.append(this.team);
        j.append(", region=");
        j.append(this.region);
        j.append(", seedNum=");
        j.append(this.seedNum);
        j.append(", win=");
        j.append(this.win);
        j.append(", lose=");
        j.append(this.lose);
        j.append(", winRate=");
        j.append(this.winRate);
        j.append(", score=");
        j.append(this.score);
        j.append(", recentMatches=");
        j.append(this.recentMatches);
        j.append(", examplification=");
        j.append(this.examplification);
        j.append(')');
        return j.toString();
    }
}
