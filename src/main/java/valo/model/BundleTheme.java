/*
 * Holds a bundle theme's ten text fields and one flag, and converts them to and from a structured
 * format with kotlinx.serialization. The nested serializer's deserialize reads elements in any
 * order into locals and sets one mask bit per element it sees. It then hands the mask and values
 * to the mask constructor, which puts "" or false in every absent field. serialize writes an
 * element only when it differs from that default or the encoder asks for defaults, so an omitted
 * element comes back as the same default when decoded. toSummary copies six of the fields into a
 * VALOBundleTheme.
 */
package valo.model;

import android.support.v4.media.a_2;
import android.support.v4.media.c_2;
import android.support.v4.media.d_2;
import app.model.VALOBundleTheme;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Field declaration order differs from the serializer's element order: useAdditionalContext is
 * declared last but is element index 6, between promoDescription and displayIcon.
 */
@Serializable
public final class BundleTheme {

    /**
     * Other code gets the serializer here; it returns the shared BundleThemeSerializer.INSTANCE
     * instead of building a new one.
     */
    public static final Companion Companion = new Companion();

    /**
     * Element index 0 and mask bit 1; it is "" whenever the input lacks it.
     */
    public final String uuid;

    public final String displayName;

    public final String displayNameSubText;

    public final String description;

    public final String extraDescription;

    public final String promoDescription;

    public final String displayIcon;

    public final String displayIcon2;

    public final String verticalPromoImage;

    public final String assetPath;

    /**
     * Element index 6 and mask bit 64 despite its position here; false when absent, and false is
     * also the value serialize skips.
     */
    public final boolean useAdditionalContext;

    public static final class Companion {
        public final KSerializer<BundleTheme> serializer() {
            return BundleThemeSerializer.INSTANCE;
        }
    }

    /**
     * Copies uuid, displayName, description, displayIcon, displayIcon2 and verticalPromoImage.
     * displayNameSubText, extraDescription, promoDescription, assetPath and useAdditionalContext
     * are not carried into the summary.
     */
    public final VALOBundleTheme toSummary() {
        return new VALOBundleTheme(uuid, displayName, description, displayIcon, displayIcon2, verticalPromoImage);
    }

    /**
     * Singleton serializer. The element indices 0 to 10 must line up in four places: the
     * descriptor's addElement order, childSerializers, the deserialize switch with its mask bits,
     * and the serialize calls.
     */
    public static final class BundleThemeSerializer implements GeneratedSerializer {

        public static final BundleThemeSerializer INSTANCE;

