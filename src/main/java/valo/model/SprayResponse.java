/*
 * Wraps an int status and a Spray payload and converts them to and from kotlinx.serialization
 * formats under the keys status and data. Both keys are optional. When absent, status becomes 400
 * and data a new Spray(null), and the serializer omits each field that still equals these defaults
 * unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;


@Serializable
public final class SprayResponse {
    public static final Companion Companion = new Companion();
    public final int status;
    public final Spray data;

    /**
     * Defaults to status 400 and a Spray built from null. The mask constructor falls back to the
     * same values.
     */
    public SprayResponse() {
        this.status = 400;
        this.data = new Spray(null);
    }

    /**
     * Bit 1 of i marks a decoded status and bit 2 a decoded data; a clear bit ignores the matching
     * argument. Example: i = 2 keeps the given spray and sets status to 400.
     */
    public SprayResponse(int i, int status, Spray spray) {
        if (0 != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, Serializer.descriptor);
            throw null;
        }
        if ((i & 1) == 0) {
            this.status = 400;
        } else {
            this.status = status;
        }
        if ((i & 2) == 0) {
            this.data = new Spray(null);
        } else {
            this.data = spray;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SprayResponse)) {
            return false;
        }
        SprayResponse sprayResponse = (SprayResponse) obj;
        // Both fields must match; data equality depends on Spray's own equals.
        return this.status == sprayResponse.status && Intrinsics.areEqual(this.data, sprayResponse.data);
    }

    public final int hashCode() {
        // Multiplies the status hash by 31 and adds the data hash, covering the same two fields
        // that equals compares.
        return this.data.hashCode() + (Integer.hashCode(this.status) * 31);
    }

    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.j("SprayResponse(status=");
        builder.append(this.status);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Reads and writes SprayResponse with element 0 for status and element 1 for data. These
     * indexes must stay aligned with the addElement order.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.SprayResponse", serializer, 2);
            // Marked optional, so a payload without status decodes without error and falls back to
            // 400.
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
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
            int i = 0;
            // Starts at 0, but if the status key never arrives its bit stays clear and the
            // constructor stores 400, so this 0 is never kept.
            int status = 0;
            Object obj = null;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    status = input.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    // Spray is decoded through its own serializer. The previous value is passed in
                    // case the data key repeats.
                    obj = input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, Spray.SpraySerializer.INSTANCE, obj);
                    i |= 2;
                } else {
                    // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(pluginGeneratedSerialDescriptor);
            return new SprayResponse(i, status, (Spray) obj);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Follows element order: IntSerializer for status at 0, then Spray's serializer for
            // data at 1.
            return new KSerializer[]{IntSerializer.INSTANCE, Spray.SpraySerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            SprayResponse sprayResponse = (SprayResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(sprayResponse, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = SprayResponse.Companion;
            boolean alwaysEncode = android.support.v4.media.a_2.r(output, "output", pluginGeneratedSerialDescriptor, "serialDesc", pluginGeneratedSerialDescriptor);
            // Example: status 200 is written, while 400 is omitted unless alwaysEncode is true.
            // Decoding the omitted key gives back 400, so the value survives the round trip.
            if (alwaysEncode || sprayResponse.status != 400) {
                output.encodeIntElement(pluginGeneratedSerialDescriptor, 0, sprayResponse.status);
            }
            // Compares data with a fresh Spray(null) through Spray's equals. When they are equal
            // and defaults are not requested, the key is left out.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !Intrinsics.areEqual(sprayResponse.data, new Spray(null))) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, Spray.SpraySerializer.INSTANCE, sprayResponse.data);
            }
            output.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the single Serializer.INSTANCE.
         */
        public final KSerializer<SprayResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
