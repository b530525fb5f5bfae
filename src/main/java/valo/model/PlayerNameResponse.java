/*
 * Holds a player's name details (display name, subject, game name and tag line, all strings) and
 * converts them to and from a kotlinx.serialization format. Decoding collects each string element
 * by index and records it in a four-bit mask; the mask-taking constructor then puts an empty
 * string in place of each unseen element. Encoding leaves out any string that is still empty
 * unless the output format asks for defaults. Every field defaults to the empty string, so the
 * no-argument constructor and an input with none of the four keys produce equal objects.
 */
package valo.model;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;

import app.text.TaskHelper;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class PlayerNameResponse {
    public static final PlayerNameResponseCompanion Companion = new PlayerNameResponseCompanion();

    /**
     * Element 0, "DisplayName", mask bit 1.
     */
    public final String displayName;

    /**
     * Element 1, "Subject", mask bit 2.
     */
    public final String subject;

    /**
     * Element 2, "GameName", mask bit 4.
     */
    public final String gameName;

    /**
     * Element 3, "TagLine", mask bit 8.
     */
    public final String tagLine;

    public PlayerNameResponse() {
        this.displayName = "";
        this.subject = "";
        this.gameName = "";
        this.tagLine = "";
    }

    // Bit n of seenFields is set when element n was read; missing elements get their defaults.
    public PlayerNameResponse(int seenFields, String displayName, String subject, String gameName, String tagLine) {

        if ((seenFields & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 0, PlayerNameResponseSerializer.descriptor);
            throw null;
        }
        // Example: mask 9 (bits 1 and 8) keeps displayName and tagLine from the arguments and sets
        // subject and gameName to the empty string, whatever was passed for them.
        this.displayName = (seenFields & 1) == 0 ? "" : displayName;
        this.subject = (seenFields & 2) == 0 ? "" : subject;
        this.gameName = (seenFields & 4) == 0 ? "" : gameName;
        if ((seenFields & 8) == 0) {
            this.tagLine = "";
        } else {
            this.tagLine = tagLine;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerNameResponse)) {
            return false;
        }
        PlayerNameResponse playerNameResponse = (PlayerNameResponse) obj;
        if (!Intrinsics.areEqual(this.displayName, playerNameResponse.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, playerNameResponse.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameName, playerNameResponse.gameName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagLine, playerNameResponse.tagLine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the displayName hash times 31, folds in subject and then gameName by passing
        // each with the running value and 31 to the helper, and adds the tagLine hash last.
        int hashCode = this.displayName.hashCode() * 31;
        int b = android.support.v4.media.d_2.b(this.subject, hashCode, 31);
        int b2 = android.support.v4.media.d_2.b(this.gameName, b, 31);
        int hashCode2 = this.tagLine.hashCode();
        return hashCode2 + b2;
    }

    @Override
    public final String toString() {
        // The labels use the Java field names, in declaration order.
        StringBuilder stringBuilder = android.support.v4.media.c_2.j("PlayerNameResponse(displayName=");
        stringBuilder.append(this.displayName);
        stringBuilder.append(", subject=");
        stringBuilder.append(this.subject);
        stringBuilder.append(", gameName=");
        stringBuilder.append(this.gameName);
        stringBuilder.append(", tagLine=");
        return TaskHelper.appendStringAndChar(stringBuilder, this.tagLine, ')');
    }

    public static final class PlayerNameResponseCompanion {
        public final kotlinx.serialization.KSerializer<PlayerNameResponse> serializer() {
            return PlayerNameResponseSerializer.INSTANCE;
        }
    }

    /**
     * Indexes 0 to 3 map to mask bits 1, 2, 4 and 8; the same order governs the descriptor,
     * deserialize, serialize, childSerializers and the mask-taking constructor.
     */
    public static final class PlayerNameResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
        public static final PlayerNameResponseSerializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PlayerNameResponseSerializer playerNameResponse = new PlayerNameResponseSerializer();
            INSTANCE = playerNameResponse;

            // All four elements are optional, so an object missing any of them decodes with empty
            // strings; the count 4 must match the number of addElement calls.
            PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.PlayerNameResponse", playerNameResponse, 4);
            pluginSerialDescriptor.addElement("DisplayName", true);
            pluginSerialDescriptor.addElement("Subject", true);
            pluginSerialDescriptor.addElement("GameName", true);
            pluginSerialDescriptor.addElement("TagLine", true);
            descriptor = pluginSerialDescriptor;
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder val = decoder.beginStructure(serialDesc);
            val.decodeSequentially();
            String displayName = null;
            String subject = null;
            String gameName = null;
            String tagLine = null;
            boolean reading = true;
            // elementsCount is the bitmask of seen elements; reading all four elements gives 15.
            int elementsCount = 0;
            while (reading) {
                // The order of elements in the input is free; -1 ends the loop, and any index
                // above 3 raises UnknownFieldException.
                int index = val.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    displayName = val.decodeStringElement(serialDesc, 0);
                    elementsCount |= 1;
                } else if (index == 1) {
                    subject = val.decodeStringElement(serialDesc, 1);
                    elementsCount |= 2;
                } else if (index == 2) {
                    gameName = val.decodeStringElement(serialDesc, 2);
                    elementsCount |= 4;
                } else if (index == 3) {
                    tagLine = val.decodeStringElement(serialDesc, 3);
                    elementsCount |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            val.endStructure(serialDesc);
            // Strings left null for unseen elements are replaced with empty strings by the
            // constructor, because their bits are clear.
            return new PlayerNameResponse(elementsCount, displayName, subject, gameName, tagLine);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // One StringSerializer serves all four elements, listed in element order.
            StringSerializer serializers = StringSerializer.INSTANCE;
            return new kotlinx.serialization.KSerializer[]{serializers, serializers, serializers, serializers};
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object o) {
            PlayerNameResponse value = (PlayerNameResponse) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
            PlayerNameResponseCompanion companion = PlayerNameResponse.Companion;
            // The encodeDefaults flag covers displayName only; the other three elements each ask
            // shouldEncodeElementDefault for their own index.
            boolean encodeDefaults = android.support.v4.media.a_2.r(output, "output", serialDesc, "serialDesc", serialDesc);
            // Elements equal to their defaults are written only when the format asks for defaults
            if (encodeDefaults || !Intrinsics.areEqual(value.displayName, "")) {
                output.encodeStringElement(serialDesc, 0, value.displayName);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.subject, "")) {
                output.encodeStringElement(serialDesc, 1, value.subject);
            }
            // Example: an empty gameName is skipped unless defaults are requested, and it still
            // decodes back as the empty string through the mask default.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(value.gameName, "")) {
                output.encodeStringElement(serialDesc, 2, value.gameName);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(value.tagLine, "")) {
                output.encodeStringElement(serialDesc, 3, value.tagLine);
            }
            output.endStructure(serialDesc);
        }
    }
}
