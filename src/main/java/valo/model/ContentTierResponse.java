/*
 * Holds a status code and a list of ContentTier entries, and serializes them with
 * kotlinx.serialization through the nested Serializer. serialize writes status and data as
 * elements 0 and 1 of one shared descriptor and skips each value that equals its default unless
 * the output asks for defaults. deserialize reads elements in whatever order the decoder reports
 * them and records each arrival as a bit in a mask. It then hands that mask to the masked
 * constructor, which fills absent fields with 400 and an empty list. Companion.serializer()
 * returns the single Serializer instance.
 */
package valo.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlinx.serialization.Serializable
public final class ContentTierResponse {
    /**
     * Static access point for callers that need the serializer; serializer() always hands back
     * Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Set to an empty list by both constructors when no list is given; hashCode calls
     * data.hashCode() directly, so the field is expected to hold a list.
     */
    public final List<ContentTier> data;
    /**
     * Holds 400 when built with the no-argument constructor or when the input has no status key.
     */
    public final int status;

    public static final class Companion {
        public final kotlinx.serialization.KSerializer<ContentTierResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements kotlinx.serialization.internal.GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Shared by serialize, deserialize and the masked constructor's missing-field check; every
         * encode and decode call uses the indices fixed here, 0 for status and 1 for data.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Declares two elements under the serial name; passing true marks each as optional, so
            // input lacking either key still decodes.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.ContentTierResponse", INSTANCE, 2);
            serialDescriptor.addElement("status", true);
            serialDescriptor.addElement("data", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
            ContentTierResponse contentTierResponse = (ContentTierResponse) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentTierResponse, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = ContentTierResponse.Companion;
            // Its result gates only the status element below; the list element calls
            // shouldEncodeElementDefault for index 1 itself.
            boolean encodeDefault = android.support.v4.media.a_2.r(output, "output", serialDescriptor, "serialDesc", serialDescriptor);
            // Values equal to their defaults are only written when the output asks for them.
            if (encodeDefault || contentTierResponse.status != 400) {
                // Example: status 200 is always written; status 400 is left out unless
                // encodeDefault is true, and decoding then restores 400 because bit 1 stays clear.
                output.encodeIntElement(serialDescriptor, 0, contentTierResponse.status);
            }
            // The check uses equals against an empty list, so any empty list counts as the default
            // and is skipped, not just the shared emptyList instance.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(contentTierResponse.data, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDescriptor, 1, new kotlinx.serialization.internal.ArrayListSerializer<>(ContentTier.ContentTierSerializer.INSTANCE), contentTierResponse.data);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // Order must follow the descriptor: IntSerializer for status at index 0, then the
            // ContentTier list serializer for data at index 1.
            return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.IntSerializer.INSTANCE, new kotlinx.serialization.internal.ArrayListSerializer<>(ContentTier.ContentTierSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Object data;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            Object dataList = null;
            boolean reading = true;
            // Bit 1 means status was read and bit 2 means data was read; the masked constructor
            // reads these bits to choose defaults.
            int mask = 0;
            // The 0 here is only a placeholder; it is discarded unless bit 1 gets set, so a
            // missing status becomes 400, not 0.
            int status = 0;
            // Runs until decodeElementIndex returns -1; a key that appears twice is decoded again
            // and the later value replaces the earlier one.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    data = dataList;
                    reading = false;
                } else if (index == 0) {
                    status = input.decodeIntElement(serialDescriptor, 0);
                    data = dataList;
                    mask |= 1;
                } else if (index != 1) {
                    // Any index other than -1, 0 or 1 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    // The list decoded so far for this key, null the first time, is passed as the
                    // previous value argument.
                    data = input.decodeSerializableElement(serialDescriptor, 1, new kotlinx.serialization.internal.ArrayListSerializer<>(ContentTier.ContentTierSerializer.INSTANCE), dataList);
                    mask |= 2;
                }
                // Every branch above assigns data, so this keeps dataList equal to the latest
                // decoded list.
                dataList = data;
            }
            input.endStructure(serialDescriptor);
            // Example: input holding only a data key with an empty array gives mask 2, so status
            // becomes 400 and data holds the decoded empty list.
            return new ContentTierResponse(mask, status, (List) dataList);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentTierResponse)) {
            return false;
        }
        ContentTierResponse contentTierResponse = (ContentTierResponse) obj;
        // Two responses are equal only when both status and data match; the lists are compared
        // element by element through List.equals.
        if (this.status != contentTierResponse.status || !kotlin.jvm.internal.Intrinsics.areEqual(this.data, contentTierResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: status 200 with an empty list gives 200 * 31 + 1 = 6201, because an empty List
        // hashes to 1.
        return this.data.hashCode() + (Integer.hashCode(this.status) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.j("ContentTierResponse(status=");
        builder.append(this.status);
        builder.append(", data=");
        return android.support.v4.media.a_2.n(builder, this.data, ')');
    }

    /**
     * Builds the all-default value with status 400 and an empty list, the same defaults the masked
     * constructor applies to missing elements.
     */
    public ContentTierResponse() {
        List<ContentTier> list = CollectionsKt.emptyList();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "data");
        this.status = 400;
        this.data = list;
    }

    // Used by the serializer; fields whose bit is missing from the mask keep their defaults.
    public ContentTierResponse(int mask, int status, List data) {
        if ((mask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 0, Serializer.descriptor);
            throw null;
        }
        // A clear bit 1 means the key was absent; for example mask 2 yields status 400 whatever
        // value was passed.
        this.status = (mask & 1) == 0 ? 400 : status;
        // A clear bit 2 stores an empty list in place of the null placeholder that deserialize
        // passes for an unseen data key.
        if ((mask & 2) == 0) {
            this.data = CollectionsKt.emptyList();
        } else {
            this.data = data;
        }
    }
}
