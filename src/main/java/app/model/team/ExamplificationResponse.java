/*
 * Holds a name string and a color string read from serialized input, along with the
 * kotlinx.serialization code that reads and writes them. The nested serializer visits elements by
 * index and records which ones arrived in a bitmask. It passes that mask to the seen-aware
 * constructor, which fills absent fields with empty strings. Writing goes the other way and leaves
 * out fields still at the empty default unless the output format asks for defaults.
 * Companion.serializer returns the single shared serializer built in the static block.
 */
package app.model.team;


import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.text.TaskHelper;

@Serializable
public final class ExamplificationResponse {

    /**
     * Static entry point; its serializer() returns the shared serializer instance.
     */
    public static final ExamplificationResponseCompanion Companion = new ExamplificationResponseCompanion();

    public final String namei18n;
    public final String color;

    /**
     * Sets both fields to the empty string, the same fallbacks the decoding constructor uses.
     */
    public ExamplificationResponse(int mask) {
        this.namei18n = "";
        this.color = "";
    }

    // Bit n of seen is set when element n was present in the decoded input.
    public ExamplificationResponse(int seen, String namei18n, String color) {
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, ExamplificationResponseSerializer.descriptor);
            throw null;
        }
        // Example: input holding only a color key gives seen = 2, so 2 & 1 is 0 and namei18n
        // becomes the empty string while color takes the decoded value.
        if ((seen & 1) == 0) {
            this.namei18n = "";
        } else {
            this.namei18n = namei18n;
        }
        if ((seen & 2) == 0) {
            this.color = "";
        } else {
            this.color = color;
        }
    }

    /**
     * No-argument form, used where every field should start at its empty default.
     */
    public ExamplificationResponse() {
        this(0);
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once, any other type is unequal, and the two strings are then
        // compared in declaration order.
        if (this == o) {
            return true;
        } else if (!(o instanceof ExamplificationResponse)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.namei18n, ((ExamplificationResponse)o).namei18n)) {
            return false;
        } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.color, ((ExamplificationResponse)o).color);
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals; example: namei18n "a" (hash 97) and color "b" (hash
        // 98) give 97 * 31 + 98 = 3105, and two empty fields give 0.
        return this.namei18n.hashCode() * 31 + this.color.hashCode();
    }

    @Override
    public final String toString() {
        // Starts the text with the class name and namei18n, then passes the partial builder, color
        // and the closing ')' to TaskHelper.endWithString to finish it.
        return TaskHelper.endWithString(android.support.v4.media.c_2.j("ExamplificationResponse(namei18n=").append(this.namei18n).append(", color="), this.color, ')');
    }

    public static final class ExamplificationResponseSerializer implements GeneratedSerializer {
        public static final PluginGeneratedSerialDescriptor descriptor;
        public static final ExamplificationResponseSerializer INSTANCE;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element, in descriptor index order: index 0 is namei18n and index
            // 1 is color.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE
            };
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ExamplificationResponseCompanion companion = ExamplificationResponse.Companion;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(output, "output");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // shouldEncodeElementDefault lets the format force defaults out; otherwise an empty
            // namei18n is left out of the output, and decoding restores it as empty, so a round
            // trip keeps the value.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(((ExamplificationResponse)value).namei18n, "")) {
                output.encodeStringElement(serialDesc, 0, ((ExamplificationResponse)value).namei18n);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(((ExamplificationResponse)value).color, "")) {
                output.encodeStringElement(serialDesc, 1, ((ExamplificationResponse)value).color);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            String namei18n = null;
            String color = null;
            boolean reading = true;
            int seen = 0;

            while (reading) {
                // decodeElementIndex returns the next element's index in whatever order the input
                // holds them, or -1 once the structure is done; a repeated key overwrites the
                // earlier value.
                int index = input.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index other than 0 or 1 is not part of this descriptor and stops
                            // decoding.
                            throw new UnknownFieldException(index);
                        }

                        color = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                    } else {
                        namei18n = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            // The structure is closed before the instance is built, so the decoder finishes the
            // object first.
            input.endStructure(serialDesc);
            return new ExamplificationResponse(seen, namei18n, color);
        }

        static {
            ExamplificationResponseSerializer serializer = new ExamplificationResponseSerializer();
            INSTANCE = serializer;
            // Two-element descriptor; both elements are added as optional, so inputs lacking
            // either key still decode.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("Examplifications", serializer, 2);
            serialDescriptor.addElement("namei18n", true);
            serialDescriptor.addElement("color", true);
            descriptor = serialDescriptor;
        }
     }

    public static final class ExamplificationResponseCompanion {

        public final KSerializer<ExamplificationResponse> serializer() {
            return ExamplificationResponseSerializer.INSTANCE;
        }
    }
}
