/*
 * Models a player card as eight strings and one flag, with an empty string or false as the default
 * for each. The nested Serializer reads elements by index, sets bit 1 << index in a mask for each
 * one it sees, and passes the mask to the seen1 constructor, which fills defaults for the rest.
 * When writing, it leaves out any field equal to its default unless the output asks for defaults,
 * so a write followed by a read rebuilds the same values. themeUuid is the only field read and
 * written as nullable, so null and empty string stay distinct.
 */
package valo.model;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.text.TaskHelper;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class PlayerCard {
    public static final Companion Companion = new Companion();
    public final String assetPath;
    public final String displayIcon;
    public final String displayName;
    public final boolean isHiddenIfNotOwned;
    public final String largeArt;
    public final String smallArt;
    /**
     * Defaults to "" but can hold null, because deserialize reads it through a nullable string
     * serializer. equals and hashCode allow for that.
     */
    public final String themeUuid;
    public final String uuid;
    public final String wideArt;

    // Every field takes its default; the argument is not read.
    public PlayerCard(int mask) {
        this.uuid = "";
        this.displayName = "";
        this.isHiddenIfNotOwned = false;
        this.themeUuid = "";
        this.displayIcon = "";
        this.smallArt = "";
        this.wideArt = "";
        this.largeArt = "";
        this.assetPath = "";
    }

    /**
     * Bit n of seen1 stands for the element at index n in the descriptor: uuid 1, displayName 2,
     * isHiddenIfNotOwned 4, themeUuid 8, displayIcon 16, smallArt 32, wideArt 64, largeArt 128,
     * assetPath 256. Each clear bit discards its argument and uses "" or false. For example, seen1
     * = 3 keeps uuid and displayName and gives every other field its default, whatever was passed
     * in. An explicit null theme arrives with bit 8 set and stays null.
     */
    public PlayerCard(int seen1, String uuid, String displayName, boolean isHiddenIfNotOwned, String themeUuid, String displayIcon, String smallArt, String wideArt, String largeArt, String assetPath) {
        if ((seen1 & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 0, Serializer.descriptor);
            throw null;
        }
        if ((seen1 & 1) == 0) {
            this.uuid = "";
        } else {
            this.uuid = uuid;
        }
        if ((seen1 & 2) == 0) {
            this.displayName = "";
        } else {
            this.displayName = displayName;
        }
        if ((seen1 & 4) == 0) {
            this.isHiddenIfNotOwned = false;
        } else {
            this.isHiddenIfNotOwned = isHiddenIfNotOwned;
        }
        if ((seen1 & 8) == 0) {
            this.themeUuid = "";
        } else {
            this.themeUuid = themeUuid;
        }
        if ((seen1 & 16) == 0) {
            this.displayIcon = "";
        } else {
            this.displayIcon = displayIcon;
        }
        if ((seen1 & 32) == 0) {
            this.smallArt = "";
        } else {
            this.smallArt = smallArt;
        }
        if ((seen1 & 64) == 0) {
            this.wideArt = "";
        } else {
            this.wideArt = wideArt;
        }
        if ((seen1 & 128) == 0) {
            this.largeArt = "";
        } else {
            this.largeArt = largeArt;
        }
        if ((seen1 & 256) == 0) {
            this.assetPath = "";
        } else {
            this.assetPath = assetPath;
        }
    }

    /**
     * Gives the same all-default card as PlayerCard(0). PlayerCardResponse builds that value both
     * as its default data and as the value it compares against when writing.
     */
    public PlayerCard() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerCard)) {
            return false;
        }
        PlayerCard other = (PlayerCard) obj;
        // Compares all nine fields in declaration order. areEqual accepts null, so a null
        // themeUuid compares equal only to another null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uuid, other.uuid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, other.displayName)) {
            return false;
        }
        if (this.isHiddenIfNotOwned != other.isHiddenIfNotOwned) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.themeUuid, other.themeUuid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.displayIcon, other.displayIcon)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.smallArt, other.smallArt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.wideArt, other.wideArt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.largeArt, other.largeArt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.assetPath, other.assetPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same nine fields that equals compares, so equal cards hash alike. themeUuid
        // is the only field checked for null and adds 0 when null, so a card read with an explicit
        // null theme can still be hashed.
        int nameHash = android.support.v4.media.d_2.b(this.displayName, this.uuid.hashCode() * 31, 31);
        int hidden = this.isHiddenIfNotOwned ? 1 : 0;
        int hash = (nameHash + hidden) * 31;
        String str = this.themeUuid;
        return this.assetPath.hashCode() + android.support.v4.media.d_2.b(this.largeArt, android.support.v4.media.d_2.b(this.wideArt, android.support.v4.media.d_2.b(this.smallArt, android.support.v4.media.d_2.b(this.displayIcon, (hash + (str == null ? 0 : str.hashCode())) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = android.support.v4.media.c_2.j("PlayerCard(uuid=");
        sb2.append(this.uuid);
        sb2.append(", displayName=");
        sb2.append(this.displayName);
        sb2.append(", isHiddenIfNotOwned=");
        sb2.append(this.isHiddenIfNotOwned);
        sb2.append(", themeUuid=");
        sb2.append(this.themeUuid);
        sb2.append(", displayIcon=");
        sb2.append(this.displayIcon);
        sb2.append(", smallArt=");
        sb2.append(this.smallArt);
        sb2.append(", wideArt=");
        sb2.append(this.wideArt);
        sb2.append(", largeArt=");
        sb2.append(this.largeArt);
        sb2.append(", assetPath=");
        return TaskHelper.appendStringAndChar(sb2, this.assetPath, ')');
    }

    public final static class Companion {
        public final kotlinx.serialization.KSerializer<PlayerCard> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public final static class Serializer implements kotlinx.serialization.internal.GeneratedSerializer {

        public final static Serializer INSTANCE = new Serializer();

        public final static PluginGeneratedSerialDescriptor descriptor;

        static {
            // The count 9 and this addElement order fix the indices 0 to 8 that the switch in
            // deserialize, the childSerializers array, the encode calls and the seen1 bit values
            // all share. Every element is marked optional, so any of them may be missing from the
            // input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.PlayerCard", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("uuid", true);
            pluginGeneratedSerialDescriptor.addElement("displayName", true);
            pluginGeneratedSerialDescriptor.addElement("isHiddenIfNotOwned", true);
            pluginGeneratedSerialDescriptor.addElement("themeUuid", true);
            pluginGeneratedSerialDescriptor.addElement("displayIcon", true);
            pluginGeneratedSerialDescriptor.addElement("smallArt", true);
            pluginGeneratedSerialDescriptor.addElement("wideArt", true);
            pluginGeneratedSerialDescriptor.addElement("largeArt", true);
            pluginGeneratedSerialDescriptor.addElement("assetPath", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.decodeSequentially();
            String uuid = null;
            String displayName = null;
            // Typed as Object because decodeNullableSerializableElement returns Object; the
            // constructor call casts it back.
            Object themeUuid = null;
            String displayIcon = null;
            String smallArt = null;
            String wideArt = null;
            String largeArt = null;
            String assetPath = null;
            int seen = 0;
            // Starts at false, but that value is used only when bit 4 is set. If the flag is
            // absent, the constructor applies its own default.
            boolean hiddenIfNotOwned = false;
            boolean reading = true;
            while (reading) {
                int index = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // Elements may come in any order. Each case stores its value and sets its bit, and
                // -1 from decodeElementIndex ends the loop.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        seen |= 1;
                        uuid = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        break;
                    case 1:
                        displayName = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        hiddenIfNotOwned = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // Reading through a nullable serializer means an explicit null in the
                        // input sets bit 8 and keeps null. An absent element leaves the bit clear,
                        // and the field becomes "".
                        themeUuid = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, themeUuid);
                        seen |= 8;
                        break;
                    case 4:
                        displayIcon = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        smallArt = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        wideArt = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        largeArt = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        assetPath = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 8);
                        seen |= 256;
                        break;
                    default:
                        // Any index beyond 8 aborts the decode instead of skipping the field.
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // themeUuid holds either null or a String from the nullable string serializer, so the
            // cast matches what was stored.
            return new PlayerCard(seen, uuid, displayName, hiddenIfNotOwned, (String) themeUuid, displayIcon, smallArt, wideArt, largeArt, assetPath);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order matches indices 0 to 8. Index 3 is wrapped with getNullable so that it agrees
            // with the nullable read and write of themeUuid.
            return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "value");
            PlayerCard value = (PlayerCard) obj;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = PlayerCard.Companion;

            // This flag decides element 0 only. Each later element makes its own
            // shouldEncodeElementDefault call for its index.
            boolean encodeDefault = android.support.v4.media.a_2.r(output, "output", pluginGeneratedSerialDescriptor, "serialDesc", pluginGeneratedSerialDescriptor);
            String uuid = value.uuid;
            if (encodeDefault || !kotlin.jvm.internal.Intrinsics.areEqual(uuid, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, uuid);
            }
            String displayName = value.displayName;
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(displayName, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, displayName);
            }
            boolean hidden = value.isHiddenIfNotOwned;
            // The flag is written only when true or when defaults are requested. A reader that
            // finds it missing falls back to false, so the value is the same either way.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || hidden) {
                output.encodeBooleanElement(pluginGeneratedSerialDescriptor, 2, hidden);
            }
            String themeUuid = value.themeUuid;
            // Only "" is skipped here. A null themeUuid differs from "", so it is written as an
            // explicit null, and reading it back sets bit 8 and keeps null rather than turning it
            // into "".
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(themeUuid, "")) {
                output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, themeUuid);
            }
            String displayIcon = value.displayIcon;
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(displayIcon, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 4, displayIcon);
            }
            String smallArt = value.smallArt;
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || !kotlin.jvm.internal.Intrinsics.areEqual(smallArt, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 5, smallArt);
            }
            String wideArt = value.wideArt;
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || !kotlin.jvm.internal.Intrinsics.areEqual(wideArt, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 6, wideArt);
            }
            String largeArt = value.largeArt;
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || !kotlin.jvm.internal.Intrinsics.areEqual(largeArt, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 7, largeArt);
            }
            String assetPath = value.assetPath;
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || !kotlin.jvm.internal.Intrinsics.areEqual(assetPath, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 8, assetPath);
            }
            output.endStructure(pluginGeneratedSerialDescriptor);
        }
    }
}
