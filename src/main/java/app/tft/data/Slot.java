/*
 * Pairs one Champion with the items placed on it; equality, hashing and the text form cover both
 * fields and delegate to Champion and Item.
 */
package app.tft.data;

import java.util.ArrayList;
import java.util.List;

public final class Slot {
    public final Champion champion;
    public final List<Item> items;

    /**
     * Neither argument is null-checked, and the list is kept by reference rather than copied.
     */
    public Slot(Champion champion, ArrayList items) {
        this.champion = champion;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Slot)) {
            return false;
        }
        Slot slot = (Slot) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.champion, slot.champion) || !kotlin.jvm.internal.Intrinsics.areEqual(this.items, slot.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with an empty items list, whose list hash is 1, the result is
        // champion.hashCode() * 31 + 1.
        return this.items.hashCode() + (this.champion.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.c_2.j("Slot(champion=");
        sb.append(this.champion);
        sb.append(", items=");
        return android.support.v4.media.a_2.n(sb, this.items, ')');
    }
}
