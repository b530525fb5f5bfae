/*
 * Defines one level entry of a buddy: an id, a charm level number, a display name, an icon and an
 * asset path, each with a default, plus the kotlinx.serialization serializer for it. Buddy's
 * serializer uses BuddyLevelSerializer.INSTANCE to read and write each item of its levels list.
 * deserialize gathers the elements that appear and a bitmask of which ones they were, then the
 * mask-taking constructor fills defaults for the rest. serialize writes the five elements in
 * descriptor order and leaves out values equal to their defaults unless defaults are requested.
 */
package valo.model;

import android.support.v4.media.a_2;
import android.support.v4.media.b_2;
import android.support.v4.media.c_2;
import android.support.v4.media.d_2;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import app.text.TaskHelper;

/**
 * All five fields default to an empty string or zero, so an entry with no elements in the input
 * still produces a complete object.
 */
@Serializable
public final class BuddyLevel {
    public static final Companion Companion = new Companion();
    public final String assetPath;
    /**
     * Defaults to 0, and serialize treats 0 as the value to leave out.
     */
    public final int charmLevel;
    public final String displayIcon;
    public final String displayName;
    public final String uuid;

    /**
     * One shared serializer whose descriptor fixes the element index order used in every method
     * below.
     */
    public static final class BuddyLevelSerializer implements GeneratedSerializer {
        public static final BuddyLevelSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            BuddyLevelSerializer buddyLevelSerializer = new BuddyLevelSerializer();
            INSTANCE = buddyLevelSerializer;
            // The count 5 must match the number of addElement calls. Each true marks the element
            // optional, so missing keys are filled from defaults instead of failing.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.BuddyLevel", buddyLevelSerializer, 5);
            // Index order is uuid 0, charmLevel 1, displayName 2, displayIcon 3 and assetPath 4;
            // the seen bit for index i is 1 << i.
            pluginGeneratedSerialDescriptor.addElement("uuid", true);
            pluginGeneratedSerialDescriptor.addElement("charmLevel", true);
            pluginGeneratedSerialDescriptor.addElement("displayName", true);
            pluginGeneratedSerialDescriptor.addElement("displayIcon", true);
            pluginGeneratedSerialDescriptor.addElement("assetPath", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // BuddyLevel has no type parameters, so this array stays empty.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            // All element reads happen between this beginStructure and the endStructure after the
            // loop.
            CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            int charmLevel = 0;
            // Records which elements arrived, one bit per index. For example, input holding only
            // uuid and displayName gives 1 | 4 = 5, so charmLevel becomes 0 and displayIcon and
            // assetPath become empty.
            int seen = 0;
            String uuid = null;
            String displayName = null;
            String displayIcon = null;
            String assetPath = null;
            while (reading) {
                // The decoder chooses the order; -1 signals that no elements remain and ends the
                // loop.
                int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        uuid = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // Read as a plain int; a value outside the int range fails inside the
                        // decoder rather than being clipped here.
                        charmLevel = input.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        displayName = input.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        displayIcon = input.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        seen |= 8;
                    } else if (index == 4) {
                        assetPath = input.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                        seen |= 16;
                    } else {
                        // An index the descriptor does not define stops decoding with an
                        // exception.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(pluginGeneratedSerialDescriptor);
            // Argument order here is seen, uuid, charmLevel, displayName, displayIcon, assetPath,
            // which differs from the field declaration order and must stay in step with the
            // constructor.
            return new BuddyLevel(seen, uuid, charmLevel, displayName, displayIcon, assetPath);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            BuddyLevel buddyLevel = (BuddyLevel) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(buddyLevel, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = BuddyLevel.Companion;
            // uuid is written when this computed flag is true or when uuid is non-empty.
            boolean shouldEncodeFirst = a_2.r(output, "output", pluginGeneratedSerialDescriptor, "serialDesc", pluginGeneratedSerialDescriptor);
            if (shouldEncodeFirst || !Intrinsics.areEqual(buddyLevel.uuid, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, buddyLevel.uuid);
            }
            // charmLevel is written only when defaults are requested or its value is not 0. A
            // charm level of 0 is therefore left out and reads back as 0 through the default.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || buddyLevel.charmLevel != 0) {
                output.encodeIntElement(pluginGeneratedSerialDescriptor, 1, buddyLevel.charmLevel);
            }
            // The three string elements that follow are written when defaults are requested at
            // their index or when they are non-empty.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || !Intrinsics.areEqual(buddyLevel.displayName, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 2, buddyLevel.displayName);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || !Intrinsics.areEqual(buddyLevel.displayIcon, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 3, buddyLevel.displayIcon);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || !Intrinsics.areEqual(buddyLevel.assetPath, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 4, buddyLevel.assetPath);
            }
            output.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the descriptor: string, int, then three strings.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
        }
    }

    /**
     * Sets the same values the mask constructor uses when seen is 0.
     */
    public BuddyLevel() {
        this.uuid = "";
        this.charmLevel = 0;
        this.displayName = "";
        this.displayIcon = "";
        this.assetPath = "";
    }

    /**
     * Called by deserialize. Each field takes the passed value only when its bit in seen is set;
     * otherwise it takes the default, and the passed value is ignored.
     */
    public BuddyLevel(int seen, String uuid, int charmLevel, String displayName, String displayIcon, String assetPath) {
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, BuddyLevelSerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            this.uuid = "";
        } else {
            this.uuid = uuid;
        }
        if ((seen & 2) == 0) {
            this.charmLevel = 0;
        } else {
            this.charmLevel = charmLevel;
        }
        if ((seen & 4) == 0) {
            this.displayName = "";
        } else {
            this.displayName = displayName;
        }
        if ((seen & 8) == 0) {
            this.displayIcon = "";
        } else {
            this.displayIcon = displayIcon;
        }
        if ((seen & 16) == 0) {
            this.assetPath = "";
        } else {
            this.assetPath = assetPath;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuddyLevel)) {
            return false;
        }
        BuddyLevel buddyLevel = (BuddyLevel) obj;
        // Compares all five fields; Buddy.equals relies on this when it compares levels lists.
        if (!Intrinsics.areEqual(this.uuid, buddyLevel.uuid) || this.charmLevel != buddyLevel.charmLevel || !Intrinsics.areEqual(this.displayName, buddyLevel.displayName) || !Intrinsics.areEqual(this.displayIcon, buddyLevel.displayIcon) || !Intrinsics.areEqual(this.assetPath, buddyLevel.assetPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the five fields that equals compares, starting from uuid times 31 and adding
        // the assetPath hash last, so equal entries hash alike.
        return this.assetPath.hashCode() + d_2.b(this.displayIcon, d_2.b(this.displayName, b_2.b(this.charmLevel, this.uuid.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Builds text of the form BuddyLevel(uuid=…, charmLevel=…, displayName=…, displayIcon=…,
        // assetPath=…) with the fields in element order.
        StringBuilder builder = c_2.j("BuddyLevel(uuid=");
        builder.append(this.uuid);
        builder.append(", charmLevel=");
        builder.append(this.charmLevel);
        builder.append(", displayName=");
        builder.append(this.displayName);
        builder.append(", displayIcon=");
        builder.append(this.displayIcon);
        builder.append(", assetPath=");
        return TaskHelper.appendAndBuild(builder, this.assetPath, ')');
    }

    public static final class Companion {
        public final KSerializer<BuddyLevel> serializer() {
            return BuddyLevelSerializer.INSTANCE;
        }
    }
}
