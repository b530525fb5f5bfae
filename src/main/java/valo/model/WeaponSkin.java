package valo.model;

import java.util.ArrayList;
import java.util.List;

import app.model.ValoChroma;
import app.model.ValoWeaponSkin;
import app.model.ValoWeaponSkinLevel;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class WeaponSkin {
    public static final Companion Companion = new Companion();
    /**
     * Declared field order differs from serial order, which runs uuid, displayName, themeUuid,
     * contentTierUuid, displayIcon, wallpaper, assetPath, chromas, levels; the serializer always
     * uses the serial order.
     */
    public final String assetPath;
    public final String contentTierUuid;
    public final List<Chroma> chromas;
    public final String displayIcon;
    public final String displayName;
    public final List<Level> levels;
    public final String themeUuid;
    public final String uuid;
    public final String wallpaper;

    public static final class Companion {
        public final kotlinx.serialization.KSerializer<WeaponSkin> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements kotlinx.serialization.internal.GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Nine elements, all marked optional; the position of each addElement call is its
            // index, and deserialize sets bit 1 << index for it, so wallpaper at index 5 sets 32.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.WeaponSkin", INSTANCE, 9);
            serialDescriptor.addElement("uuid", true);
            serialDescriptor.addElement("displayName", true);
            serialDescriptor.addElement("themeUuid", true);
            serialDescriptor.addElement("contentTierUuid", true);
            serialDescriptor.addElement("displayIcon", true);
            serialDescriptor.addElement("wallpaper", true);
            serialDescriptor.addElement("assetPath", true);
            serialDescriptor.addElement("chromas", true);
            serialDescriptor.addElement("levels", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
            WeaponSkin weaponSkin = (WeaponSkin) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weaponSkin, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = WeaponSkin.Companion;
            // Its result gates only element 0, uuid; elements 1 through 8 each call
            // shouldEncodeElementDefault for their own index.
            boolean encodeDefault = android.support.v4.media.a_2.r(output, "output", serialDescriptor, "serialDesc", serialDescriptor);
            // Values equal to their defaults are only written when the output asks for them.
            if (encodeDefault || !kotlin.jvm.internal.Intrinsics.areEqual(weaponSkin.uuid, "")) {
                output.encodeStringElement(serialDescriptor, 0, weaponSkin.uuid);
            }
            // Example: a displayName of "" is left out when defaults are off, and decoding leaves
            // bit 2 clear, so the constructor restores "".
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(weaponSkin.displayName, "")) {
                output.encodeStringElement(serialDescriptor, 1, weaponSkin.displayName);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(weaponSkin.themeUuid, "")) {
                output.encodeStringElement(serialDescriptor, 2, weaponSkin.themeUuid);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(weaponSkin.contentTierUuid, "")) {
                output.encodeStringElement(serialDescriptor, 3, weaponSkin.contentTierUuid);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(weaponSkin.displayIcon, "")) {
                output.encodeStringElement(serialDescriptor, 4, weaponSkin.displayIcon);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !kotlin.jvm.internal.Intrinsics.areEqual(weaponSkin.wallpaper, "")) {
                output.encodeStringElement(serialDescriptor, 5, weaponSkin.wallpaper);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || !kotlin.jvm.internal.Intrinsics.areEqual(weaponSkin.assetPath, "")) {
                output.encodeStringElement(serialDescriptor, 6, weaponSkin.assetPath);
            }
            // An empty ArrayList also equals the empty default list, so any empty chroma list is
            // skipped, not only the shared instance.
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || !kotlin.jvm.internal.Intrinsics.areEqual(weaponSkin.chromas, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDescriptor, 7, new kotlinx.serialization.internal.ArrayListSerializer<>(Chroma.ChromaSerializer.INSTANCE), weaponSkin.chromas);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || !kotlin.jvm.internal.Intrinsics.areEqual(weaponSkin.levels, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDescriptor, 8, new kotlinx.serialization.internal.ArrayListSerializer<>(Level.LevelSerializer.INSTANCE), weaponSkin.levels);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Seven StringSerializers for indices 0 to 6, then the chroma list serializer at 7 and
            // the level list serializer at 8; the order must follow the descriptor.
            return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, new kotlinx.serialization.internal.ArrayListSerializer<>(Chroma.ChromaSerializer.INSTANCE), new kotlinx.serialization.internal.ArrayListSerializer<>(Level.LevelSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            // One bit per element index, from uuid = 1 up to levels = 256; an input with all nine
            // keys ends at 511.
            int mask = 0;
            Object chromaList = null;
            Object levelList = null;
            // These placeholders stay null for keys that never arrive; the constructor substitutes
            // the default for any value whose bit is clear.
            String uuid = null;
            String displayName = null;
            String themeUuid = null;
            String contentTierUuid = null;
            String displayIcon = null;
            String wallpaper = null;
            String assetPath = null;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // Index -1 ends the loop, indices 0 to 8 fill the matching local and set its bit,
                // and any other index throws UnknownFieldException; each continue goes back to the
                // while test, so reading = false is what stops the loop.
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        uuid = input.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        displayName = input.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        themeUuid = input.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        contentTierUuid = input.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        displayIcon = input.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        wallpaper = input.decodeStringElement(serialDescriptor, 5);
                        mask |= 32;
                        continue;
                    case 6:
                        assetPath = input.decodeStringElement(serialDescriptor, 6);
                        mask |= 64;
                        continue;
                    case 7:
                        // The chroma list decoded so far for this key is passed as the previous
                        // value; if the key repeats, the new result replaces chromaList.
                        chromaList = input.decodeSerializableElement(serialDescriptor, 7, new kotlinx.serialization.internal.ArrayListSerializer<>(Chroma.ChromaSerializer.INSTANCE), chromaList);
                        mask |= 128;
                        continue;
                    case 8:
                        levelList = input.decodeSerializableElement(serialDescriptor, 8, new kotlinx.serialization.internal.ArrayListSerializer<>(Level.LevelSerializer.INSTANCE), levelList);
                        mask |= 256;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Example: input with only uuid and levels gives mask 1 | 256 = 257, so the other six
            // strings become "" and chromas becomes an empty list.
            return new WeaponSkin(mask, uuid, displayName, themeUuid, contentTierUuid, displayIcon, wallpaper, assetPath, (List) chromaList, (List) levelList);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Copies the seven strings unchanged and converts both lists element by element in their
     * original order; an empty source list produces an empty ArrayList.
     */
    public final ValoWeaponSkin toDomain() {
        String uuid = this.uuid;
        String displayName = this.displayName;
        String themeUuid = this.themeUuid;
        String contentTierUuid = this.contentTierUuid;
        String displayIcon = this.displayIcon;
        String wallpaper = this.wallpaper;
        String assetPath = this.assetPath;
        List<Chroma> chromaList = this.chromas;
        // collectionSizeOrDefault returns the size of a Collection, falling back to 10 otherwise,
        // so the ArrayList is presized to the chroma count.
        ArrayList chromaModels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(chromaList, 10));
        for (Chroma chroma : chromaList) {
            // Arguments are positional, in the order uuid, displayName, displayIcon, fullRender,
            // swatch, streamedVideo, assetPath, so this order must stay in step with ValoChroma's
            // parameter list.
            chromaModels.add(new ValoChroma(chroma.uuid, chroma.displayName, chroma.displayIcon, chroma.fullRender, chroma.swatch, chroma.streamedVideo, chroma.assetPath));
        }
        List<Level> levelList = this.levels;
        ArrayList levelModels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(levelList, 10));
        for (Level level : levelList) {
            // Also positional, and levelItem sits between displayName and displayIcon; this order
            // must stay in step with ValoWeaponSkinLevel's parameter list.
            levelModels.add(new ValoWeaponSkinLevel(level.uuid, level.displayName, level.levelItem, level.displayIcon, level.streamedVideo, level.assetPath));
        }
        return new ValoWeaponSkin(uuid, displayName, themeUuid, contentTierUuid, displayIcon, wallpaper, assetPath, chromaModels, levelModels);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeaponSkin)) {
            return false;
        }
        WeaponSkin weaponSkin = (WeaponSkin) obj;
        // Equal only when all nine fields match, with both lists compared element by element.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uuid, weaponSkin.uuid) || !kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, weaponSkin.displayName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.themeUuid, weaponSkin.themeUuid) || !kotlin.jvm.internal.Intrinsics.areEqual(this.contentTierUuid, weaponSkin.contentTierUuid) || !kotlin.jvm.internal.Intrinsics.areEqual(this.displayIcon, weaponSkin.displayIcon) || !kotlin.jvm.internal.Intrinsics.areEqual(this.wallpaper, weaponSkin.wallpaper) || !kotlin.jvm.internal.Intrinsics.areEqual(this.assetPath, weaponSkin.assetPath) || !kotlin.jvm.internal.Intrinsics.areEqual(this.chromas, weaponSkin.chromas) || !kotlin.jvm.internal.Intrinsics.areEqual(this.levels, weaponSkin.levels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from uuid.hashCode() * 31 and folds in displayName, themeUuid, contentTierUuid,
        // displayIcon, wallpaper, assetPath and chromas through nested calls, each given 31, then
        // adds levels.hashCode(); it covers the same nine fields as equals, which equal objects
        // need for equal hashes.
        return this.levels.hashCode() + android.support.v4.media.b_2.c(this.chromas, android.support.v4.media.d_2.b(this.assetPath, android.support.v4.media.d_2.b(this.wallpaper, android.support.v4.media.d_2.b(this.displayIcon, android.support.v4.media.d_2.b(this.contentTierUuid, android.support.v4.media.d_2.b(this.themeUuid, android.support.v4.media.d_2.b(this.displayName, this.uuid.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.j("WeaponSkin(uuid=");
        builder.append(this.uuid).append(", displayName=").append(this.displayName).append(", themeUuid=").append(this.themeUuid)
                .append(", contentTierUuid=").append(this.contentTierUuid).append(", displayIcon=").append(this.displayIcon)
                .append(", wallpaper=").append(this.wallpaper).append(", assetPath=").append(this.assetPath)
                .append(", chromas=").append(this.chromas).append(", levels=");
        return android.support.v4.media.a_2.n(builder, this.levels, ')');
    }

    /**
     * All-default instance with seven empty strings and two empty lists, matching what the masked
     * constructor uses for absent elements.
     */
    public WeaponSkin() {
        List<Chroma> chromaList = CollectionsKt.emptyList();
        List<Level> levelList = CollectionsKt.emptyList();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chromaList, "chromas");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(levelList, "levels");
        this.uuid = "";
        this.displayName = "";
        this.themeUuid = "";
        this.contentTierUuid = "";
        this.displayIcon = "";
        this.wallpaper = "";
        this.assetPath = "";
        this.chromas = chromaList;
        this.levels = levelList;
    }

    // Used by the serializer; fields whose bit is missing from the mask keep their defaults.
    public WeaponSkin(int mask, String uuid, String displayName, String themeUuid, String contentTierUuid, String displayIcon, String wallpaper, String assetPath, List chromas, List levels) {
        if ((mask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 0, Serializer.descriptor);
            throw null;
        }
        // Each block below tests one bit; a clear bit means the key was absent, so the default
        // replaces the null placeholder from deserialize.
        if ((mask & 1) == 0) {
            this.uuid = "";
        } else {
            this.uuid = uuid;
        }
        if ((mask & 2) == 0) {
            this.displayName = "";
        } else {
            this.displayName = displayName;
        }
        if ((mask & 4) == 0) {
            this.themeUuid = "";
        } else {
            this.themeUuid = themeUuid;
        }
        if ((mask & 8) == 0) {
            this.contentTierUuid = "";
        } else {
            this.contentTierUuid = contentTierUuid;
        }
        if ((mask & 16) == 0) {
            this.displayIcon = "";
        } else {
            this.displayIcon = displayIcon;
        }
        if ((mask & 32) == 0) {
            this.wallpaper = "";
        } else {
            this.wallpaper = wallpaper;
        }
        if ((mask & 64) == 0) {
            this.assetPath = "";
        } else {
            this.assetPath = assetPath;
        }
        if ((mask & 128) == 0) {
            this.chromas = CollectionsKt.emptyList();
        } else {
            this.chromas = chromas;
        }
        if ((mask & 256) == 0) {
            this.levels = CollectionsKt.emptyList();
        } else {
            this.levels = levels;
        }
    }
}
