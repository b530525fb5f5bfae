/*
 * Immutable value for one item: key, name, image URL and a list of strings named from. Equality,
 * hashing and the text form cover all four fields in declaration order.
 */
package app.tft.data;

import java.util.List;

public final class Item {
    public final String key;
    public final String name;
    public final String imageUrl;
    public final List<String> from;

    /**
     * All four arguments are null-checked, so no field of a constructed Item is null and hashCode
     * can call key.hashCode() and from.hashCode() without checks.
     */
    public Item(String key, String name, String imageUrl, List<String> from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        this.key = key;
        this.name = name;
        this.imageUrl = imageUrl;
        // The list is stored by reference, so changing it afterwards changes the results of equals
        // and hashCode, which matters when an Item sits in a hash-based set or map.
        this.from = from;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Item)) {
            return false;
        }
        Item item = (Item) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, item.key) || !kotlin.jvm.internal.Intrinsics.areEqual(this.name, item.name) || !kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, item.imageUrl) || !kotlin.jvm.internal.Intrinsics.areEqual(this.from, item.from)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // key times 31 starts the chain, name and imageUrl follow, and from is added last with no
        // multiply.
        return this.from.hashCode() + android.support.v4.media.d_2.b(this.imageUrl, android.support.v4.media.d_2.b(this.name, this.key.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.c_2.j("Item(key=");
        sb.append(this.key);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", from=");
        return android.support.v4.media.a_2.n(sb, this.from, ')');
    }
}
