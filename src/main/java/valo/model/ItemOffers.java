/*
 * Represents one offer entry: an ID string, a nested Offer, a discount percentage and a map from
 * string keys to integer costs, with a nested serializer for all four. deserialize decodes
 * elements by index while building a four-bit presence mask. It hands Offer to
 * Offer.OfferSerializer and the map to a LinkedHashMapSerializer of string to int. The mask
 * constructor then keeps decoded values for set bits and otherwise uses an empty string, new
 * Offer(null), 0.0f or an empty map. serialize writes each element in index order unless it equals
 * that default and the output does not ask for defaults.
 */
package valo.model;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class ItemOffers {

    public static final Companion Companion = new Companion();

    public final String bundleItemOfferID;

    public final Offer offer;
    public final float discountPercent;

    /**
     * Decoded maps come from LinkedHashMapSerializer and keep the input's key order. Absent ones
     * are the map returned by MapsKt.emptyMap.
     */
    public final Map<String, Integer> discountedCost;

    /**
     * Default instance with the same values the mask constructor substitutes for absent fields.
     */
    public ItemOffers() {
        Offer offer = new Offer(null);
        Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        this.bundleItemOfferID = "";
        this.offer = offer;
        this.discountPercent = 0.0f;
        this.discountedCost = emptyMap;
    }

    // Bits 0..3 of the mask tell which fields were present in the input.
    public ItemOffers(int i, String str, Offer offer, float f2, Map map) {
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, ItemOffersSerializer.descriptor);
            throw null;
        }
        this.bundleItemOfferID = (i & 1) == 0 ? "" : str;
        if ((i & 2) == 0) {
            this.offer = new Offer(null);
        } else {
            this.offer = offer;
        }
        if ((i & 4) == 0) {
            this.discountPercent = 0.0f;
        } else {
            this.discountPercent = f2;
        }
        if ((i & 8) == 0) {
            this.discountedCost = kotlin.collections.MapsKt.emptyMap();
        } else {
            this.discountedCost = map;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemOffers)) {
            return false;
        }
        ItemOffers other = (ItemOffers) obj;
        // Float.valueOf boxes both percentages, so the comparison uses Float.equals rather than
        // ==. Two NaN percentages therefore count as equal, and 0.0f and -0.0f do not.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.bundleItemOfferID, other.bundleItemOfferID) && kotlin.jvm.internal.Intrinsics.areEqual(this.offer, other.offer) && kotlin.jvm.internal.Intrinsics.areEqual((Object) Float.valueOf(this.discountPercent), Float.valueOf(other.discountPercent)) && kotlin.jvm.internal.Intrinsics.areEqual(this.discountedCost, other.discountedCost);
    }

    @Override
    public final int hashCode() {
        return this.discountedCost.hashCode() + android.support.v4.media.b_2.a(this.discountPercent, (this.offer.hashCode() + (this.bundleItemOfferID.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.j("ItemOffers(bundleItemOfferID=");
        builder.append(this.bundleItemOfferID);
        builder.append(", offer=");
        builder.append(this.offer);
        builder.append(", discountPercent=");
        builder.append(this.discountPercent);
        builder.append(", discountedCost=");
        builder.append(this.discountedCost);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        public Companion() {
        }

        public final kotlinx.serialization.KSerializer<ItemOffers> serializer() {
            return ItemOffersSerializer.INSTANCE;
        }
    }

    public static final class ItemOffersSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

        public static final PluginGeneratedSerialDescriptor descriptor;

        public static final ItemOffersSerializer INSTANCE = new ItemOffersSerializer();

        static {
            // Four optional elements in index order 0 to 3. deserialize, serialize and
            // childSerializers rely on this same order.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.ItemOffers", INSTANCE, 4);
            generated.addElement("BundleItemOfferID", true);
            generated.addElement("Offer", true);
            generated.addElement("DiscountPercent", true);
            generated.addElement("DiscountedCost", true);
            descriptor = generated;
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = ItemOffersSerializer.descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            Offer offer;
            String str;
            Map map;
            float floatElement;
            // one bit per decoded field
            int i2 = 0;
            boolean reading = true;
            map = null;
            str = null;
            offer = null;
            floatElement = 0.0f;
            input.decodeSequentially();
            while (reading) {
                // The loop ends at -1. Indexes 0 to 3 set bits 1, 2, 4 and 8, and any other index
                // throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        str = input.decodeStringElement(descriptor, 0);
                        i2 |= 1;
                    } else if (index == 1) {
                        // If the key already appeared, the earlier Offer is passed to the library
                        // as the previous value.
                        offer = (Offer) input.decodeSerializableElement(descriptor, 1, Offer.OfferSerializer.INSTANCE, offer);
                        i2 |= 2;
                    } else if (index == 2) {
                        floatElement = input.decodeFloatElement(descriptor, 2);
                        i2 |= 4;
                    } else if (index == 3) {
                        // Keys decode as strings and values as ints. A fresh
                        // LinkedHashMapSerializer is built here and again in childSerializers and
                        // serialize, each with the same key and value serializers.
                        map = (Map) input.decodeSerializableElement(descriptor, 3, new kotlinx.serialization.internal.LinkedHashMapSerializer<>(StringSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE), map);
                        i2 |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(descriptor);
            // Example: input with only DiscountPercent 15 gives mask 4 and an instance with an
            // empty ID, new Offer(null), 15.0f and an empty map.
            return new ItemOffers(i2, str, offer, floatElement, map);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // Serializer order follows the descriptor: string, Offer, float, then the
            // string-to-int map.
            return new kotlinx.serialization.KSerializer<?>[]{StringSerializer.INSTANCE, Offer.OfferSerializer.INSTANCE, kotlinx.serialization.internal.FloatSerializer.INSTANCE, new kotlinx.serialization.internal.LinkedHashMapSerializer<>(StringSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE)};
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object o) {
            // Any object other than an ItemOffers fails here with ClassCastException. A null value
            // passes the cast and is rejected by the null check below.
            ItemOffers itemOffers = (ItemOffers) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemOffers, "value");
            PluginGeneratedSerialDescriptor descriptor = ItemOffersSerializer.descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = ItemOffers.Companion;
            // a field holding its default value is only written when the output asks for defaults
            if (android.support.v4.media.a_2.r(output, "output", descriptor, "serialDesc", descriptor) || !kotlin.jvm.internal.Intrinsics.areEqual(itemOffers.bundleItemOfferID, "")) {
                output.encodeStringElement(descriptor, 0, itemOffers.bundleItemOfferID);
            }
            // Compares with a freshly built Offer(null), so whether it is omitted depends on
            // Offer's equals.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(itemOffers.offer, new Offer(null))) {
                output.encodeSerializableElement(descriptor, 1, Offer.OfferSerializer.INSTANCE, itemOffers.offer);
            }
            // Float.equals compares bits, so -0.0f is unequal to 0.0f and gets written, while 0.0f
            // is skipped unless defaults are forced.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !kotlin.jvm.internal.Intrinsics.areEqual((Object) Float.valueOf(itemOffers.discountPercent), Float.valueOf(0.0f))) {
                output.encodeFloatElement(descriptor, 2, itemOffers.discountPercent);
            }
            // Map equality is by entries, so a decoded empty LinkedHashMap counts as the default
            // and is skipped just like emptyMap().
            if (output.shouldEncodeElementDefault(descriptor, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(itemOffers.discountedCost, kotlin.collections.MapsKt.emptyMap())) {
                output.encodeSerializableElement(descriptor, 3, new kotlinx.serialization.internal.LinkedHashMapSerializer<>(StringSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE), itemOffers.discountedCost);
            }
            output.endStructure(descriptor);
        }
    }
}
