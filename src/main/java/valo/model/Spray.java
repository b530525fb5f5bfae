/*
 * Models a spray item with string identifiers, icon and animation references, an isNullSpray flag
 * and a list of SprayLevel entries, plus value equality and a kotlinx.serialization serializer.
 * Decoding reads up to twelve elements by index and marks each one seen with a bit in an int mask.
 * It hands that mask to the mask constructor, which fills unseen fields with empty strings, false
 * or an empty list. Encoding writes an element only when the encoder asks for defaults or the
 * value differs from that default. themeUuid, animationPng and animationGif use nullable string
 * serializers, so after decoding they may hold null.
 */
package valo.model;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Spray {
    /**
     * Static access point for the serializer; it holds no state.
     */
    public static final SprayCompanion Companion = new SprayCompanion();

    /**
     * Taken from the uuid element, or an empty string when that element is absent.
     */
    public final String uuid;
    public final String displayName;
    public final String category;
    /**
     * May be null after decoding, because its element uses a nullable serializer. equals handles
     * null through Intrinsics.areEqual, and hashCode maps it to 0.
     */
    public final String themeUuid;
    /**
     * False when absent; serialize writes it only when it is true or when defaults are requested.
     */
    public final boolean isNullSpray;
    public final String displayIcon;
    public final String fullIcon;
    public final String fullTransparentIcon;
    /**
     * Like themeUuid, animationPng and animationGif are decoded as nullable and may be null.
     */
    public final String animationPng;
    public final String animationGif;
    public final String assetPath;
    /**
     * Defaults to CollectionsKt.emptyList(), a read-only empty list. A decoded value is the
     * ArrayList built by ArrayListSerializer.
     */
    public final List<SprayLevel> levels;

    /**
     * Delegates to the one-argument constructor, whose argument is ignored, so every field gets
     * its default.
     */
    public Spray() {
        this(null);
    }

    /**
     * All strings are empty, the flag is false and levels is empty; serialize compares against
     * these same values to decide what to omit.
     */
    public Spray(Object unused) {
        List<SprayLevel> levels = CollectionsKt.emptyList();
        Intrinsics.checkNotNullParameter(levels, "levels");
        this.uuid = "";
        this.displayName = "";
        this.category = "";
        this.themeUuid = "";
        this.isNullSpray = false;
        this.displayIcon = "";
        this.fullIcon = "";
        this.fullTransparentIcon = "";
        this.animationPng = "";
        this.animationGif = "";
        this.assetPath = "";
        this.levels = levels;
    }

    /**
     * Bit value 1 << n marks element n as present: 1 uuid, 2 displayName, 4 category, 8 themeUuid,
     * 16 isNullSpray, 32 displayIcon, 64 fullIcon, 128 fullTransparentIcon, 256 animationPng, 512
     * animationGif, 1024 assetPath, 2048 levels. For example, mask 0x803 (2048 + 2 + 1) keeps
     * uuid, displayName and levels and gives the other nine fields their defaults.
     */
    public Spray(int mask, String uuid, String displayName, String category, String themeUuid, boolean isNullSpray, String displayIcon, String fullIcon, String fullTransparentIcon, String animationPng, String animationGif, String assetPath, List<SprayLevel> levels) {
        if ((0 & mask) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 0, SpraySerializer.descriptor);
            throw null;
        }

        this.uuid = (mask & 1) == 0 ? "" : uuid;
        this.displayName = (mask & 2) == 0 ? "" : displayName;
        this.category = (mask & 4) == 0 ? "" : category;
        // The bit decides, not the value, so a themeUuid that was present but null stays null and
        // does not become an empty string.
        this.themeUuid = (mask & 8) == 0 ? "" : themeUuid;
        this.isNullSpray = (mask & 16) == 0 ? false : isNullSpray;
        this.displayIcon = (mask & 32) == 0 ? "" : displayIcon;
        this.fullIcon = (mask & 64) == 0 ? "" : fullIcon;
        this.fullTransparentIcon = (mask & 128) == 0 ? "" : fullTransparentIcon;
        this.animationPng = (mask & 256) == 0 ? "" : animationPng;
        this.animationGif = (mask & 512) == 0 ? "" : animationGif;
        this.assetPath = (mask & 1024) == 0 ? "" : assetPath;
        // A missing levels element gives an empty list rather than null.
        this.levels = (mask & 2048) == 0 ? CollectionsKt.emptyList() : levels;
    }

    /**
     * Compares all twelve fields in declaration order and returns false at the first difference.
     * Intrinsics.areEqual treats two nulls as equal, which covers the nullable string fields.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Spray)) {
            return false;
        }

        Spray that = (Spray) other;
        if (!Intrinsics.areEqual(this.uuid, that.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, that.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeUuid, that.themeUuid)) {
            return false;
        }
        if (this.isNullSpray != that.isNullSpray) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayIcon, that.displayIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullIcon, that.fullIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullTransparentIcon, that.fullTransparentIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animationPng, that.animationPng)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animationGif, that.animationGif)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetPath, that.assetPath)) {
            return false;
        }

        return Intrinsics.areEqual(this.levels, that.levels);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them, using multiplier 31. themeUuid,
        // animationPng and animationGif are the nullable-decoded fields and are guarded to
        // contribute 0 when null.
        int result = uuid.hashCode();
        result = 31 * result + displayName.hashCode();
        result = 31 * result + category.hashCode();
        result = 31 * result + (themeUuid != null ? themeUuid.hashCode() : 0);
        // The flag contributes 1 for true and 0 for false.
        result = 31 * result + (isNullSpray ? 1 : 0);
        result = 31 * result + displayIcon.hashCode();
        result = 31 * result + fullIcon.hashCode();
        result = 31 * result + fullTransparentIcon.hashCode();
        result = 31 * result + (animationPng != null ? animationPng.hashCode() : 0);
        result = 31 * result + (animationGif != null ? animationGif.hashCode() : 0);
        result = 31 * result + assetPath.hashCode();
        result = 31 * result + levels.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // StringBuilder.append prints a null nullable field as the text null.
        sb.append("Spray(uuid=").append(uuid);
        sb.append(", displayName=").append(displayName);
        sb.append(", category=").append(category);
        sb.append(", themeUuid=").append(themeUuid);
        sb.append(", isNullSpray=").append(isNullSpray);
        sb.append(", displayIcon=").append(displayIcon);
        sb.append(", fullIcon=").append(fullIcon);
        sb.append(", fullTransparentIcon=").append(fullTransparentIcon);
        sb.append(", animationPng=").append(animationPng);
        sb.append(", animationGif=").append(animationGif);
        sb.append(", assetPath=").append(assetPath);
        sb.append(", levels=").append(levels);
        sb.append(')');
        return sb.toString();
    }

    /* Singleton companion */
    public static final class SprayCompanion {
        public final KSerializer<Spray> serializer() {
            return SpraySerializer.INSTANCE;
        }
    }

    /* Generated serializer */
    public static final class SpraySerializer
            implements GeneratedSerializer {
        /**
         * Assigned once in the static block, together with descriptor.
         */
        public static final SpraySerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            SpraySerializer impl = new SpraySerializer();
            INSTANCE = impl;
            // Declares twelve elements, each optional, so input may carry any subset. The order of
            // the addElement calls fixes indices 0 to 11 in every method below.
            PluginGeneratedSerialDescriptor desc =
                    new PluginGeneratedSerialDescriptor(
                            "com.sysano.dakgg.data.model.remote.valo.Spray",
                            impl, 12);
            // Element names are the lowercase field names, so encoded keys match the Java fields
            // exactly.
            desc.addElement("uuid", true);
            desc.addElement("displayName", true);
            desc.addElement("category", true);
            desc.addElement("themeUuid", true);
            desc.addElement("isNullSpray", true);
            desc.addElement("displayIcon", true);
            desc.addElement("fullIcon", true);
            desc.addElement("fullTransparentIcon", true);
            desc.addElement("animationPng", true);
            desc.addElement("animationGif", true);
            desc.addElement("assetPath", true);
            desc.addElement("levels", true);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder dec) {
            Intrinsics.checkNotNullParameter(dec, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder c = dec.beginStructure(desc);
            c.decodeSequentially();

            // Loop flag, cleared on index -1, which means no elements remain.
            boolean field0 = true;
            String uuid = null;
            String displayName = null;
            String category = null;
            String themeUuid = null;
            String displayIcon = null;
            String fullIcon = null;
            String fullTransparentIcon = null;
            String animationPng = null;
            String animationGif = null;
            String assetPath = null;
            List<SprayLevel> levels = null;
            // Starts false; if its element never appears, its bit stays clear and the constructor
            // uses false anyway.
            boolean isNullSpray = false;
            int flags = 0;

            while (field0) {
                int index = c.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        field0 = false;
                        break;
                    case 0:
                        uuid = c.decodeStringElement(desc, 0);
                        flags |= 0x1;
                        break;
                    case 1:
                        displayName = c.decodeStringElement(desc, 1);
                        flags |= 0x2;
                        break;
                    case 2:
                        category = c.decodeStringElement(desc, 2);
                        flags |= 0x4;
                        break;
                    case 3:
                        // decodeNullableSerializableElement accepts an explicit null. The bit is
                        // still set, so a decoded null replaces the empty-string default.
                        themeUuid = (String) c.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, themeUuid);
                        flags |= 0x8;
                        break;
                    case 4:
                        isNullSpray = c.decodeBooleanElement(desc, 4);
                        flags |= 0x10;
                        break;
                    case 5:
                        displayIcon = c.decodeStringElement(desc, 5);
                        flags |= 0x20;
                        break;
                    case 6:
                        fullIcon = c.decodeStringElement(desc, 6);
                        flags |= 0x40;
                        break;
                    case 7:
                        fullTransparentIcon = c.decodeStringElement(desc, 7);
                        flags |= 0x80;
                        break;
                    case 8:
                        // As with themeUuid, an explicit null here survives into the constructed
                        // object.
                        animationPng = (String) c.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, animationPng);
                        flags |= 0x100;
                        break;
                    case 9:
                        animationGif = (String) c.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, animationGif);
                        flags |= 0x200;
                        break;
                    case 10:
                        assetPath = c.decodeStringElement(desc, 10);
                        flags |= 0x400;
                        break;
                    case 11:
                        // Decoded through ArrayListSerializer, so the result is a mutable
                        // ArrayList of SprayLevel.
                        levels = (List<SprayLevel>) c.decodeSerializableElement(
                                desc,
                                11,
                                new ArrayListSerializer<>(SprayLevel.SprayLevelSerializer.INSTANCE),
                                levels);
                        flags |= 0x800;
                        break;
                    default:
                        // Any index beyond 11 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            c.endStructure(desc);
            // Arguments follow the constructor's parameter order, which matches the descriptor
            // indices; fields not seen are passed as null or false but are ignored because their
            // bits are clear.
            return new Spray(
                    flags,
                    uuid,
                    displayName,
                    category,
                    themeUuid,
                    isNullSpray,
                    displayIcon,
                    fullIcon,
                    fullTransparentIcon,
                    animationPng,
                    animationGif,
                    assetPath,
                    levels
            );
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index-aligned with the descriptor: nullable string wrappers at 3, 8 and 9, the
            // boolean at 4 and the SprayLevel list at 11.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BooleanSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    StringSerializer.INSTANCE,
                    new ArrayListSerializer<SprayLevel>(SprayLevel.SprayLevelSerializer.INSTANCE)
            };
        }

        @Override
        public final void serialize(Encoder enc, Object obj) {
            Spray self = (Spray) obj;
            Intrinsics.checkNotNullParameter(enc, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder e = enc.beginStructure(desc);

            SprayCompanion companion = Spray.Companion;

            // Each element follows the same rule: written when defaults are requested or when its
            // value differs from the constructor default; otherwise it is left out of the output.
            if (android.support.v4.media.a_2.r(e, "output", desc, "serialDesc", desc) || !Intrinsics.areEqual(self.uuid, "")) {
                e.encodeStringElement(desc, 0, self.uuid);
            }

            if (e.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(self.displayName, "")) {
                e.encodeStringElement(desc, 1, self.displayName);
            }

            if (e.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(self.category, "")) {
                e.encodeStringElement(desc, 2, self.category);
            }

            // A null themeUuid is not equal to the empty string, so it is written as an explicit
            // null; only an empty string is omitted by default.
            if (e.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(self.themeUuid, "")) {
                e.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, self.themeUuid);
            }

            // Written only when true, unless defaults are requested.
            if (e.shouldEncodeElementDefault(desc, 4) || self.isNullSpray) {
                e.encodeBooleanElement(desc, 4, self.isNullSpray);
            }

            if (e.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(self.displayIcon, "")) {
                e.encodeStringElement(desc, 5, self.displayIcon);
            }

            if (e.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(self.fullIcon, "")) {
                e.encodeStringElement(desc, 6, self.fullIcon);
            }

            if (e.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(self.fullTransparentIcon, "")) {
                e.encodeStringElement(desc, 7, self.fullTransparentIcon);
            }

            // A null animationPng or animationGif is written as an explicit null, just like
            // themeUuid.
            if (e.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(self.animationPng, "")) {
                e.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, self.animationPng);
            }

            if (e.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(self.animationGif, "")) {
                e.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, self.animationGif);
            }

            if (e.shouldEncodeElementDefault(desc, 10) || !Intrinsics.areEqual(self.assetPath, "")) {
                e.encodeStringElement(desc, 10, self.assetPath);
            }

            // List equality means any empty list counts as the default and is skipped, not only
            // the emptyList instance the constructors assign.
            if (e.shouldEncodeElementDefault(desc, 11)
                    || !Intrinsics.areEqual(self.levels, CollectionsKt.emptyList())) {
                e.encodeSerializableElement(
                        desc,
                        11,
                        new ArrayListSerializer<>(SprayLevel.SprayLevelSerializer.INSTANCE),
                        self.levels
                );
            }

            // Closes the structure opened by beginStructure, after all twelve elements have been
            // considered.
            e.endStructure(desc);
        }
    }
}
