/*
 * Describes an item by type ID, item ID and amount, and converts it to and from structured input
 * with the nested ItemSerializer. Decoding gathers two strings and an int together with a presence
 * mask. The mask constructor then keeps decoded values for set bits and uses empty strings or zero
 * otherwise. Encoding writes each field in element order only when it differs from that default or
 * the output asks for defaults.
 */
package valo.model;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class Item {

    public static final Companion Companion = new Companion();

    public final String itemTypeID;

    public final String itemID;
    /**
     * Zero both when absent from the input and in the default instance, so after a round trip
     * without forced defaults an amount of 0 cannot be told apart from a missing one.
     */
    public final int amount;

    /**
     * Delegates to Item(int), which yields empty IDs and a zero amount.
     */
    public Item() {
        this(0);
    }

    // Bits 0..2 of the mask tell which fields were present in the input.
    public Item(int i, int i2, String str, String str2) {
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, ItemSerializer.descriptor);
            throw null;
        } else {
            this.itemTypeID = (i & 1) == 0 ? "" : str;
            // Example: mask 6 leaves itemTypeID empty while keeping itemID and amount. Mask 7
            // keeps all three.
            this.itemID = (i & 2) == 0 ? "" : str2;
            if ((i & 4) == 0) {
                this.amount = 0;
            } else {
                this.amount = i2;
            }
        }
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
        // Equality covers all three fields, so items that differ only in amount are unequal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.itemTypeID, item.itemTypeID) && kotlin.jvm.internal.Intrinsics.areEqual(this.itemID, item.itemID) && this.amount == item.amount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.amount) + android.support.v4.media.d_2.b(this.itemID, this.itemTypeID.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.j("Item(itemTypeID=");
        builder.append(this.itemTypeID);
        builder.append(", itemID=");
        builder.append(this.itemID);
        builder.append(", amount=");
        return android.support.v4.media.d_2.g(builder, this.amount, ')');
    }

    public static final class Companion {
        public Companion() {
        }

        public final kotlinx.serialization.KSerializer<Item> serializer() {
            return ItemSerializer.INSTANCE;
        }
    }

    public static final class ItemSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

        public static final PluginGeneratedSerialDescriptor descriptor;

        public static final ItemSerializer INSTANCE;

        static {
            ItemSerializer itemSerializer = new ItemSerializer();
            INSTANCE = itemSerializer;
            // Three optional elements. Their order fixes the indexes 0 ItemTypeID, 1 ItemID and 2
            // Amount, which deserialize, serialize and childSerializers all follow.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.Item", itemSerializer, 3);
            generated.addElement("ItemTypeID", true);
            generated.addElement("ItemID", true);
            generated.addElement("Amount", true);
            descriptor = generated;
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = ItemSerializer.descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            String str2;
            String str;
            // one bit per decoded field
            int i = 0;
            int intElement = 0;
            boolean reading = true;
            str = null;
            str2 = null;
            input.decodeSequentially();
            while (reading) {
                // Reads until index -1. A repeated key replaces the earlier value while its bit
                // stays set, and an index above 2 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        str = input.decodeStringElement(descriptor, 0);
                        i |= 1;
                    } else if (index == 1) {
                        str2 = input.decodeStringElement(descriptor, 1);
                        i |= 2;
                    } else if (index == 2) {
                        intElement = input.decodeIntElement(descriptor, 2);
                        i |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(descriptor);
            // intElement goes before the strings to match the constructor's parameter order.
            // Swapping str and str2 would still compile but would silently exchange the two IDs.
            return new Item(i, intElement, str, str2);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // One serializer per element, in descriptor order.
            return new kotlinx.serialization.KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE};
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object o) {
            Item item = (Item) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "value");
            PluginGeneratedSerialDescriptor descriptor = ItemSerializer.descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = Item.Companion;
            // a field holding its default value is only written when the output asks for defaults
            if (android.support.v4.media.a_2.r(output, "output", descriptor, "serialDesc", descriptor) || !kotlin.jvm.internal.Intrinsics.areEqual(item.itemTypeID, "")) {
                output.encodeStringElement(descriptor, 0, item.itemTypeID);
            }
            // Same rule as for the first field, asked per index through
            // shouldEncodeElementDefault.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(item.itemID, "")) {
                output.encodeStringElement(descriptor, 1, item.itemID);
            }
            // Amount is skipped only when it is 0. Any other value, negative ones included, is
            // written.
            if (output.shouldEncodeElementDefault(descriptor, 2) || item.amount != 0) {
                output.encodeIntElement(descriptor, 2, item.amount);
            }
            output.endStructure(descriptor);
        }
    }

    /**
     * Builds the default instance that Item() delegates to.
     */
    public Item(int i) {
        this.itemTypeID = "";
        this.itemID = "";
        this.amount = 0;
    }
}
