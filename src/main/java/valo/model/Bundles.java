/*
 * Models a bundle record of ten fields (three string ids, lists of Items and ItemOffers, two
 * string-to-int cost maps, a discount percent, a remaining-seconds count and a wholesale flag) and
 * converts it to and from kotlinx.serialization formats. Every field has a default, so the record
 * can be built empty. The nested Serializer reads any subset of keys, records which ones arrived
 * in a bit mask, and passes that mask to the second constructor, which fills the rest with those
 * same defaults. When writing, the Serializer omits each field that still equals its default
 * unless the encoder asks for defaults. equals, hashCode and toString cover all ten fields.
 */
package valo.model;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.text.TaskHelper;

@Serializable
public final class Bundles {
    /**
     * Gives callers Bundles.Companion.serializer(), which returns the single Serializer.INSTANCE
     * rather than a new serializer on each call.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String dataAssetID;
    public final String currencyID;
    /**
     * An empty list counts as the default: the serializer skips writing it, and a missing Items
     * key yields a new empty list.
     */
    public final ArrayList<Items> items;
    public final ArrayList<ItemOffers> itemOffers;
    /**
     * Decoded through a LinkedHashMapSerializer of String to Int. The default is Kotlin's empty
     * map, and any empty map equals it under Map.equals, so an empty decoded map is also omitted
     * when writing.
     */
    public final Map<String, Integer> totalBaseCost;
    public final Map<String, Integer> totalDiscountedCost;
    /**
     * Compared through Double.valueOf in equals and in the serializer, so -0.0 counts as different
     * from the 0.0 default, and NaN equals NaN.
     */
    public final double totalDiscountPercent;
    public final int durationRemainingInSeconds;
    public final boolean wholesaleOnly;

    /**
     * Builds the all-default record. It equals what the mask constructor produces with a mask of
     * 0, and serializing it writes no fields unless the encoder asks for defaults.
     */
    public Bundles() {
        ArrayList items = new ArrayList();
        ArrayList itemOffers = new ArrayList();
        Map baseCost = kotlin.collections.MapsKt.emptyMap();
        Map discountedCost = kotlin.collections.MapsKt.emptyMap();
        this.id = "";
        this.dataAssetID = "";
        this.currencyID = "";
        this.items = items;
        this.itemOffers = itemOffers;
        this.totalBaseCost = baseCost;
        this.totalDiscountedCost = discountedCost;
        this.totalDiscountPercent = 0.0;
        this.durationRemainingInSeconds = 0;
        this.wholesaleOnly = false;
    }

    /**
     * Used by the deserializer. Bit k of i is set when descriptor element k was read, from bit 0
     * (1) for id up to bit 9 (512) for wholesaleOnly. A clear bit discards the passed argument and
     * stores the default instead, so nulls passed for absent elements never reach the fields.
     */
    public Bundles(int i, String id, String dataAssetID, String currencyID, ArrayList items, ArrayList itemOffers, Map totalBaseCost, Map totalDiscountedCost, double totalDiscountPercent, int durationRemainingInSeconds, boolean wholesaleOnly) {
        if (0 != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, Serializer.descriptor);
            throw null;
        }
        // Example: a payload holding only ID and WholesaleOnly gives i = 1 | 512 = 513. Only these
        // two branches take the decoded values, and the other eight fields get their defaults.
        if ((i & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((i & 2) == 0) {
            this.dataAssetID = "";
        } else {
            this.dataAssetID = dataAssetID;
        }
        if ((i & 4) == 0) {
            this.currencyID = "";
        } else {
            this.currencyID = currencyID;
        }
        // Each absent list gets its own new ArrayList rather than a shared instance.
        if ((i & 8) == 0) {
            this.items = new ArrayList();
        } else {
            this.items = items;
        }
        if ((i & 16) == 0) {
            this.itemOffers = new ArrayList();
        } else {
            this.itemOffers = itemOffers;
        }
        if ((i & 32) == 0) {
            this.totalBaseCost = kotlin.collections.MapsKt.emptyMap();
        } else {
            this.totalBaseCost = totalBaseCost;
        }
        if ((i & 64) == 0) {
            this.totalDiscountedCost = kotlin.collections.MapsKt.emptyMap();
        } else {
            this.totalDiscountedCost = totalDiscountedCost;
        }
        if ((i & 128) == 0) {
            this.totalDiscountPercent = 0.0;
        } else {
            this.totalDiscountPercent = totalDiscountPercent;
        }
        if ((i & 256) == 0) {
            this.durationRemainingInSeconds = 0;
        } else {
            this.durationRemainingInSeconds = durationRemainingInSeconds;
        }
        if ((i & 512) == 0) {
            this.wholesaleOnly = false;
        } else {
            this.wholesaleOnly = wholesaleOnly;
        }
    }

    /**
     * Compares all ten fields: lists and maps by their own equals, and the double by boxed Double
     * equality.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bundles)) {
            return false;
        }
        Bundles bundles = (Bundles) obj;
        return Intrinsics.areEqual(this.id, bundles.id) && Intrinsics.areEqual(this.dataAssetID, bundles.dataAssetID) && Intrinsics.areEqual(this.currencyID, bundles.currencyID) && Intrinsics.areEqual(this.items, bundles.items) && Intrinsics.areEqual(this.itemOffers, bundles.itemOffers) && Intrinsics.areEqual(this.totalBaseCost, bundles.totalBaseCost) && Intrinsics.areEqual(this.totalDiscountedCost, bundles.totalDiscountedCost) && Intrinsics.areEqual(Double.valueOf(this.totalDiscountPercent), Double.valueOf(bundles.totalDiscountPercent)) && this.durationRemainingInSeconds == bundles.durationRemainingInSeconds && this.wholesaleOnly == bundles.wholesaleOnly;
    }

    /**
     * Folds the fields into one int in declaration order, from id through the lists, the two cost
     * maps, the discount and the duration, with the factor 31 applied or passed at each step.
     */
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        String str = this.dataAssetID;
        int dataAssetHash = android.support.v4.media.d_2.b(str, hashCode, 31);
        String currency = this.currencyID;
        int combined = (this.totalDiscountedCost.hashCode() + ((this.totalBaseCost.hashCode() + ((this.itemOffers.hashCode() + ((this.items.hashCode() + android.support.v4.media.d_2.b(currency, dataAssetHash, 31)) * 31)) * 31)) * 31)) * 31;
        int discountHash = Double.hashCode(this.totalDiscountPercent);
        // wholesaleOnly is added last as 1 or 0, after the duration step.
        return (this.wholesaleOnly ? 1 : 0) + android.support.v4.media.b_2.b(this.durationRemainingInSeconds, (discountHash + combined) * 31, 31);
    }

