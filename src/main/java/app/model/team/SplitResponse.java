/*
 * Holds a split's id and its i18n string, both defaulting to "". Serializer decodes element 0 into
 * splitId and element 1 into i18n, marking each arrival in a bit mask, and the mask-taking
 * constructor keeps the decoded values and uses "" for the rest. serialize writes a field only
 * when it is non-empty or the encoder asks for defaults.
 */
package app.model.team;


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
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SplitResponse {
    public static final Companion Companion = new Companion();
    public final String i18n;
    public final String splitId;

    /**
     * Uses the same empty-string defaults that serialize compares against when deciding whether to
     * omit a field.
     */
    public SplitResponse() {
        this.splitId = "";
        this.i18n = "";
    }

    /**
     * Bit 1 marks splitId and bit 2 marks i18n; for example seen = 2 gives splitId "" and keeps
     * the decoded i18n, and seen = 0 leaves both empty.
     */
    public SplitResponse(int seen, String splitId2, String i18n2) {
        // No element is required, so this missing-field check never fires.
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, Serializer.descriptor);
            throw null;
        }
        this.splitId = (seen & 1) == 0 ? "" : splitId2;
        this.i18n = (seen & 2) == 0 ? "" : i18n2;
    }

    @Override
    public final boolean equals(Object o) {
        // Instances are equal when both splitId and i18n are equal strings, the same two fields
        // hashCode uses.
        if (this == o) {
            return true;
        }
        if (!(o instanceof SplitResponse)) {
            return false;
        }
        SplitResponse other = (SplitResponse) o;
        if (!Intrinsics.areEqual(splitId, other.splitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(i18n, other.i18n)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives splitId.hashCode() * 31 + i18n.hashCode(); two empty strings hash to 0.
        int result = splitId.hashCode() * 31;
        return i18n.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SplitResponse(splitId=").append(splitId).append(", i18n=").append(i18n).append(')').toString();
    }

    public static final class Companion {
        public final KSerializer<SplitResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Declares two optional elements, so no field is ever reported missing; index 0 is
            // splitId and index 1 is i18n.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.esports.lol.SplitResponse",
                    INSTANCE, 2);
            serialDesc.addElement("splitId", true);
            serialDesc.addElement("i18n", true);
            descriptor = serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder curInput = decoder.beginStructure(serialDesc);
            curInput.decodeSequentially();
            String i18n = null;
            boolean readMore = true;
            String splitId = null;
            int seen = 0;
            while (readMore) {
                // -1 ends the loop, 0 reads splitId and 1 reads i18n, and any other index throws
                // UnknownFieldException; a repeated index simply overwrites the earlier string.
                int index = curInput.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        i18n = curInput.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        continue;
                    }
                    splitId = curInput.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                    continue;
                }
                readMore = false;
            }
            curInput.endStructure(serialDesc);
            // A string never read is still null here, and the constructor replaces it with ""
            // because its bit in seen is clear.
            return new SplitResponse(seen, splitId, i18n);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            SplitResponse self = (SplitResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = SplitResponse.Companion;
            boolean encodeDefaults = output.shouldEncodeElementDefault(serialDesc, 0);
            // An empty splitId matches the default and is skipped unless the encoder asks for
            // defaults; i18n follows the same rule below.
            if (encodeDefaults || !Intrinsics.areEqual(self.splitId, "")) {
                output.encodeStringElement(serialDesc, 0, self.splitId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.i18n, "")) {
                output.encodeStringElement(serialDesc, 1, self.i18n);
            }
            output.endStructure(serialDesc);
        }
    }
}
