/*
 * Immutable value for one trait as shown in a deck: key, name, image URL, a grade number and an
 * optional TraitStyle. Only key must be non-null. Equality, hashing and the text form cover all
 * five fields, and style is compared through TraitStyle.equals.
 */
package app.tft.data;

public final class DeckTrait {
    public final String key;
    public final String name;
    public final String imageUrl;
    public final int grade;
    /**
     * May be null, in which case toString prints style=null.
     */
    public final TraitStyle style;

    public DeckTrait(String key, String name, String imageUrl, int grade, TraitStyle style) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.name = name;
        this.imageUrl = imageUrl;
        this.grade = grade;
        this.style = style;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeckTrait)) {
            return false;
        }
        DeckTrait deckTrait = (DeckTrait) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, deckTrait.key) || !kotlin.jvm.internal.Intrinsics.areEqual(this.name, deckTrait.name) || !kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, deckTrait.imageUrl) || this.grade != deckTrait.grade || !kotlin.jvm.internal.Intrinsics.areEqual(this.style, deckTrait.style)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name, imageUrl and style may be null, as equals tolerates.
        return java.util.Objects.hashCode(this.style) + android.support.v4.media.b_2.b(this.grade, android.support.v4.media.d_2.b(this.imageUrl, android.support.v4.media.d_2.b(this.name, this.key.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.c_2.j("DeckTrait(key=");
        sb.append(this.key);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", grade=");
        sb.append(this.grade);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(')');
        return sb.toString();
    }
}
