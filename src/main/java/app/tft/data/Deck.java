/*
 * Immutable value for one team composition: its deck id, display name, new, updated and hot flags,
 * a trait list and a champion slot list. Equality, hashing and the text form cover all seven
 * fields in declaration order. It is the element type of TeamComps.deckList and holds its
 * DeckTrait and Slot lists by reference.
 */
package app.tft.data;

import java.util.List;

public final class Deck {
    public final String deck;
    public final String name;
    public final boolean isNew;
    public final boolean isUpdated;
    public final boolean isHot;
    public final List<DeckTrait> traits;
    public final List<Slot> slots;

    /**
     * Only deck and name are null-checked; traits and slots are stored as given.
     */
    public Deck(String deck, String name, boolean isNew, boolean isUpdated, boolean isHot, List<DeckTrait> traits, List<Slot> slots) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deck, "deck");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.deck = deck;
        this.name = name;
        this.isNew = isNew;
        this.isUpdated = isUpdated;
        this.isHot = isHot;
        this.traits = traits;
        this.slots = slots;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Deck)) {
            return false;
        }
        Deck other = (Deck) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deck, other.deck) || !kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name) || this.isNew != other.isNew || this.isUpdated != other.isUpdated || this.isHot != other.isHot || !kotlin.jvm.internal.Intrinsics.areEqual(this.traits, other.traits) || !kotlin.jvm.internal.Intrinsics.areEqual(this.slots, other.slots)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int nameHash = android.support.v4.media.d_2.b(this.name, this.deck.hashCode() * 31, 31);
        boolean newFlag = this.isNew;
        // hotFlag starts true and is overwritten only when isHot is false, so it always ends equal
        // to isHot.
        boolean hotFlag = true;
        // Each flag adds 1 when true or 0 when false, and the sum is multiplied by 31 before the
        // next field.
        int newHash = (nameHash + (newFlag ? 1 : 0)) * 31;
        boolean updatedFlag = this.isUpdated;
        if (updatedFlag) {
            updatedFlag = true;
        }
        int updatedHash = (newHash + (updatedFlag ? 1 : 0)) * 31;
        boolean hot = this.isHot;
        if (!hot) {
            hotFlag = hot;
        }
        int traitsHash = android.support.v4.media.b_2.c(this.traits, (updatedHash + (hotFlag ? 1 : 0)) * 31, 31);
        // slots is added last with no multiply. Example: for a deck with all three flags false,
        // the flag steps just multiply the name-based value by 31 three times.
        return this.slots.hashCode() + traitsHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.c_2.j("Deck(deck=");
        sb.append(this.deck);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isNew=");
        sb.append(this.isNew);
        sb.append(", isUpdated=");
        sb.append(this.isUpdated);
        sb.append(", isHot=");
        sb.append(this.isHot);
        sb.append(", traits=");
        sb.append(this.traits);
        sb.append(", slots=");
        return android.support.v4.media.a_2.n(sb, this.slots, ')');
    }
}
