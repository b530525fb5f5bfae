/*
 * Wraps a status code and a single PlayerTitle from a serialized response. The nested serializer
 * decodes element 0 as an int and element 1 through PlayerTitle's serializer, and records the
 * elements it saw in a bit mask. The masked constructor then fills a missing status with 400 and a
 * missing title with an all-default PlayerTitle. Encoding writes each element when the format asks
 * for defaults or the value differs from those defaults, comparing the title by PlayerTitle.equals
 * against a fresh default instance.
 */
package valo.model;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlinx.serialization.Serializable
public final class PlayerTitleResponse {
    public static final Companion Companion = new Companion();

    /**
     * When the data element is absent this holds an all-default title, not null.
     */
    public final PlayerTitle data;

    /**
     * Set to 400 when the status element is absent.
     */
    public final int status;

    public static final class PlayerTitleResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
        public static final PlayerTitleResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PlayerTitleResponseSerializer playerTitleResponseSerializer = new PlayerTitleResponseSerializer();
            INSTANCE = playerTitleResponseSerializer;
            // Indexes: status is 0 and data is 1.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.PlayerTitleResponse", playerTitleResponseSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            input.decodeSequentially();
            int reading = 1;
            // Passed back as the previous value if the data element repeats.
            PlayerTitle playerTitle = null;
            int status = 0;
            int seen = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    status = input.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The nested object is decoded by PlayerTitle's own serializer, which supplies
                    // its own defaults for missing inner fields.
                    playerTitle = (PlayerTitle) input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, PlayerTitle.PlayerTitleSerializer.INSTANCE, playerTitle);
                    seen |= 2;
                } else {
                    // Indexes other than 0 and 1 are rejected.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(pluginGeneratedSerialDescriptor);
            // Example: input with status 200 and no data gives seen=1, so data becomes the default
            // title.
            return new PlayerTitleResponse(seen, status, playerTitle);
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            PlayerTitleResponse self = (PlayerTitleResponse) value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = PlayerTitleResponse.Companion;
            boolean shouldEncode = android.support.v4.media.a_2.r(output, "output", pluginGeneratedSerialDescriptor, "serialDesc", pluginGeneratedSerialDescriptor);
            // A status of 400 is written only when the helper result is true, in line with the 400
            // default.
            if (shouldEncode || self.status != 400) {
                output.encodeIntElement(pluginGeneratedSerialDescriptor, 0, self.status);
            }
            // A new default title is built on each call so the comparison is by value; a title
            // with any non-empty string or a true flag is written.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(self.data, new PlayerTitle(0))) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, PlayerTitle.PlayerTitleSerializer.INSTANCE, self.data);
            }
            output.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.IntSerializer.INSTANCE, PlayerTitle.PlayerTitleSerializer.INSTANCE};
        }
    }

    /**
     * Gives the same values as the masked constructor with seen0=0.
     */
    public PlayerTitleResponse() {
        this.status = 400;
        this.data = new PlayerTitle(0);
    }

    /**
     * Bit 1 of seen0 keeps status and bit 2 keeps playerTitle; a clear bit puts 400 or a default
     * title in its place.
     */
    public PlayerTitleResponse(int seen0, int status, PlayerTitle playerTitle) {
        if ((seen0 & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 0, PlayerTitleResponse.PlayerTitleResponseSerializer.descriptor);
            throw null;
        }
        this.status = (seen0 & 1) == 0 ? 400 : status;
        if ((seen0 & 2) == 0) {
            this.data = new PlayerTitle(0);
        } else {
            this.data = playerTitle;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerTitleResponse)) {
            return false;
        }
        PlayerTitleResponse playerTitleResponse = (PlayerTitleResponse) other;
        if (this.status != playerTitleResponse.status) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, playerTitleResponse.data);
    }

    @Override
    public int hashCode() {
        // data hash plus status hash times 31, built from the same two fields that equals
        // compares.
        return this.data.hashCode() + (Integer.hashCode(this.status) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.c_2.j("PlayerTitleResponse(status=");
        builder.append(this.status);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        public Companion() {
        }

        public final kotlinx.serialization.KSerializer<PlayerTitleResponse> serializer() {
            return PlayerTitleResponse.PlayerTitleResponseSerializer.INSTANCE;
        }
    }
}
