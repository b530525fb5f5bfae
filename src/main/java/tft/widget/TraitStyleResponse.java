/*
 * Carries a trait style as two strings, a default and a chosen style, read from the elements
 * "default" and "chosen" and converted to the TraitStyle domain model by getDomain. Its serializer
 * records which elements arrived in a two-bit mask, and the bitmask constructor gives a missing
 * one an empty string. The int and no-argument constructors set both strings to empty. The
 * team-comps response uses such an instance as the fallback for a style key it cannot find.
 */
package tft.widget;


import app.text.TaskHelper;
import app.tft.data.TraitStyle;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TraitStyleResponse {
    public static final TraitStyleResponseCompanion Companion = new TraitStyleResponseCompanion();

    /**
     * Serial name "default"; empty when the element is absent.
     */
    public final String defaultStyle;

    /**
     * Serial name "chosen"; empty when the element is absent.
     */
    public final String chosenStyle;

    public static final class TraitStyleResponseCompanion {
        public final KSerializer<TraitStyleResponse> serializer() {
            return TraitStyleResponseSerializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer whose descriptor fixes index 0 as default and index 1 as chosen.
     */
    public static final class TraitStyleResponseSerializer implements GeneratedSerializer {
        public static final TraitStyleResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            TraitStyleResponseSerializer traitStyleResponseSerializer = new TraitStyleResponseSerializer();
            INSTANCE = traitStyleResponseSerializer;
            // The count of 2 matches the two addElement calls; both elements are optional, so an
            // empty object decodes to two empty strings.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.tft.widget.TraitStyleResponse", traitStyleResponseSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("default", true);
            pluginGeneratedSerialDescriptor.addElement("chosen", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            boolean reading = true;
            // Bit 1 marks default and bit 2 marks chosen; for example, a payload with only chosen
            // yields a mask of 2.
            int seenFields = 0;
            String defaultStyle = null;
            String chosenStyle = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    defaultStyle = input.decodeStringElement(serialDesc, 0);
                    seenFields |= 1;
                } else {
                    // Any index other than -1, 0 or 1 aborts decoding with UnknownFieldException.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    chosenStyle = input.decodeStringElement(serialDesc, 1);
                    seenFields |= 2;
                }
            }
            input.endStructure(serialDesc);
            return new TraitStyleResponse(seenFields, defaultStyle, chosenStyle);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            TraitStyleResponse traitStyleResponse = (TraitStyleResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(traitStyleResponse, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Elements still holding their default value are skipped unless the format asks for defaults
            if (android.support.v4.media.a_2.r(output, "output", serialDesc, "serialDesc", serialDesc) || !Intrinsics.areEqual(traitStyleResponse.defaultStyle, "")) {
                output.encodeStringElement(serialDesc, 0, traitStyleResponse.defaultStyle);
            }
            // chosen is written when the format requests defaults or when it is non-empty, the
            // same rule as default above.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(traitStyleResponse.chosenStyle, "")) {
                output.encodeStringElement(serialDesc, 1, traitStyleResponse.chosenStyle);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order matches the descriptor indices: default first, then chosen.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }
    }

    /**
     * Sets both styles to empty strings; the argument does not affect the result.
     */
    public TraitStyleResponse(int marker) {
        this.defaultStyle = "";
        this.chosenStyle = "";
    }

    /**
     * Builds a new TraitStyle from the two strings on every call, keeping default first and chosen
     * second.
     */
    public final TraitStyle getDomain() {
        return new TraitStyle(this.defaultStyle, this.chosenStyle);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraitStyleResponse)) {
            return false;
        }
        TraitStyleResponse traitStyleResponse = (TraitStyleResponse) obj;
        if (!Intrinsics.areEqual(this.defaultStyle, traitStyleResponse.defaultStyle) || !Intrinsics.areEqual(this.chosenStyle, traitStyleResponse.chosenStyle)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same two fields as equals, with defaultStyle multiplied by 31 before chosenStyle is
     * added.
     */
    public final int hashCode() {
        return this.chosenStyle.hashCode() + (this.defaultStyle.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.j("TraitStyleResponse(default=");
        builder.append(this.defaultStyle);
        builder.append(", chosen=");
        return TaskHelper.appendAndBuild(builder, this.chosenStyle, ')');
    }

    // Used by the generated serializer; fields whose bit is unset in seenFields get their defaults
    public TraitStyleResponse(int seenFields, String defaultStyle, String chosenStyle) {
        if ((seenFields & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 0, TraitStyleResponseSerializer.descriptor);
            throw null;
        }
        // Example: a mask of 1 keeps the decoded default and sets chosen to an empty string.
        if ((seenFields & 1) == 0) {
            this.defaultStyle = "";
        } else {
            this.defaultStyle = defaultStyle;
        }
        if ((seenFields & 2) == 0) {
            this.chosenStyle = "";
        } else {
            this.chosenStyle = chosenStyle;
        }
    }

    /**
     * Delegates to the int constructor, so both styles start empty.
     */
    public TraitStyleResponse() {
        this(0);
    }
}
