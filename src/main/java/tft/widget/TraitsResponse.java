/*
 * Describes one trait entry, a key, a name and an image URL, read from the elements "key", "name"
 * and "black_image_url". The serializer tracks the decoded elements in a three-bit mask, and the
 * bitmask constructor gives any missing one an empty string. That matches the no-argument
 * constructor and the values that serialize skips. The team-comps response reads name and imageUrl
 * from these entries when it builds deck traits.
 */
package tft.widget;


import app.text.TaskHelper;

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
public final class TraitsResponse {
    public static final TraitsResponseCompanion Companion = new TraitsResponseCompanion();

    /**
     * Serial name "key"; empty when the element is absent.
     */
    public final String key;

    public final String name;

    /**
     * Filled from the serial element "black_image_url", not from "imageUrl".
     */
    public final String imageUrl;

    public static final class TraitsResponseCompanion {
        public final KSerializer<TraitsResponse> serializer() {
            return TraitsResponseSerializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer whose element indices are 0 for key, 1 for name and 2 for
     * black_image_url.
     */
    public static final class TraitsResponseSerializer implements GeneratedSerializer {
        public static final TraitsResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            TraitsResponseSerializer traitsResponseSerializer = new TraitsResponseSerializer();
            INSTANCE = traitsResponseSerializer;
            // The count of 3 equals the number of addElement calls; all three are optional, so a
            // missing key falls back to an empty string.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.tft.widget.TraitsResponse", traitsResponseSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("key", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("black_image_url", true);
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
            String key = null;
            String name = null;
            String imageUrl = null;
            boolean reading = true;
            // Bits 1, 2 and 4 record key, name and image URL; for example, a payload with name and
            // black_image_url gives 2 | 4 = 6.
            int seenFields = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    key = input.decodeStringElement(serialDesc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(serialDesc, 1);
                    seenFields |= 2;
                } else {
                    // An index outside 0..2 aborts decoding with UnknownFieldException.
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    imageUrl = input.decodeStringElement(serialDesc, 2);
                    seenFields |= 4;
                }
            }
            input.endStructure(serialDesc);
            return new TraitsResponse(seenFields, key, name, imageUrl);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            TraitsResponse traitsResponse = (TraitsResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(traitsResponse, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Elements still holding their default value are skipped unless the format asks for defaults
            if (android.support.v4.media.a_2.r(output, "output", serialDesc, "serialDesc", serialDesc) || !Intrinsics.areEqual(traitsResponse.key, "")) {
                output.encodeStringElement(serialDesc, 0, traitsResponse.key);
            }
            // name and image URL follow the same rule as key: each is skipped when empty unless
            // the format requests defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(traitsResponse.name, "")) {
                output.encodeStringElement(serialDesc, 1, traitsResponse.name);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(traitsResponse.imageUrl, "")) {
                output.encodeStringElement(serialDesc, 2, traitsResponse.imageUrl);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in index order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }
    }

    /**
     * Every field starts empty; these are the values serialize skips and the bitmask constructor
     * applies to absent elements.
     */
    public TraitsResponse() {
        this.key = "";
        this.name = "";
        this.imageUrl = "";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraitsResponse)) {
            return false;
        }
        TraitsResponse traitsResponse = (TraitsResponse) obj;
        if (!Intrinsics.areEqual(this.key, traitsResponse.key) || !Intrinsics.areEqual(this.name, traitsResponse.name) || !Intrinsics.areEqual(this.imageUrl, traitsResponse.imageUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same three fields that equals compares, in the order key, name, image URL.
     */
    public final int hashCode() {
        return this.imageUrl.hashCode() + android.support.v4.media.d_2.b(this.name, this.key.hashCode() * 31, 31);
    }

    /**
     * The imageUrl label is the property name, not the serial name black_image_url.
     */
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.j("TraitsResponse(key=");
        builder.append(this.key);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", imageUrl=");
        return TaskHelper.appendAndBuild(builder, this.imageUrl, ')');
    }

    // Used by the generated serializer; fields whose bit is unset in seenFields get their defaults
    public TraitsResponse(int seenFields, String key, String name, String imageUrl) {
        if ((seenFields & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 0, TraitsResponseSerializer.descriptor);
            throw null;
        }
        // Example: a mask of 6 resets key to an empty string and keeps the decoded name and image
        // URL.
        if ((seenFields & 1) == 0) {
            this.key = "";
        } else {
            this.key = key;
        }
        if ((seenFields & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seenFields & 4) == 0) {
            this.imageUrl = "";
        } else {
            this.imageUrl = imageUrl;
        }
    }
}
