/*
 * Describes one level entry with six string fields (a uuid, display name, level item, display
 * icon, streamed video and asset path) and maps it to and from a structured format through the
 * nested serializer. Decoding loops over the element indexes the decoder reports, records one bit
 * per element seen, and passes the mask and strings to the seen-bits constructor, which puts an
 * empty string in place of every element not seen. Encoding skips any element equal to the empty
 * string unless the encoder asks for defaults, so an omitted element decodes back to the same
 * empty string. The companion hands out the single serializer instance.
 */
package valo.model;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Six final String fields that all default to the empty string; equals and hashCode cover all six
 * in declaration order.
 */
@Serializable
public final class Level {
    public static final LevelCompanion Companion = new LevelCompanion();
    public final String uuid;
    public final String displayName;
    public final String levelItem;
    public final String displayIcon;
    public final String streamedVideo;
    public final String assetPath;

    /**
     * Default instance with every field set to the empty string. This is the same default used
     * when decoding and when deciding what serialize may omit.
     */
    public Level() {
        this.uuid = "";
        this.displayName = "";
        this.levelItem = "";
        this.displayIcon = "";
        this.streamedVideo = "";
        this.assetPath = "";
    }

    // Each bit of seen0 marks a field that was present in the decoded input; absent ones get their defaults.
    public Level(int seen0, String uuid, String displayName, String levelItem, String displayIcon, String streamedVideo, String assetPath) {
        // All six elements are added as optional, so the required mask is zero and no seen0 value
        // reaches the missing-field exception.
        if((seen0 & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 0, LevelSerializer.descriptor);
            throw null;
        } else {
            // Bit values follow element indexes: 1 uuid, 2 displayName, 4 levelItem, 8
            // displayIcon, 16 streamedVideo, 32 assetPath. Input with only uuid and displayIcon
            // yields seen0 = 1|8 = 9, so those two keep their decoded text and the other four
            // become empty strings.
            if((seen0 & 1) == 0) {
                this.uuid = "";
            } else {
                this.uuid = uuid;
            }

            if((seen0 & 2) == 0) {
                this.displayName = "";
            } else {
                this.displayName = displayName;
            }

            if((seen0 & 4) == 0) {
                this.levelItem = "";
            } else {
                this.levelItem = levelItem;
            }

            if((seen0 & 8) == 0) {
                this.displayIcon = "";
            } else {
                this.displayIcon = displayIcon;
            }

            if((seen0 & 16) == 0) {
                this.streamedVideo = "";
            } else {
                this.streamedVideo = streamedVideo;
            }

            if((seen0 & 32) == 0) {
                this.assetPath = "";
            } else {
                this.assetPath = assetPath;
            }

        }
    }

    @Override
    public final String toString() {
        return "Level(uuid=" + this.uuid + ", displayName=" + this.displayName + ", levelItem=" + this.levelItem + ", displayIcon=" + this.displayIcon + ", streamedVideo=" + this.streamedVideo + ", assetPath=" + this.assetPath + ')';
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each field directly, so all six must be non-null. Since "".hashCode()
        // is 0, a default Level folds 0*31+0 six times and hashes to 0.
        int result = this.uuid.hashCode();
        result = result * 31 + this.displayName.hashCode();
        result = result * 31 + this.levelItem.hashCode();
        result = result * 31 + this.displayIcon.hashCode();
        result = result * 31 + this.streamedVideo.hashCode();
        result = result * 31 + this.assetPath.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Level)) {
            return false;
        } else {
            Level that = (Level)other;
            // Intrinsics.areEqual accepts null on either side. The fields are compared in
            // declaration order, and the comparison stops at the first difference.
            if(!Intrinsics.areEqual(this.uuid, that.uuid)) {
                return false;
            } else if(!Intrinsics.areEqual(this.displayName, that.displayName)) {
                return false;
            } else if(!Intrinsics.areEqual(this.levelItem, that.levelItem)) {
                return false;
            } else if(!Intrinsics.areEqual(this.displayIcon, that.displayIcon)) {
                return false;
            } else if(!Intrinsics.areEqual(this.streamedVideo, that.streamedVideo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.assetPath, that.assetPath);
            }
        }
    }

    public static final class LevelSerializer implements GeneratedSerializer {
        public static final Level.LevelSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            INSTANCE = new Level.LevelSerializer();
            // These element keys match the Java field names. The count 6 must equal the number of
            // addElement calls that follow, and every one is marked optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.Level", INSTANCE, 6);
            serialDescriptor.addElement("uuid", true);
            serialDescriptor.addElement("displayName", true);
            serialDescriptor.addElement("levelItem", true);
            serialDescriptor.addElement("displayIcon", true);
            serialDescriptor.addElement("streamedVideo", true);
            serialDescriptor.addElement("assetPath", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            boolean decoding = true;
            int seen = 0;
            // These null placeholders are not read for elements that did not appear, because the
            // constructor checks the matching seen bit first.
            String uuid = null;
            String displayName = null;
            String levelItem = null;
            String displayIcon = null;
            String streamedVideo = null;
            String assetPath = null;

            while(decoding) {
                // The decoder reports indexes in whatever order the input holds the elements. Each
                // case stores its string and sets the bit 1 << index, so index 3 sets 8.
                int index = composite.decodeElementIndex(desc);
                switch(index) {
                    // -1 marks the end of the structure
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        uuid = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        displayName = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        levelItem = composite.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        displayIcon = composite.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        streamedVideo = composite.decodeStringElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        assetPath = composite.decodeStringElement(desc, 5);
                        seen |= 32;
                        break;
                    default:
                        // An index beyond 5 means the decoder reported an element the descriptor
                        // does not list, and decoding stops here.
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(desc);
            // The seen mask travels with the strings so the constructor can tell a decoded value
            // from an untouched placeholder.
            return new Level(seen, uuid, displayName, levelItem, displayIcon, streamedVideo, assetPath);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            Level level = (Level)value;
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            boolean encodeAssetPath = false;
            // An element is written only if the encoder asks for defaults or the string is
            // non-empty, so with defaults off a default Level encodes as an empty structure.
            if(output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(level.uuid, "")) {
                output.encodeStringElement(desc, 0, level.uuid);
            }

            if(output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(level.displayName, "")) {
                output.encodeStringElement(desc, 1, level.displayName);
            }

            if(output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(level.levelItem, "")) {
                output.encodeStringElement(desc, 2, level.levelItem);
            }

            if(output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(level.displayIcon, "")) {
                output.encodeStringElement(desc, 3, level.displayIcon);
            }

            if(output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(level.streamedVideo, "")) {
                output.encodeStringElement(desc, 4, level.streamedVideo);
            }

            // The decision for assetPath is stored in a flag and acted on below. The result is the
            // same as writing inside this if, as the other five elements do.
            if(output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(level.assetPath, "")) {
                encodeAssetPath = true;
            }

            if(encodeAssetPath) {
                output.encodeStringElement(desc, 5, level.assetPath);
            }

            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer serves all six elements, with one entry per descriptor index.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Level has no type parameters, so the shared empty array is returned.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class LevelCompanion {
        /**
         * Returns the same singleton the constructor's descriptor reference points into, not a new
         * serializer.
         */
        public final KSerializer<Level> serializer() {
            return Level.LevelSerializer.INSTANCE;
        }
    }
}
