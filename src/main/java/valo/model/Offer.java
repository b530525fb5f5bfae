/*
 * Models an offer (an ID, a direct-purchase flag, a start date string, a cost map from string keys
 * to integer amounts, and a list of Rewards) and converts it to and from a structured format
 * through the nested serializer. Decoding reads elements by index and tracks in a bit mask which
 * of the five appeared, then lets the seen-bits constructor default the rest. It builds the cost
 * map with a LinkedHashMap serializer and the reward list with an ArrayList serializer over
 * Rewards. Encoding leaves out elements equal to their defaults, empty collections included,
 * unless the encoder asks for defaults.
 */
package valo.model;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

/**
 * The field references are final, but rewards is an ArrayList whose contents anyone holding the
 * instance can change, and such changes alter hashCode and equals.
 */
@Serializable
public final class Offer {
    public static final OfferCompanion Companion = new OfferCompanion();
    public final String offerID;
    public final boolean isDirectPurchase;
    public final String startDate;
    public final Map<String, Integer> cost;
    public final ArrayList<Rewards> rewards;

    // Each bit of seen0 marks a field that was present in the decoded input; absent ones get their defaults.
    public Offer(int seen0, String offerID, boolean isDirectPurchase, String startDate, Map cost, ArrayList rewards) {
        // Every element is optional, so the required mask is zero and no seen0 value reaches the
        // missing-field exception.
        if((seen0 & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 0, OfferSerializer.descriptor);
            throw null;
        } else {
            // Bit values follow element indexes: 1 OfferID, 2 IsDirectPurchase, 4 StartDate, 8
            // Cost, 16 Rewards. Input holding only OfferID and Cost gives seen0 = 1|8 = 9. Then
            // isDirectPurchase becomes false, startDate the empty string, and rewards a new empty
            // ArrayList.
            if((seen0 & 1) == 0) {
                this.offerID = "";
            } else {
                this.offerID = offerID;
            }

            if((seen0 & 2) == 0) {
                this.isDirectPurchase = false;
            } else {
                this.isDirectPurchase = isDirectPurchase;
            }

            if((seen0 & 4) == 0) {
                this.startDate = "";
            } else {
                this.startDate = startDate;
            }

            if((seen0 & 8) == 0) {
                // An absent cost becomes the empty map from MapsKt. A decoded cost is the map the
                // LinkedHashMapSerializer built.
                this.cost = MapsKt.emptyMap();
            } else {
                this.cost = cost;
            }

            if((seen0 & 16) == 0) {
                // Each defaulted instance gets its own new ArrayList, so two defaulted offers
                // never share one rewards list.
                this.rewards = new ArrayList<>();
            } else {
                this.rewards = rewards;
            }

        }
    }

    /**
     * Sets every field to the same defaults the seen-bits constructor uses for absent elements;
     * the no-argument constructor delegates here with null.
     */
    public Offer(Object marker) {
        this.offerID = "";
        this.isDirectPurchase = false;
        this.startDate = "";
        this.cost = MapsKt.emptyMap();
        this.rewards = new ArrayList<>();
    }

    public Offer() {
        this(null);
    }

    @Override
    public final String toString() {
        return "Offer(offerID=" + this.offerID + ", isDirectPurchase=" + this.isDirectPurchase + ", startDate=" + this.startDate + ", cost=" + this.cost + ", rewards=" + this.rewards + ')';
    }