        /**
         * Built once in the static block; every encode and decode call passes it so the format
         * knows each element's name, index and optionality.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            // Opens the object; the endStructure call after the loop closes the same descriptor
            // and must not be skipped.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            String uuid = null;
            String displayName = null;
            String displayNameSubText = null;
            String description = null;
            String extraDescription = null;
            String promoDescription = null;
            String displayIcon = null;
            String displayIcon2 = null;
            String verticalPromoImage = null;
            String assetPath = null;
            boolean decoding = true;
            // Bit n is set once element n has been read. For input carrying only uuid and
            // displayIcon the mask ends as 1 | 128 = 129.
            int seenMask = 0;
            boolean useAdditionalContext = false;
            // Runs until decodeElementIndex returns -1. Elements may arrive in any order, and a
            // repeated element overwrites its local with the later value.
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
                        displayName = input.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        displayNameSubText = input.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        description = input.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        extraDescription = input.decodeStringElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        promoDescription = input.decodeStringElement(serialDescriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        // Index 6 is the only boolean element; every other index decodes a string,
                        // matching the serializers listed in childSerializers.
                        useAdditionalContext = input.decodeBooleanElement(serialDescriptor, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        displayIcon = input.decodeStringElement(serialDescriptor, 7);
                        seenMask |= 128;
                        break;
                    case 8:
                        displayIcon2 = input.decodeStringElement(serialDescriptor, 8);
                        seenMask |= 256;
                        break;
                    case 9:
                        verticalPromoImage = input.decodeStringElement(serialDescriptor, 9);
                        seenMask |= 512;
                        break;
                    case 10:
                        assetPath = input.decodeStringElement(serialDescriptor, 10);
                        seenMask |= 1024;
                        break;
                    // An index outside 0 to 10 aborts decoding with UnknownFieldException rather
                    // than being skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Locals still null for missing elements are never stored, because the constructor
            // checks each mask bit before taking the matching argument.
            return new BundleTheme(seenMask, uuid, displayName, displayNameSubText, description, extraDescription, promoDescription, useAdditionalContext, displayIcon, displayIcon2, verticalPromoImage, assetPath);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order follows the element indices: six string serializers, the boolean serializer at
            // position 6, then four more strings.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            BundleTheme value = (BundleTheme) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            boolean shouldEncodeDefaults = a_2.r(output, "output", serialDescriptor, "serialDesc", serialDescriptor);
            // An element equal to its default is left out unless defaults are requested. For
            // example, an empty uuid is skipped, and on decoding its missing bit restores ""
            // again.
            if (shouldEncodeDefaults || !Intrinsics.areEqual(value.uuid, "")) {
                output.encodeStringElement(serialDescriptor, 0, value.uuid);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.displayName, "")) {
                output.encodeStringElement(serialDescriptor, 1, value.displayName);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.displayNameSubText, "")) {
                output.encodeStringElement(serialDescriptor, 2, value.displayNameSubText);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.description, "")) {
                output.encodeStringElement(serialDescriptor, 3, value.description);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(value.extraDescription, "")) {
                output.encodeStringElement(serialDescriptor, 4, value.extraDescription);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(value.promoDescription, "")) {
                output.encodeStringElement(serialDescriptor, 5, value.promoDescription);
            }
            // For the flag only true differs from the default, so false is written only when the
            // encoder asks for defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.useAdditionalContext) {
                output.encodeBooleanElement(serialDescriptor, 6, value.useAdditionalContext);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(value.displayIcon, "")) {
                output.encodeStringElement(serialDescriptor, 7, value.displayIcon);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(value.displayIcon2, "")) {
                output.encodeStringElement(serialDescriptor, 8, value.displayIcon2);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(value.verticalPromoImage, "")) {
                output.encodeStringElement(serialDescriptor, 9, value.verticalPromoImage);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 10) || !Intrinsics.areEqual(value.assetPath, "")) {
                output.encodeStringElement(serialDescriptor, 10, value.assetPath);
            }
            output.endStructure(serialDescriptor);
        }

        static {
            // The singleton is created first because the descriptor constructor takes it; the
            // count 11 must equal the number of addElement calls that follow.
            BundleThemeSerializer bundleThemeSerializer = new BundleThemeSerializer();
            INSTANCE = bundleThemeSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.BundleTheme", bundleThemeSerializer, 11);
            // The true argument marks the element optional, so input lacking any of the eleven
            // names decodes without a missing-field error.
            pluginGeneratedSerialDescriptor.addElement("uuid", true);
            pluginGeneratedSerialDescriptor.addElement("displayName", true);
            pluginGeneratedSerialDescriptor.addElement("displayNameSubText", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("extraDescription", true);
            pluginGeneratedSerialDescriptor.addElement("promoDescription", true);
            pluginGeneratedSerialDescriptor.addElement("useAdditionalContext", true);
            pluginGeneratedSerialDescriptor.addElement("displayIcon", true);
            pluginGeneratedSerialDescriptor.addElement("displayIcon2", true);
            pluginGeneratedSerialDescriptor.addElement("verticalPromoImage", true);
            pluginGeneratedSerialDescriptor.addElement("assetPath", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    // Builds an instance with every field at its default value; the argument is not read.
    public BundleTheme(int ignored) {
        this.uuid = "";
        this.displayName = "";
        this.displayNameSubText = "";
        this.description = "";
        this.extraDescription = "";
        this.promoDescription = "";
        this.useAdditionalContext = false;
        this.displayIcon = "";
        this.displayIcon2 = "";
        this.verticalPromoImage = "";
        this.assetPath = "";
    }

    // Each bit of seenMask marks a field that was present in the decoded input; missing fields keep their defaults.
    public BundleTheme(int seenMask, String uuid, String displayName, String displayNameSubText, String description, String extraDescription, String promoDescription, boolean useAdditionalContext, String displayIcon, String displayIcon2, String verticalPromoImage, String assetPath) {
        if ((seenMask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 0, BundleThemeSerializer.descriptor);
            throw null;
        }
        // With mask 129, only this branch and the displayIcon branch keep the decoded value; the
        // other nine fields fall back to "" or false.
        if ((seenMask & 1) == 0) {
            this.uuid = "";
        } else {
            this.uuid = uuid;
        }
        if ((seenMask & 2) == 0) {
            this.displayName = "";
        } else {
            this.displayName = displayName;
        }
        if ((seenMask & 4) == 0) {
            this.displayNameSubText = "";
        } else {
            this.displayNameSubText = displayNameSubText;
        }
        if ((seenMask & 8) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((seenMask & 16) == 0) {
            this.extraDescription = "";
        } else {
            this.extraDescription = extraDescription;
        }
        if ((seenMask & 32) == 0) {
            this.promoDescription = "";
        } else {
            this.promoDescription = promoDescription;
        }
        if ((seenMask & 64) == 0) {
            this.useAdditionalContext = false;
        } else {
            this.useAdditionalContext = useAdditionalContext;
        }
        if ((seenMask & 128) == 0) {
            this.displayIcon = "";
        } else {
            this.displayIcon = displayIcon;
        }
        if ((seenMask & 256) == 0) {
            this.displayIcon2 = "";
        } else {
            this.displayIcon2 = displayIcon2;
        }
        if ((seenMask & 512) == 0) {
            this.verticalPromoImage = "";
        } else {
            this.verticalPromoImage = verticalPromoImage;
        }
        if ((seenMask & 1024) == 0) {
            this.assetPath = "";
        } else {
            this.assetPath = assetPath;
        }
    }

    /**
     * Gives the same all-default instance as new BundleTheme(0), the value BundleThemeResponse
     * compares against and falls back to.
     */
    public BundleTheme() {
        this(0);
    }

