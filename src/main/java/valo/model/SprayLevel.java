/*
 * Holds one spray level's uuid, numeric level, display name, icon and asset path, and converts it
 * to and from a structured format with kotlinx.serialization. Unlike BundleTheme, every element is
 * required. The descriptor marks all five non-optional, serialize writes each one unconditionally,
 * and the mask constructor throws a missing-field error when any of the five mask bits is unset.
 * deserialize reads elements in any order into locals, sets one bit per element seen, and passes
 * the mask to that constructor.
 */
package valo.model;

import android.support.v4.media.b_2;
import android.support.v4.media.c_2;
import android.support.v4.media.d_2;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SprayLevel {
    /**
     * Other code gets the serializer here; it returns the shared SprayLevelSerializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    public final String uuid;

    /**
     * Element index 1 and mask bit 2; the only integer element, handled by IntSerializer.
     */
    public final int sprayLevel;

    public final String displayName;

    public final String displayIcon;

    public final String assetPath;

    public static final class Companion {
        public final KSerializer<SprayLevel> serializer() {
            return SprayLevelSerializer.INSTANCE;
        }
    }

    /**
     * The element order uuid, sprayLevel, displayName, displayIcon, assetPath must agree in four
     * places: the descriptor, childSerializers, the deserialize switch with its mask bits, and
     * serialize.
     */
    public static final class SprayLevelSerializer implements GeneratedSerializer {
        public static final SprayLevelSerializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The integer serializer sits at position 1, between the string serializers, to match
            // the sprayLevel index.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            SprayLevel value = (SprayLevel) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // No default checks here: all five elements are written in index order, because
            // decoding rejects input missing any of them.
            output.encodeStringElement(serialDescriptor, 0, value.uuid);
            output.encodeIntElement(serialDescriptor, 1, value.sprayLevel);
            output.encodeStringElement(serialDescriptor, 2, value.displayName);
            output.encodeStringElement(serialDescriptor, 3, value.displayIcon);
            output.encodeStringElement(serialDescriptor, 4, value.assetPath);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            String uuid = null;
            String displayName = null;
            String displayIcon = null;
            String assetPath = null;
            boolean decoding = true;
            int seenMask = 0;
            // Starts at 0, but a missing sprayLevel never reaches a field because the constructor
            // rejects any incomplete mask.
            int sprayLevel = 0;
            // Loops until decodeElementIndex returns -1; any index outside 0 to 4 throws
            // UnknownFieldException.
            while (decoding) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        uuid = input.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        sprayLevel = input.decodeIntElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        displayName = input.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        displayIcon = input.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        assetPath = input.decodeStringElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Example: input without displayIcon yields mask 1 | 2 | 4 | 16 = 23, and the
            // constructor throws because 23 & 31 is not 31.
            return new SprayLevel(seenMask, uuid, sprayLevel, displayName, displayIcon, assetPath);
        }

        static {
            SprayLevelSerializer sprayLevelSerializer = new SprayLevelSerializer();
            INSTANCE = sprayLevelSerializer;
            // The singleton is created first because the descriptor takes it; the count 5 must
            // equal the number of addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.SprayLevel", sprayLevelSerializer, 5);
            // false marks each element required; the descriptor's names are what the missing-field
            // error reports for unset mask bits.
            pluginGeneratedSerialDescriptor.addElement("uuid", false);
            pluginGeneratedSerialDescriptor.addElement("sprayLevel", false);
            pluginGeneratedSerialDescriptor.addElement("displayName", false);
            pluginGeneratedSerialDescriptor.addElement("displayIcon", false);
            pluginGeneratedSerialDescriptor.addElement("assetPath", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    // All five fields are required: every bit of the 31 mask must be set.
    public SprayLevel(int seenMask, String uuid, int sprayLevel, String displayName, String displayIcon, String assetPath) {
        if (31 != (seenMask & 31)) {
            // Receives both the actual mask and the expected 31 together with the descriptor, so
            // the error can name each absent element.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 31, SprayLevelSerializer.descriptor);
            throw null;
        }
        // Values are stored exactly as decoded; this type has no fallback defaults and no
        // no-argument constructor.
        this.uuid = uuid;
        this.sprayLevel = sprayLevel;
        this.displayName = displayName;
        this.displayIcon = displayIcon;
        this.assetPath = assetPath;
    }

    @Override
    public final boolean equals(Object otherObject) {
        if (this != otherObject) {
            if (!(otherObject instanceof SprayLevel)) {
                return false;
            }
            SprayLevel sprayLevel = (SprayLevel) otherObject;
            // All five fields must match, with the integer level compared by value and the strings
            // through Intrinsics.areEqual.
            if (!Intrinsics.areEqual(this.uuid, sprayLevel.uuid) || this.sprayLevel != sprayLevel.sprayLevel || !Intrinsics.areEqual(this.displayName, sprayLevel.displayName) || !Intrinsics.areEqual(this.displayIcon, sprayLevel.displayIcon) || !Intrinsics.areEqual(this.assetPath, sprayLevel.assetPath)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines all five fields in declaration order, the same fields equals compares, so equal
        // spray levels hash alike.
        return this.assetPath.hashCode() + d_2.b(this.displayIcon, d_2.b(this.displayName, b_2.b(this.sprayLevel, this.uuid.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints the five fields in declaration order and closes with a parenthesis.
        StringBuilder sbJ = c_2.j("SprayLevel(uuid=");
        sbJ.append(this.uuid);
        sbJ.append(", sprayLevel=");
        sbJ.append(this.sprayLevel);
        sbJ.append(", displayName=");
        sbJ.append(this.displayName);
        sbJ.append(", displayIcon=");
        sbJ.append(this.displayIcon);
        sbJ.append(", assetPath=");
        return TaskHelper.appendClosing(sbJ, this.assetPath, ')');
    }
}
