/*
 * Describes a team with an id, Korean and English names with their acronyms, an i18n value, a logo
 * image address and three colours, all as non-null strings. Equality, hashing and the text form
 * each cover all ten fields in declaration order. Ranking and RecentMatch both embed Team and rely
 * on these methods for their own equality, hashing and printing.
 */
package app.esports.model;


import app.text.TaskHelper;

import kotlin.jvm.internal.Intrinsics;

public final class Team {
    public final String teamId;
    public final String koName;
    public final String koNameAcronym;
    public final String enName;
    public final String enNameAcronym;
    public final String i18n;
    public final String teamLogoImageUrl;
    public final String color1;
    public final String color2;
    public final String color3;


    /**
     * All ten arguments are null-checked before any assignment; a null throws at once, and the
     * exception names the offending parameter.
     */
    public Team(String teamId, String koName, String koNameAcronym, String enName, String enNameAcronym, String i18n, String teamLogoImageUrl, String color1, String color2, String color3) {
        Intrinsics.checkNotNullParameter(teamId, "teamId");
        Intrinsics.checkNotNullParameter(koName, "koName");
        Intrinsics.checkNotNullParameter(koNameAcronym, "koNameAcronym");
        Intrinsics.checkNotNullParameter(enName, "enName");
        Intrinsics.checkNotNullParameter(enNameAcronym, "enNameAcronym");
        Intrinsics.checkNotNullParameter(i18n, "i18n");
        Intrinsics.checkNotNullParameter(teamLogoImageUrl, "teamLogoImageUrl");
        Intrinsics.checkNotNullParameter(color1, "color1");
        Intrinsics.checkNotNullParameter(color2, "color2");
        Intrinsics.checkNotNullParameter(color3, "color3");
        this.teamId = teamId;
        this.koName = koName;
        this.koNameAcronym = koNameAcronym;
        this.enName = enName;
        this.enNameAcronym = enNameAcronym;
        this.i18n = i18n;
        this.teamLogoImageUrl = teamLogoImageUrl;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Team)) {
            return false;
        }
        Team team = (Team) obj;
        // Compares all ten strings in order and returns false at the first difference, so two
        // teams with the same teamId but different logo addresses are unequal.
        if (!Intrinsics.areEqual(this.teamId, team.teamId) || !Intrinsics.areEqual(this.koName, team.koName) || !Intrinsics.areEqual(this.koNameAcronym, team.koNameAcronym) || !Intrinsics.areEqual(this.enName, team.enName) || !Intrinsics.areEqual(this.enNameAcronym, team.enNameAcronym) || !Intrinsics.areEqual(this.i18n, team.i18n) || !Intrinsics.areEqual(this.teamLogoImageUrl, team.teamLogoImageUrl) || !Intrinsics.areEqual(this.color1, team.color1) || !Intrinsics.areEqual(this.color2, team.color2) || !Intrinsics.areEqual(this.color3, team.color3)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Begins with teamId's hash times 31, folds in the other fields in declaration order and
        // ends by adding color3's hash. Because no field can be null, no null branch is needed.
        return this.color3.hashCode() + android.support.v4.media.d_2.b(this.color2, android.support.v4.media.d_2.b(this.color1, android.support.v4.media.d_2.b(this.teamLogoImageUrl, android.support.v4.media.d_2.b(this.i18n, android.support.v4.media.d_2.b(this.enNameAcronym, android.support.v4.media.d_2.b(this.enName, android.support.v4.media.d_2.b(this.koNameAcronym, android.support.v4.media.d_2.b(this.koName, this.teamId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Lists every field by name on one line; Ranking.toString and RecentMatch.toString embed this
     * text when they print their team.
     */
    public final String toString() {
        StringBuilder j = android.support.v4.media.c_2.j("Team(teamId=");
        j.append(this.teamId);
        j.append(", koName=");
        j.append(this.koName);
        j.append(", koNameAcronym=");
        j.append(this.koNameAcronym);
        j.append(", enName=");
        j.append(this.enName);
        j.append(", enNameAcronym=");
        j.append(this.enNameAcronym);
        j.append(", i18n=");
        j.append(this.i18n);
        j.append(", teamLogoImageUrl=");
        j.append(this.teamLogoImageUrl);
        j.append(", color1=");
        j.append(this.color1);
        j.append(", color2=");
        j.append(this.color2);
        j.append(", color3=");
        return TaskHelper.appendStringAndChar(j, this.color3, ')');
    }
}
