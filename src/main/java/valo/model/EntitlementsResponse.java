/*
 * Holds one token string and converts it to and from structured input through the nested
 * serializer that Companion.serializer() returns. Decoding reads element indexes until the decoder
 * reports -1, records the field it saw as a bit in a mask, and passes mask and value to the mask
 * constructor, which falls back to an empty string when the bit is clear. Encoding writes the
 * token only when it differs from that empty default or the output asks for defaults, so a default
 * object writes no element at all.
 */
package valo.model;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class EntitlementsResponse {

    public static final Companion Companion = new Companion();

    /**
     * Both shown constructors leave this non-null: decoded strings come from decodeStringElement,
     * and the absent case and the no-argument constructor use an empty string. The serial name is
     * entitlements_token, not the field name.
     */
    public final String entitlementsToken;

    /**
     * Default instance; its token equals the value that serialize treats as omissible.
     */
    public EntitlementsResponse() {
        this.entitlementsToken = "";
    }

    // Bit 0 of the mask tells whether entitlementsToken was present in the input.
    public EntitlementsResponse(int i, String str) {
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, EntitlementsResponseSerializer.descriptor);
            throw null;
        } else {
            // Mask 1 keeps the decoded string. Mask 0 (field absent) gives the empty string even
            // though str is then null.
            this.entitlementsToken = (i & 1) == 0 ? "" : str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntitlementsResponse)) {
            return false;
        }
        // Equality and hashCode depend only on the token, so two responses with the same token
        // behave as the same key in hashed collections.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.entitlementsToken, ((EntitlementsResponse) obj).entitlementsToken);
    }

    @Override
    public final int hashCode() {
        return this.entitlementsToken.hashCode();
    }

    @Override
    public final String toString() {
        return app.text.TaskHelper.appendStringAndChar(android.support.v4.media.c_2.j("EntitlementsResponse(entitlementsToken="), this.entitlementsToken, ')');
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Every call returns the same INSTANCE, so callers share one serializer instead of
         * building their own.
         */
        public final kotlinx.serialization.KSerializer<EntitlementsResponse> serializer() {
            return EntitlementsResponseSerializer.INSTANCE;
        }
    }

    public static final class EntitlementsResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

        public static final EntitlementsResponseSerializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            EntitlementsResponseSerializer serializer = new EntitlementsResponseSerializer();
            INSTANCE = serializer;
            // One element, registered as optional (true), which lets input omit it without a
            // missing-field error. Its index 0 is the index used in deserialize and serialize.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.EntitlementsResponse", serializer, 1);
            generated.addElement("entitlements_token", true);
            descriptor = generated;
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = EntitlementsResponseSerializer.descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            String str;
            // one bit per decoded field
            int i = 0;
            boolean reading = true;
            str = null;
            input.decodeSequentially();
            while (reading) {
                // -1 marks the end of the structure. Index 0 is the only element, so any other
                // index aborts with UnknownFieldException. If the key repeats, the later string
                // replaces the earlier one.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    str = input.decodeStringElement(descriptor, 0);
                    i |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened by beginStructure before the object is built from the
            // collected mask and value.
            input.endStructure(descriptor);
            return new EntitlementsResponse(i, str);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // One serializer per element, in descriptor order.
            return new kotlinx.serialization.KSerializer<?>[]{StringSerializer.INSTANCE};
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object o) {
            EntitlementsResponse entitlementsResponse = (EntitlementsResponse) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entitlementsResponse, "value");
            PluginGeneratedSerialDescriptor descriptor = EntitlementsResponseSerializer.descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = EntitlementsResponse.Companion;
            // a field holding its default value is only written when the output asks for defaults
            if (android.support.v4.media.a_2.r(output, "output", descriptor, "serialDesc", descriptor) || !kotlin.jvm.internal.Intrinsics.areEqual(entitlementsResponse.entitlementsToken, "")) {
                output.encodeStringElement(descriptor, 0, entitlementsResponse.entitlementsToken);
            }
            output.endStructure(descriptor);
        }
    }
}
