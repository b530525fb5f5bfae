/*
 * Immutable value for one champion: key, cost, name, image URL, optional color and a list of trait
 * names. Equality, hashing and the text form use all six fields in declaration order, so equal
 * champions hash alike and print as "Champion(key=..., cost=..., ...)".
 */
package app.tft.data;

import java.util.List;

public final class Champion {
    public final String key;
    public final int cost;
    public final String name;
    public final String imageUrl;
    /**
     * The only reference field the constructor does not null-check, so it may be null.
     */
    public final String color;
    /**
     * Kept by reference, not copied.
     */
    public final List<String> traits;

    /**
     * key, name, imageUrl and traits are rejected when null, so hashCode can call key.hashCode()
     * and traits.hashCode() directly.
     */
    public Champion(String key, int cost, String name, String imageUrl, String color, List<String> traits) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(traits, "traits");
        this.key = key;
        this.cost = cost;
        this.name = name;
        this.imageUrl = imageUrl;
        this.color = color;
        this.traits = traits;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Champion)) {
            return false;
        }
        Champion champion = (Champion) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, champion.key) || this.cost != champion.cost || !kotlin.jvm.internal.Intrinsics.areEqual(this.name, champion.name) || !kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, champion.imageUrl) || !kotlin.jvm.internal.Intrinsics.areEqual(this.color, champion.color) || !kotlin.jvm.internal.Intrinsics.areEqual(this.traits, champion.traits)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // key times 31 starts the chain, then cost, name, imageUrl and color are folded in that
        // order, and traits is added last with no final multiply.
        return this.traits.hashCode() + android.support.v4.media.d_2.b(this.color, android.support.v4.media.d_2.b(this.imageUrl, android.support.v4.media.d_2.b(this.name, android.support.v4.media.b_2.b(this.cost, this.key.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.c_2.j("Champion(key=");
        sb.append(this.key);
        sb.append(", cost=");
        sb.append(this.cost);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", traits=");
        return android.support.v4.media.a_2.n(sb, this.traits, ')');
    }
}
