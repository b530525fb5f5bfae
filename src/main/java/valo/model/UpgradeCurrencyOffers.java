/*
 * Holds an offer entry made of two string ids and a nested Offer, and converts it to and from
 * kotlinx.serialization formats under the keys OfferID, StorefrontItemID and Offer. Every key is
 * optional: a missing one leaves its default, either an empty string or a new Offer(null). Writing
 * skips fields that still hold those defaults unless the encoder asks for them. The deserializer
 * tracks which keys arrived in a three-bit mask, which the second constructor uses to choose
 * between decoded values and defaults.
 */
package valo.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class UpgradeCurrencyOffers {
    public static final Companion Companion = new Companion();
    public final String offerID;
    public final String storefrontItemID;
    public final Offer offer;

    /**
     * Builds the all-default instance. It equals what the mask constructor builds with a mask of
     * 0.
     */
    public UpgradeCurrencyOffers() {
        Offer offer = new Offer(null);
        this.offerID = "";
        this.storefrontItemID = "";
        this.offer = offer;
    }

    /**
     * Bits 1, 2 and 4 of i stand for offerID, storefrontItemID and offer. Example: i = 5 keeps
     * offerID and offer, while storefrontItemID becomes an empty string even though null was
     * passed.
     */
    public UpgradeCurrencyOffers(int i, String offerID, String storefrontItemID, Offer offer) {
        if (0 != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, Serializer.descriptor);
            throw null;
        }
        if ((i & 1) == 0) {
            this.offerID = "";
        } else {
            this.offerID = offerID;
        }
        if ((i & 2) == 0) {
            this.storefrontItemID = "";
        } else {
            this.storefrontItemID = storefrontItemID;
        }
        if ((i & 4) == 0) {
            // Each default builds its own Offer(null) rather than sharing one instance.
            this.offer = new Offer(null);
        } else {
            this.offer = offer;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpgradeCurrencyOffers)) {
            return false;
        }
        UpgradeCurrencyOffers upgradeCurrencyOffers = (UpgradeCurrencyOffers) obj;
        // Compares field by field; whether two offers match depends on Offer's own equals.
        return Intrinsics.areEqual(this.offerID, upgradeCurrencyOffers.offerID) && Intrinsics.areEqual(this.storefrontItemID, upgradeCurrencyOffers.storefrontItemID) && Intrinsics.areEqual(this.offer, upgradeCurrencyOffers.offer);
    }

    public final int hashCode() {
        // Combines offerID's hash, storefrontItemID and the offer hash in the same field order
        // that equals uses.
        return this.offer.hashCode() + android.support.v4.media.d_2.b(this.storefrontItemID, this.offerID.hashCode() * 31, 31);
    }

    /**
     * Prints the three fields as name=value pairs inside UpgradeCurrencyOffers(...).
     */
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.j("UpgradeCurrencyOffers(offerID=");
        builder.append(this.offerID);
        builder.append(", storefrontItemID=");
        builder.append(this.storefrontItemID);
        builder.append(", offer=");
        builder.append(this.offer);
        builder.append(')');
        return builder.toString();
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The element count 3 must equal the number of addElement calls below. Their order
            // fixes the indexes 0 to 2 used by deserialize, childSerializers and serialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.UpgradeCurrencyOffers", serializer, 3);
            // The true flag makes each key optional, which lets the mask constructor supply
            // defaults for missing keys.
            pluginGeneratedSerialDescriptor.addElement("OfferID", true);
            pluginGeneratedSerialDescriptor.addElement("StorefrontItemID", true);
            pluginGeneratedSerialDescriptor.addElement("Offer", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            int i = 0;
            // Holds the decoded Offer and is passed back in if the Offer key repeats. If the key
            // never arrives it stays null, bit 4 stays clear, and the constructor builds a default
            // Offer instead.
            Object obj = null;
            String offerID = null;
            String storefrontItemID = null;
            while (reading) {
                int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // A repeated OfferID simply overwrites the earlier string.
                    offerID = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    storefrontItemID = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    i |= 2;
                } else if (index == 2) {
                    obj = input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, Offer.OfferSerializer.INSTANCE, obj);
                    i |= 4;
                } else {
                    // Indexes other than 0 to 2 stop decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(pluginGeneratedSerialDescriptor);
            return new UpgradeCurrencyOffers(i, offerID, storefrontItemID, (Offer) obj);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Follows element order: two string serializers for the ids, then Offer's serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, Offer.OfferSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            UpgradeCurrencyOffers upgradeCurrencyOffers = (UpgradeCurrencyOffers) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(upgradeCurrencyOffers, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = UpgradeCurrencyOffers.Companion;
            // alwaysEncode governs only offerID; the other two elements check
            // shouldEncodeElementDefault individually.
            boolean alwaysEncode = android.support.v4.media.a_2.r(output, "output", pluginGeneratedSerialDescriptor, "serialDesc", pluginGeneratedSerialDescriptor);
            if (alwaysEncode || !Intrinsics.areEqual(upgradeCurrencyOffers.offerID, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, upgradeCurrencyOffers.offerID);
            }
            // An empty storefrontItemID is skipped unless defaults are requested, and decoding its
            // absence gives back the empty string.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !Intrinsics.areEqual(upgradeCurrencyOffers.storefrontItemID, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, upgradeCurrencyOffers.storefrontItemID);
            }
            // Compares the offer with a fresh Offer(null) through Offer's equals; an offer equal
            // to it is skipped unless defaults are requested.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || !Intrinsics.areEqual(upgradeCurrencyOffers.offer, new Offer(null))) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, Offer.OfferSerializer.INSTANCE, upgradeCurrencyOffers.offer);
            }
            output.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so the array is empty.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the single Serializer.INSTANCE.
         */
        public final KSerializer<UpgradeCurrencyOffers> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
