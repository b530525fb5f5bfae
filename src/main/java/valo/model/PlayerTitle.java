/*
 * Describes a player title with a uuid, display name, title text, an owned-only visibility flag
 * and an asset path, and maps it to and from serialized form through a nested serializer.
 * Deserialization loops over five element indexes, sets one mask bit per element seen (1, 2, 4, 8,
 * 16) and hands the mask to a constructor that puts an empty string or false in each absent field.
 * Serialization writes an element when the format asks for defaults or the value differs from that
 * empty default. The one-int constructor builds the all-default title that PlayerTitleResponse
 * uses as its own default and compares against.
 */
package valo.model;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;

import app.text.TaskHelper;

@kotlinx.serialization.Serializable
public final class PlayerTitle {
    public static final Companion Companion = new Companion();

    public final String displayName;

    /**
     * false when the element is absent.
     */
    public final boolean isHiddenIfNotOwned;

    public final String titleText;

    /**
     * An empty string when absent; equals checks this field first.
     */
    public final String uuid;

    public final String assetPath;

    public static final class PlayerTitleSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
        public static final PlayerTitleSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PlayerTitleSerializer playerTitleSerializer = new PlayerTitleSerializer();
            INSTANCE = playerTitleSerializer;
            // Five elements in this order give the indexes 0 uuid, 1 displayName, 2 titleText, 3
            // isHiddenIfNotOwned and 4 assetPath. childSerializers and the decode branches rely on
            // the same order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.PlayerTitle", playerTitleSerializer, 5);
            pluginGeneratedSerialDescriptor.addElement("uuid", true);
            pluginGeneratedSerialDescriptor.addElement("displayName", true);
            pluginGeneratedSerialDescriptor.addElement("titleText", true);
            pluginGeneratedSerialDescriptor.addElement("isHiddenIfNotOwned", true);
            pluginGeneratedSerialDescriptor.addElement("assetPath", true);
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
            // These locals start as null or false and reach a field only where their mask bit is
            // set, so a string that was never decoded is replaced by the empty string.
            String uuid = null;
            String displayName = null;
            String titleText = null;
            String assetPath = null;
            boolean isHiddenIfNotOwned = false;
            int seen = 0;
            int reading = 1;
            while (reading != 0) {
                // Returns -1 when the structure is finished; otherwise it returns the index of the
                // next element in the order the input holds them.
                int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    uuid = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    displayName = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    titleText = input.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    isHiddenIfNotOwned = input.decodeBooleanElement(pluginGeneratedSerialDescriptor, 3);
                    seen |= 8;
                } else if (index == 4) {
                    assetPath = input.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                    seen |= 16;
                } else {
                    // Indexes above 4 are rejected instead of skipped.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(pluginGeneratedSerialDescriptor);
            // Example: input with only uuid and isHiddenIfNotOwned=true gives seen=1|8=9, so
            // displayName, titleText and assetPath become empty strings.
            return new PlayerTitle(seen, uuid, displayName, titleText, isHiddenIfNotOwned, assetPath);
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            PlayerTitle self = (PlayerTitle) value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = PlayerTitle.Companion;
            // The helper's result decides only whether uuid can be forced out; each later element
            // asks shouldEncodeElementDefault for its own index.
            boolean shouldEncode = android.support.v4.media.a_2.r(output, "output", pluginGeneratedSerialDescriptor, "serialDesc", pluginGeneratedSerialDescriptor);
            if (shouldEncode || !kotlin.jvm.internal.Intrinsics.areEqual(self.uuid, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, self.uuid);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(self.displayName, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, self.displayName);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(self.titleText, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 2, self.titleText);
            }
            // The flag's default is false, so true is written whenever it is set, and false only
            // when the format asks for defaults.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || self.isHiddenIfNotOwned) {
                output.encodeBooleanElement(pluginGeneratedSerialDescriptor, 3, self.isHiddenIfNotOwned);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(self.assetPath, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 4, self.assetPath);
            }
            output.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element index, with the boolean at index 3 between the strings.
            return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, stringSerializer};
        }
    }

    /**
     * The int is not read; every field gets its default.
     */
    public PlayerTitle(int mask) {
        this.uuid = "";
        this.displayName = "";
        this.titleText = "";
        this.isHiddenIfNotOwned = false;
        this.assetPath = "";
    }

    /**
     * Each bit of seen0 picks the argument over the default: bit 1 uuid, 2 displayName, 4
     * titleText, 8 isHiddenIfNotOwned and 16 assetPath. For example, seen0=6 keeps only
     * displayName and titleText.
     */
    public PlayerTitle(int seen0, String uuid, String displayName, String titleText, boolean isHiddenIfNotOwned, String assetPath) {
        if ((seen0 & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 0, PlayerTitleSerializer.descriptor);
            throw null;
        }
        this.uuid = (seen0 & 1) == 0 ? "" : uuid;
        this.displayName = (seen0 & 2) == 0 ? "" : displayName;
        this.titleText = (seen0 & 4) == 0 ? "" : titleText;
        this.isHiddenIfNotOwned = (seen0 & 8) == 0 ? false : isHiddenIfNotOwned;
        this.assetPath = (seen0 & 16) == 0 ? "" : assetPath;
    }

    public PlayerTitle() {
        // The 0 is passed on but not read by the target constructor.
        this(0);
    }

    /**
     * Compares all five fields, so two titles that differ only in assetPath are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerTitle)) {
            return false;
        }
        PlayerTitle playerTitle = (PlayerTitle) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uuid, playerTitle.uuid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, playerTitle.displayName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.titleText, playerTitle.titleText)) {
            return false;
        }
        if (this.isHiddenIfNotOwned != playerTitle.isHiddenIfNotOwned) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.assetPath, playerTitle.assetPath)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hash comes from the helper calls over uuid, displayName and titleText. The flag then
        // adds 1 when true or 0 when false, the sum is multiplied by 31, and assetPath's hash is
        // added.
        int hash = android.support.v4.media.d_2.b(this.titleText, android.support.v4.media.d_2.b(this.displayName, this.uuid.hashCode() * 31, 31), 31);
        boolean hidden = this.isHiddenIfNotOwned;
        int hiddenHash = hidden ? 1 : 0;
        if (hidden) {
            hiddenHash = 1;
        }
        return this.assetPath.hashCode() + ((hash + hiddenHash) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.c_2.j("PlayerTitle(uuid=");
        builder.append(this.uuid);
        builder.append(", displayName=");
        builder.append(this.displayName);
        builder.append(", titleText=");
        builder.append(this.titleText);
        builder.append(", isHiddenIfNotOwned=");
        builder.append(this.isHiddenIfNotOwned);
        builder.append(", assetPath=");
        return TaskHelper.appendStringAndChar(builder, this.assetPath, ')');
    }

    public static final class Companion {
        public Companion() {
        }

        public final kotlinx.serialization.KSerializer<PlayerTitle> serializer() {
            return PlayerTitle.PlayerTitleSerializer.INSTANCE;
        }
    }
}
