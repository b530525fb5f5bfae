/*
 * Defines a reward entry made of an item type id, an item id and a quantity, together with the
 * kotlinx.serialization serializer that maps it to input keys ItemTypeID, ItemID and Quantity.
 * deserialize records which of the three keys appeared in a bitmask and passes it to the
 * mask-taking constructor, which falls back to an empty string or 0 for anything missing.
 * serialize writes the three elements in descriptor order and leaves out values equal to their
 * defaults unless defaults are requested.
 */
package valo.model;

import android.support.v4.media.a_2;
import android.support.v4.media.c_2;
import android.support.v4.media.d_2;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * Every field has a default, so a Rewards built from input with no keys has empty ids and a
 * quantity of 0.
 */
@Serializable
public final class Rewards {
    public static final Companion Companion = new Companion();
    public final String itemID;
    public final String itemTypeID;
    public final int quantity;

    /**
     * One shared serializer; its descriptor fixes both the index order and the external key names.
     */
    public static final class RewardsSerializer implements GeneratedSerializer {
        public static final RewardsSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            RewardsSerializer rewardsSerializer = new RewardsSerializer();
            INSTANCE = rewardsSerializer;
            // The count 3 must match the addElement calls below. Each true marks the key optional,
            // so a missing key is filled with its default.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.Rewards", rewardsSerializer, 3);
            // External names start with a capital letter and differ from the Java field names.
            // Input must use ItemTypeID (index 0), ItemID (index 1) and Quantity (index 2)
            // exactly, and the seen bit for index i is 1 << i.
            pluginGeneratedSerialDescriptor.addElement("ItemTypeID", true);
            pluginGeneratedSerialDescriptor.addElement("ItemID", true);
            pluginGeneratedSerialDescriptor.addElement("Quantity", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Rewards has no type parameters, so no serializers are supplied.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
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
            String itemTypeID = null;
            String itemID = null;
            // For example, input with ItemID "a" and Quantity 3 sets bits 2 and 4, so seen is 6.
            // itemTypeID then falls back to an empty string.
            int seen = 0;
            int quantity = 0;
            while (reading) {
                // Keys are read in the order the decoder reports; -1 means none remain.
                int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        itemTypeID = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        itemID = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        quantity = input.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                        seen |= 4;
                    } else {
                        // An index the descriptor does not define ends decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(pluginGeneratedSerialDescriptor);
            // The constructor takes quantity before the two strings, unlike the element order, so
            // the arguments here must follow that signature.
            return new Rewards(seen, quantity, itemTypeID, itemID);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the descriptor indices: two strings, then the int.
            return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            Rewards rewards = (Rewards) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(rewards, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = Rewards.Companion;
            // ItemTypeID is written when this computed flag is true or when itemTypeID is
            // non-empty.
            boolean shouldEncodeFirst = a_2.r(output, "output", pluginGeneratedSerialDescriptor, "serialDesc", pluginGeneratedSerialDescriptor);
            if (shouldEncodeFirst || !Intrinsics.areEqual(rewards.itemTypeID, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, rewards.itemTypeID);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !Intrinsics.areEqual(rewards.itemID, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, rewards.itemID);
            }
            // A quantity of 0 is left out unless defaults are requested, and it reads back as 0
            // through the default.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || rewards.quantity != 0) {
                output.encodeIntElement(pluginGeneratedSerialDescriptor, 2, rewards.quantity);
            }
            output.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    public Rewards() {
        this.itemTypeID = "";
        this.itemID = "";
        this.quantity = 0;
    }

    /**
     * Used by deserialize. Each field keeps the passed value only when its bit in seen is set, and
     * otherwise takes the default.
     */
    public Rewards(int seen, int quantity, String itemTypeID, String itemID) {
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, RewardsSerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            this.itemTypeID = "";
        } else {
            this.itemTypeID = itemTypeID;
        }
        if ((seen & 2) == 0) {
            this.itemID = "";
        } else {
            this.itemID = itemID;
        }
        if ((seen & 4) == 0) {
            this.quantity = 0;
        } else {
            this.quantity = quantity;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rewards)) {
            return false;
        }
        Rewards rewards = (Rewards) obj;
        // Compares all three fields.
        if (!Intrinsics.areEqual(this.itemTypeID, rewards.itemTypeID) || !Intrinsics.areEqual(this.itemID, rewards.itemID) || this.quantity != rewards.quantity) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(quantity) is just quantity, added after the two id strings are combined
        // starting from itemTypeID times 31.
        return Integer.hashCode(this.quantity) + d_2.b(this.itemID, this.itemTypeID.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Builds text of the form Rewards(itemTypeID=…, itemID=…, quantity=…) using the Java field
        // names, not the external key names.
        StringBuilder builder = c_2.j("Rewards(itemTypeID=");
        builder.append(this.itemTypeID);
        builder.append(", itemID=");
        builder.append(this.itemID);
        builder.append(", quantity=");
        return d_2.g(builder, this.quantity, ')');
    }

    public static final class Companion {
        /**
         * Returns the single shared RewardsSerializer instance.
         */
        public final KSerializer<Rewards> serializer() {
            return RewardsSerializer.INSTANCE;
        }
    }
}