    @Override
    public final int hashCode() {
        int result = this.offerID.hashCode();
        result = result * 31 + (this.isDirectPurchase ? 1 : 0);
        result = result * 31 + this.startDate.hashCode();
        // Map and list hashes come from their contents. Key order in cost does not affect the
        // hash, while reward order does.
        result = result * 31 + this.cost.hashCode();
        result = result * 31 + this.rewards.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Offer)) {
            return false;
        } else {
            Offer that = (Offer)other;
            if(!Intrinsics.areEqual(this.offerID, that.offerID)) {
                return false;
            } else if(this.isDirectPurchase != that.isDirectPurchase) {
                return false;
            } else if(!Intrinsics.areEqual(this.startDate, that.startDate)) {
                return false;
            } else if(!Intrinsics.areEqual(this.cost, that.cost)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.rewards, that.rewards);
            }
        }
    }

    public static final class OfferCompanion {
        public final KSerializer<Offer> serializer() {
            return Offer.OfferSerializer.INSTANCE;
        }
    }

    /**
     * Its static block at the end of the class assigns INSTANCE and descriptor when the class is
     * first initialised, before any of these methods can run.
     */
    public static final class OfferSerializer implements GeneratedSerializer {
        public static final Offer.OfferSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            boolean decoding = true;
            boolean isDirectPurchase = false;
            int seen = 0;
            String offerID = null;
            String startDate = null;
            // Held as Object because decodeSerializableElement returns untyped values; they are
            // cast to Map and ArrayList when the Offer is built.
            Object cost = null;
            Object rewards = null;

            while(decoding) {
                int index = composite.decodeElementIndex(desc);
                switch(index) {
                    // -1 marks the end of the structure
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        offerID = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        isDirectPurchase = composite.decodeBooleanElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        startDate = composite.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // A new LinkedHashMapSerializer is built on each call, so the decoded map
                        // keeps keys in input order. If Cost appears twice, the earlier value is
                        // passed in as the old value.
                        cost = composite.decodeSerializableElement(desc, 3, new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, IntSerializer.INSTANCE), cost);
                        seen |= 8;
                        break;
                    case 4:
                        rewards = composite.decodeSerializableElement(desc, 4, new ArrayListSerializer<>(Rewards.RewardsSerializer.INSTANCE), rewards);
                        seen |= 16;
                        break;
                    default:
                        // Any index outside 0 to 4 ends decoding with this exception.
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(desc);
            // Placeholders for absent collections are still null here, but the seen bits make the
            // constructor replace them with an empty map and a new list.
            return new Offer(seen, offerID, isDirectPurchase, startDate, (Map)cost, (ArrayList)rewards);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            Offer offer = (Offer)value;
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            boolean encodeRewards = false;
            if(output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(offer.offerID, "")) {
                output.encodeStringElement(desc, 0, offer.offerID);
            }

            if(output.shouldEncodeElementDefault(desc, 1) || offer.isDirectPurchase) {
                output.encodeBooleanElement(desc, 1, offer.isDirectPurchase);
            }

            if(output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(offer.startDate, "")) {
                output.encodeStringElement(desc, 2, offer.startDate);
            }

            // Under Map equality an empty cost map equals MapsKt.emptyMap(), so with defaults off
            // a decoded empty map is omitted just like a defaulted one.
            if(output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(offer.cost, MapsKt.emptyMap())) {
                output.encodeSerializableElement(desc, 3, new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, IntSerializer.INSTANCE), offer.cost);
            }

            // Likewise any empty rewards list equals a fresh ArrayList and is left out; the flag
            // only carries this decision to the write below.
            if(output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(offer.rewards, new ArrayList<>())) {
                encodeRewards = true;
            }

            if(encodeRewards) {
                output.encodeSerializableElement(desc, 4, new ArrayListSerializer<>(Rewards.RewardsSerializer.INSTANCE), offer.rewards);
            }

            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the descriptor: string, boolean, string, then the map and list
            // serializers for indexes 3 and 4.
            return new KSerializer[]{stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, new LinkedHashMapSerializer<>(stringSerializer, IntSerializer.INSTANCE), new ArrayListSerializer<>(Rewards.RewardsSerializer.INSTANCE)};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            INSTANCE = new Offer.OfferSerializer();
            // The element keys are capitalised. The count 5 must match the five addElement calls,
            // and all of them are optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.Offer", INSTANCE, 5);
            serialDescriptor.addElement("OfferID", true);
            serialDescriptor.addElement("IsDirectPurchase", true);
            serialDescriptor.addElement("StartDate", true);
            serialDescriptor.addElement("Cost", true);
            serialDescriptor.addElement("Rewards", true);
            descriptor = serialDescriptor;
        }
    }
}
