/*
 * Holds the decoded offers payload as two lists, both empty by default, and turns the offers into
 * one flat price map for the app. The nested Serializer reads elements by index into locals and
 * records the ones present in a bitmask. It hands that mask to the seen1 constructor, which puts
 * an empty list in place of any absent element. Writing works the other way and skips a list equal
 * to an empty one unless defaults are requested. Element order in the descriptor must match the
 * indices used when reading and writing.
 */
package valo.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.model.ValoOffers;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlinx.serialization.Serializable
public final class OffersResponse {
    public static final Companion Companion = new Companion();
    /**
     * Both fields are final references to mutable lists, so changing their contents later also
     * changes what equals, hashCode and toPriceMap produce.
     */
    public final ArrayList<Offer> offers;
    public final ArrayList<UpgradeCurrencyOffers> upgradeCurrencyOffers;

    public OffersResponse() {
        ArrayList<Offer> arrayList = new ArrayList<>();
        ArrayList<UpgradeCurrencyOffers> arrayList2 = new ArrayList<>();
        this.offers = arrayList;
        this.upgradeCurrencyOffers = arrayList2;
    }

    /**
     * Deserialization uses this constructor: bit 1 of seen1 marks Offers as present and bit 2
     * marks UpgradeCurrencyOffers. A clear bit swaps that argument for a new empty list, so an
     * omitted element never leaves its field null. For example, seen1 = 1 keeps the decoded offers
     * and gives an empty upgradeCurrencyOffers.
     */
    public OffersResponse(int seen1, ArrayList offers, ArrayList upgradeCurrencyOffers) {
        if ((seen1 & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 0, Serializer.descriptor);
            throw null;
        }
        this.offers = (seen1 & 1) == 0 ? new ArrayList<>() : offers;
        if ((seen1 & 2) == 0) {
            this.upgradeCurrencyOffers = new ArrayList<>();
        } else {
            this.upgradeCurrencyOffers = upgradeCurrencyOffers;
        }
    }

    // Maps each offer ID to its first cost, and each cost key to its amount.
    public final ValoOffers toPriceMap() {
        // One map holds two kinds of key, offer IDs and cost keys. A later put with the same key
        // replaces the earlier value, so when keys repeat, the order of the offers decides the
        // result.
        HashMap map = new HashMap();

        for (Offer offer : this.offers) {
            String offerid = offer.offerID;

            // firstOrNull yields null for an offer whose cost map is empty, and the line below
            // stores 0 for it. Which value counts as first depends on the iteration order of the
            // cost map.
            Integer amount = CollectionsKt.firstOrNull(offer.cost.values());

            map.put(offerid, Integer.valueOf(amount != null ? amount.intValue() : 0));

            // Example: an offer "A" with cost {"X": 5} first adds "A" -> 5 and then "X" -> 5; a
            // later offer that also costs "X" replaces that amount.
            for (Map.Entry entry : offer.cost.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
        }

        return new ValoOffers(map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffersResponse)) {
            return false;
        }
        OffersResponse other = (OffersResponse) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.offers, other.offers)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.upgradeCurrencyOffers, other.upgradeCurrencyOffers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, offers weighted by 31, so equal
        // responses hash alike.
        return this.upgradeCurrencyOffers.hashCode() + (this.offers.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = android.support.v4.media.c_2.j("OffersResponse(offers=");
        sb2.append(this.offers);
        sb2.append(", upgradeCurrencyOffers=");
        sb2.append(this.upgradeCurrencyOffers);
        sb2.append(')');
        return sb2.toString();
    }

    public final static class Companion {
        public final kotlinx.serialization.KSerializer<OffersResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public final static class Serializer implements kotlinx.serialization.internal.GeneratedSerializer {

        public final static Serializer INSTANCE = new Serializer();


        public final static PluginGeneratedSerialDescriptor descriptor;

        static {
            // The count 2 and the order of the addElement calls fix Offers at index 0 and
            // UpgradeCurrencyOffers at index 1. deserialize, childSerializers and serialize all
            // depend on that order. The true flag makes each element optional, which is what lets
            // an input leave it out.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.OffersResponse", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("Offers", true);
            pluginGeneratedSerialDescriptor.addElement("UpgradeCurrencyOffers", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.decodeSequentially();
            Object upgradeOffers = null;
            boolean reading = true;
            int seen = 0;
            Object offers = null;
            // Elements may arrive in any order. Each one sets its own bit in seen, and the loop
            // ends when decodeElementIndex returns -1.
            while (reading) {
                int index = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        offers = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new kotlinx.serialization.internal.ArrayListSerializer<>(Offer.OfferSerializer.INSTANCE), offers);
                        seen |= 1;
                    } else if (index == 1) {
                        upgradeOffers = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, new kotlinx.serialization.internal.ArrayListSerializer<>(UpgradeCurrencyOffers.Serializer.INSTANCE), upgradeOffers);
                        seen |= 2;
                    } else {
                        // An index other than 0 or 1 aborts the whole decode instead of quietly
                        // dropping data.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // A local left untouched is still null here, but its seen bit is clear, so the
            // constructor replaces it with an empty list.
            return new OffersResponse(seen, (ArrayList) offers, (ArrayList) upgradeOffers);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // The array order must match the descriptor indices: offers serializer first, upgrade
            // offers serializer second.
            return new kotlinx.serialization.KSerializer[]{new kotlinx.serialization.internal.ArrayListSerializer<>(Offer.OfferSerializer.INSTANCE), new kotlinx.serialization.internal.ArrayListSerializer<>(UpgradeCurrencyOffers.Serializer.INSTANCE)};
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "value");
            OffersResponse value = (OffersResponse) obj;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = OffersResponse.Companion;

            // This flag decides element 0 only; element 1 asks the output directly through
            // shouldEncodeElementDefault.
            boolean encodeDefault = android.support.v4.media.a_2.r(output, "output", pluginGeneratedSerialDescriptor, "serialDesc", pluginGeneratedSerialDescriptor);
            ArrayList<Offer> offers = value.offers;
            // An empty offers list equals the default, so it is left out unless the flag is set. A
            // reader then restores it as empty because its seen bit stays clear.
            if (encodeDefault || !kotlin.jvm.internal.Intrinsics.areEqual(offers, new ArrayList<>())) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new kotlinx.serialization.internal.ArrayListSerializer<>(Offer.OfferSerializer.INSTANCE), offers);
            }
            ArrayList<UpgradeCurrencyOffers> upgradeCurrencyOffers = value.upgradeCurrencyOffers;
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(upgradeCurrencyOffers, new ArrayList<>())) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, new kotlinx.serialization.internal.ArrayListSerializer<>(UpgradeCurrencyOffers.Serializer.INSTANCE), upgradeCurrencyOffers);
            }
            output.endStructure(pluginGeneratedSerialDescriptor);
        }
    }
}