    /**
     * Lists the fields as name=value pairs in declaration order, giving Bundles(id=..., ...,
     * wholesaleOnly=...). The flag and the ')' character are handed to the final call.
     */
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.j("Bundles(id=");
        builder.append(this.id);
        builder.append(", dataAssetID=");
        builder.append(this.dataAssetID);
        builder.append(", currencyID=");
        builder.append(this.currencyID);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", itemOffers=");
        builder.append(this.itemOffers);
        builder.append(", totalBaseCost=");
        builder.append(this.totalBaseCost);
        builder.append(", totalDiscountedCost=");
        builder.append(this.totalDiscountedCost);
        builder.append(", totalDiscountPercent=");
        builder.append(this.totalDiscountPercent);
        builder.append(", durationRemainingInSeconds=");
        builder.append(this.durationRemainingInSeconds);
        builder.append(", wholesaleOnly=");
        return TaskHelper.appendAndClose(builder, this.wholesaleOnly, ')');
    }

    /**
     * Reads and writes Bundles field by field against the descriptor. The element indexes 0 to 9
     * used in deserialize, childSerializers and serialize must all match the order of the
     * addElement calls.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        /**
         * Describes the ten elements under their serial names. A format reads and writes these
         * strings (ID, DataAssetID and so on), not the Java field names.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The last argument is the element count. It must equal the number of addElement calls
            // that follow, here 10.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.Bundles", serializer, 10);
            // The true flag marks each element optional, so a missing key is not an error and the
            // constructor default applies instead.
            pluginGeneratedSerialDescriptor.addElement("ID", true);
            pluginGeneratedSerialDescriptor.addElement("DataAssetID", true);
            pluginGeneratedSerialDescriptor.addElement("CurrencyID", true);
            pluginGeneratedSerialDescriptor.addElement("Items", true);
            pluginGeneratedSerialDescriptor.addElement("ItemOffers", true);
            pluginGeneratedSerialDescriptor.addElement("TotalBaseCost", true);
            pluginGeneratedSerialDescriptor.addElement("TotalDiscountedCost", true);
            pluginGeneratedSerialDescriptor.addElement("TotalDiscountPercent", true);
            pluginGeneratedSerialDescriptor.addElement("DurationRemainingInSeconds", true);
            pluginGeneratedSerialDescriptor.addElement("WholesaleOnly", true);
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
            // Its return value is not used; the loop below reads by index in either case.
            input.decodeSequentially();
            // Presence mask: bit k is set once element k is decoded, and the constructor uses it
            // to decide which arguments are kept.
            int i = 0;
            boolean wholesaleOnly = false;
            double totalDiscountPercent = 0.0;
            String id = null;
            String dataAssetID = null;
            String currencyID = null;
            Object items = null;
            Object itemOffers = null;
            Object totalDiscountedCost = null;
            Object totalBaseCost = null;
            int durationRemainingInSeconds = 0;
            boolean reading = true;
            while (reading) {
                // -1 is the decoder's signal that no elements remain. Elements may arrive in any
                // order, since each case writes only its own local and bit.
                int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        dataAssetID = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        currencyID = input.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        // The previous value is passed back in, so if Items appears twice the list
                        // serializer receives what was read before. A repeated string element, by
                        // contrast, simply overwrites the local.
                        items = input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, new ArrayListSerializer(Items.ItemsSerializer.INSTANCE), items);
                        i |= 8;
                        break;
                    case 4:
                        itemOffers = input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, new ArrayListSerializer(ItemOffers.ItemOffersSerializer.INSTANCE), itemOffers);
                        i |= 16;
                        break;
                    case 5:
                        // Both cost maps decode to a LinkedHashMap, so the key order from the
                        // input is kept.
                        totalBaseCost = input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 5, new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE), totalBaseCost);
                        i |= 32;
                        break;
                    case 6:
                        totalDiscountedCost = input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 6, new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE), totalDiscountedCost);
                        i |= 64;
                        break;
                    case 7:
                        totalDiscountPercent = input.decodeDoubleElement(pluginGeneratedSerialDescriptor, 7);
                        i |= 128;
                        break;
                    case 8:
                        durationRemainingInSeconds = input.decodeIntElement(pluginGeneratedSerialDescriptor, 8);
                        i |= 256;
                        break;
                    case 9:
                        wholesaleOnly = input.decodeBooleanElement(pluginGeneratedSerialDescriptor, 9);
                        i |= 512;
                        break;
                    default:
                        // Any index outside 0 to 9 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(pluginGeneratedSerialDescriptor);
            // Absent lists and maps are still null here, but their mask bits are clear, so the
            // constructor replaces them with defaults. The same holds for the 0.0, 0 and false
            // locals.
            return new Bundles(i, id, dataAssetID, currencyID, (ArrayList) items, (ArrayList) itemOffers, (Map) totalBaseCost, (Map) totalDiscountedCost, totalDiscountPercent, durationRemainingInSeconds, wholesaleOnly);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, new ArrayListSerializer(Items.ItemsSerializer.INSTANCE), new ArrayListSerializer(ItemOffers.ItemOffersSerializer.INSTANCE), new LinkedHashMapSerializer(stringSerializer, IntSerializer.INSTANCE), new LinkedHashMapSerializer(stringSerializer, IntSerializer.INSTANCE), DoubleSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Bundles bundles = (Bundles) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(bundles, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = Bundles.Companion;
            // When alwaysEncode is true, id is written even if empty. The other elements each ask
            // shouldEncodeElementDefault on their own.
            boolean alwaysEncode = android.support.v4.media.a_2.r(output, "output", pluginGeneratedSerialDescriptor, "serialDesc", pluginGeneratedSerialDescriptor);
            if (alwaysEncode || !Intrinsics.areEqual(bundles.id, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, bundles.id);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !Intrinsics.areEqual(bundles.dataAssetID, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, bundles.dataAssetID);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || !Intrinsics.areEqual(bundles.currencyID, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 2, bundles.currencyID);
            }
            // Compares the list by content with a fresh empty ArrayList, so any empty items list
            // is skipped and any non-empty one is written.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || !Intrinsics.areEqual(bundles.items, new ArrayList())) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, new ArrayListSerializer(Items.ItemsSerializer.INSTANCE), bundles.items);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || !Intrinsics.areEqual(bundles.itemOffers, new ArrayList())) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 4, new ArrayListSerializer(ItemOffers.ItemOffersSerializer.INSTANCE), bundles.itemOffers);
            }
            // An empty LinkedHashMap equals the empty map here, so a decoded empty map is dropped
            // when it is encoded again.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || !Intrinsics.areEqual(bundles.totalBaseCost, kotlin.collections.MapsKt.emptyMap())) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 5, new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE), bundles.totalBaseCost);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || !Intrinsics.areEqual(bundles.totalDiscountedCost, kotlin.collections.MapsKt.emptyMap())) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 6, new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE), bundles.totalDiscountedCost);
            }
            // Uses boxed comparison: a discount of 0.0 is skipped, while -0.0 is unequal to it and
            // is written.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || !Intrinsics.areEqual(Double.valueOf(bundles.totalDiscountPercent), Double.valueOf(0.0))) {
                output.encodeDoubleElement(pluginGeneratedSerialDescriptor, 7, bundles.totalDiscountPercent);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || bundles.durationRemainingInSeconds != 0) {
                output.encodeIntElement(pluginGeneratedSerialDescriptor, 8, bundles.durationRemainingInSeconds);
            }
            // The flag is written only when true, since false is its default.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9) || bundles.wholesaleOnly) {
                output.encodeBooleanElement(pluginGeneratedSerialDescriptor, 9, bundles.wholesaleOnly);
            }
            // Closes the structure after the last element.
            output.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Bundles has no type parameters, so no serializers are supplied for them.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<Bundles> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
