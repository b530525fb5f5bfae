/*
 * Wraps a server response as a summary plus a generic body, using a kotlinx.serialization
 * serializer built for each body type. The companion's serializer method takes the body's
 * serializer and returns a NetworkDataSerializer. That serializer decodes the two fields in any
 * order, records which ones arrived in a bit mask and hands the mask to the constructor. The
 * constructor rejects the object unless both fields were seen, although the body's value may
 * itself be null.
 */
package network.remote;


import android.support.v4.media.c_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class NetworkData<T> {

    /**
     * Entry point for getting a serializer; a body serializer must be supplied because the class
     * is generic.
     */
    public static final NetworkDataCompanion Companion = new NetworkDataCompanion();
    /**
     * Class-level descriptor used for the constructor's missing-field error; it has the same name
     * and elements as each serializer's own descriptor but no serializer attached.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    public final SummaryResponse summary;
    /**
     * May be null: hashCode and both serializer directions allow a null body.
     */
    public final T body;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkData)) {
            return false;
        }
        NetworkData networkData = (NetworkData) other;
        if (!Intrinsics.areEqual(this.summary, networkData.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, networkData.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Assumes summary is non-null; a null body adds 0, so two wrappers with equal summaries
        // and null bodies hash the same.
        int hashCode = this.summary.hashCode() * 31;
        T t = this.body;
        return hashCode + (t == null ? 0 : t.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = c_2.j("NetworkData(summary=");
        builder.append(this.summary);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(')');
        return builder.toString();
    }
    /**
     * Holds one body serializer, so each body type needs its own instance.
     */
    public static final class NetworkDataSerializer<T> implements GeneratedSerializer {

        public final KSerializer<T> typeSerial0;

        /**
         * Built per instance because it is registered with this serializer; element 0 is summary
         * and element 1 is body, and neither is optional.
         */
        public final PluginGeneratedSerialDescriptor descriptor;

        public NetworkDataSerializer(KSerializer typeSerial0) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.NetworkData", this, 2);
            pluginGeneratedSerialDescriptor.addElement("summary", false);
            pluginGeneratedSerialDescriptor.addElement("body", false);
            this.descriptor = pluginGeneratedSerialDescriptor;
            this.typeSerial0 = typeSerial0;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[]{this.typeSerial0};
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The body serializer is wrapped as nullable, matching the nullable decode and encode
            // below.
            return new KSerializer[]{SummaryResponse.SummaryResponseSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(this.typeSerial0)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = this.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The result is ignored, so fields are always read through the index loop below, which
            // accepts them in any order.
            input.decodeSequentially();
            Object body = null;
            boolean reading = true;
            // bit 0: summary read, bit 1: body read
            int mask = 0;
            Object summary = null;
            while (reading) {
                // -1 marks the end of the structure; any index other than 0 or 1 is rejected.
                int v = input.decodeElementIndex(serialDesc);
                if (v != -1) {
                    if (v == 0) {
                        // The earlier value is passed back in, so a repeated key is decoded with
                        // the previous result available.
                        summary = input.decodeSerializableElement(serialDesc, 0, SummaryResponse.SummaryResponseSerializer.INSTANCE, summary);
                        mask |= 1;
                    } else if (v == 1) {
                        body = input.decodeNullableSerializableElement(serialDesc, 1, this.typeSerial0, body);
                        mask |= 2;
                    } else {
                        throw new UnknownFieldException(v);
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDesc);
            // For example, input with only summary gives mask 1, and the constructor then throws.
            return new NetworkData(mask, (SummaryResponse) summary, body);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            NetworkData networkData = (NetworkData) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(networkData, "value");
            PluginGeneratedSerialDescriptor serialDesc = this.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            KSerializer<T> typeSerial0 = this.typeSerial0;
            NetworkDataCompanion networkDataCompanion = Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            // Both elements are always written, the body as null when absent, so decoding this
            // output always yields mask 3.
            output.encodeSerializableElement(serialDesc, 0, SummaryResponse.SummaryResponseSerializer.INSTANCE, networkData.summary);
            output.encodeNullableSerializableElement(serialDesc, 1, typeSerial0, (T) networkData.body);
            output.endStructure(serialDesc);
        }
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.NetworkData", null, 2);
        pluginGeneratedSerialDescriptor.addElement("summary", false);
        pluginGeneratedSerialDescriptor.addElement("body", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * i is the decode mask; a caller outside deserialize must pass 3 to get an object.
     */
    public NetworkData(int i, SummaryResponse summary2, Object body2) {
        // both fields are required
        if (3 != (i & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 3, descriptor);
            throw null;
        }
        this.summary = summary2;
        this.body = (T) body2;
    }
    public static final class NetworkDataCompanion {
        /**
         * Returns a new serializer on every call rather than a shared one.
         */
        public final <T0> KSerializer<NetworkData<T0>> serializer(KSerializer<T0> typeSerial0) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            return new NetworkDataSerializer(typeSerial0);
        }
    }
}
