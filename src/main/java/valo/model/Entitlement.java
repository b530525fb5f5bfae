/*
 * Holds an entitlement's type and item identifiers as two required strings and serializes them
 * through the nested Serializer. serialize always writes both strings, as element 0 (TypeID) and
 * element 1 (ItemID). deserialize accepts them in any order and records their arrival in a two-bit
 * mask. The masked constructor throws a missing-field exception unless both bits are set.
 * Companion.serializer() returns the single Serializer instance.
 */
package valo.model;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.text.TaskHelper;

import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class Entitlement {
    public static final Companion Companion = new Companion();

    /**
     * Read from and written to the ItemID key, element index 1.
     */
    public final String itemID;

    /**
     * Read from and written to the TypeID key, element index 0, so it is encoded before itemID
     * even though it is declared after it.
     */
    public final String typeID;

    public static final class Companion {
        public final kotlinx.serialization.KSerializer<Entitlement> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements kotlinx.serialization.internal.GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.Entitlement", INSTANCE, 2);
            // Both elements are added with false, which marks them required, and the capitalised
            // names are the keys matched in input rather than the field names.
            serialDescriptor.addElement("TypeID", false);
            serialDescriptor.addElement("ItemID", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
            Entitlement entitlement = (Entitlement) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entitlement, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = Entitlement.Companion;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(output, "output");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // No default check here: both strings are written every time, in index order, TypeID
            // first and ItemID second.
            output.encodeStringElement(serialDescriptor, 0, entitlement.typeID);
            output.encodeStringElement(serialDescriptor, 1, entitlement.itemID);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer per element, listed in descriptor index order.
            return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            // Both locals start as null and stay null if their key never arrives; the
            // constructor's mask check rejects that case before a null can reach a field.
            String typeID = null;
            boolean reading = true;
            int mask = 0;
            String itemID = null;
            // Runs until decodeElementIndex returns -1; index 0 sets bit 1, index 1 sets bit 2,
            // and a key that repeats overwrites the earlier string.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        typeID = input.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    } else if (index != 1) {
                        // Any index other than -1, 0 or 1 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        itemID = input.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDescriptor);
            // Arguments go in the constructor's order, mask first, then typeID and itemID.
            return new Entitlement(mask, typeID, itemID);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer; both fields are required.
    public Entitlement(int mask, String typeID, String itemID) {
        // Only mask 3, with both keys present, is accepted. Example: input with only TypeID gives
        // mask 1, and 1 & 3 = 1 fails this test, so throwMissingFieldException receives mask 1,
        // the required mask 3 and the descriptor.
        if (3 == (mask & 3)) {
            this.typeID = typeID;
            this.itemID = itemID;
            return;
        }
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 3, Serializer.descriptor);
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Entitlement)) {
            return false;
        }
        Entitlement entitlement = (Entitlement) obj;
        // Equal only when both identifier strings match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typeID, entitlement.typeID) || !kotlin.jvm.internal.Intrinsics.areEqual(this.itemID, entitlement.itemID)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: if typeID hashes to 2 and itemID to 5, the result is 2 * 31 + 5 = 67.
        return this.itemID.hashCode() + (this.typeID.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.j("Entitlement(typeID=");
        builder.append(this.typeID);
        builder.append(", itemID=");
        return TaskHelper.appendStringAndChar(builder, this.itemID, ')');
    }
}