    @Override
    public final String toString() {
        // Prints all eleven fields in element order, with useAdditionalContext between
        // promoDescription and displayIcon, and closes with a parenthesis.
        StringBuilder sbJ = c_2.j("BundleTheme(bundleThemeUuid=");
        sbJ.append(this.uuid);
        sbJ.append(", displayName=");
        sbJ.append(this.displayName);
        sbJ.append(", displayNameSubText=");
        sbJ.append(this.displayNameSubText);
        sbJ.append(", description=");
        sbJ.append(this.description);
        sbJ.append(", extraDescription=");
        sbJ.append(this.extraDescription);
        sbJ.append(", promoDescription=");
        sbJ.append(this.promoDescription);
        sbJ.append(", useAdditionalContext=");
        sbJ.append(this.useAdditionalContext);
        sbJ.append(", displayIcon=");
        sbJ.append(this.displayIcon);
        sbJ.append(", displayIcon2=");
        sbJ.append(this.displayIcon2);
        sbJ.append(", verticalPromoImage=");
        sbJ.append(this.verticalPromoImage);
        sbJ.append(", assetPath=");
        return TaskHelper.appendClosing(sbJ, this.assetPath, ')');
    }

    @Override
    public final int hashCode() {
        // Combines every field that equals compares, in element order, so equal themes hash alike.
        // The flag adds 1 for true or 0 for false before the next multiplication by 31.
        int iB = d_2.b(this.promoDescription, d_2.b(this.extraDescription, d_2.b(this.description, d_2.b(this.displayNameSubText, d_2.b(this.displayName, this.uuid.hashCode() * 31, 31), 31), 31), 31), 31);
        int i = this.useAdditionalContext ? 1 : 0;
        return this.assetPath.hashCode() + d_2.b(this.verticalPromoImage, d_2.b(this.displayIcon2, d_2.b(this.displayIcon, (iB + i) * 31, 31), 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut first; otherwise all eleven fields must match, and Intrinsics.areEqual
        // treats two nulls as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BundleTheme)) {
            return false;
        }
        BundleTheme other = (BundleTheme) obj;
        return Intrinsics.areEqual(this.uuid, other.uuid) && Intrinsics.areEqual(this.displayName, other.displayName) && Intrinsics.areEqual(this.displayNameSubText, other.displayNameSubText) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.extraDescription, other.extraDescription) && Intrinsics.areEqual(this.promoDescription, other.promoDescription) && this.useAdditionalContext == other.useAdditionalContext && Intrinsics.areEqual(this.displayIcon, other.displayIcon) && Intrinsics.areEqual(this.displayIcon2, other.displayIcon2) && Intrinsics.areEqual(this.verticalPromoImage, other.verticalPromoImage) && Intrinsics.areEqual(this.assetPath, other.assetPath);
    }
}
