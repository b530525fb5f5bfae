/*
 * Holds the three resource ids that styleForRank picks for a ranking badge: a theme attribute for
 * the text color, one for the background color, and a drawable for the star. equals compares all
 * three ints, so styles built for two ranks in the same band are equal.
 */
package app.device;

/**
 * Theme attributes for a ranking badge's text and background colors, plus its star drawable resource.
 */
public final class RankingUiStyle {
    public final int textColor;
    public final int backgroundColor;
    public final int starDrawable;

    public RankingUiStyle(int textColor, int backgroundColor, int starDrawable) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.starDrawable = starDrawable;
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch; null and any
     * object that is not a RankingUiStyle are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RankingUiStyle)) {
            return false;
        }
        RankingUiStyle rankingUiStyle = (RankingUiStyle) other;
        if (this.textColor != rankingUiStyle.textColor) {
            return false;
        }
        if (this.backgroundColor != rankingUiStyle.backgroundColor) {
            return false;
        }
        return this.starDrawable == rankingUiStyle.starDrawable;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.starDrawable) + android.support.v4.media.b_2.b(this.backgroundColor, Integer.hashCode(this.textColor) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.c_2.j("RankingUiStyle(textColor=");
        builder.append(this.textColor);
        builder.append(", backgroundColor=");
        builder.append(this.backgroundColor);
        builder.append(", starDrawable=");
        return android.support.v4.media.d_2.g(builder, this.starDrawable, ')');
    }
}
