/*
 * Defines a buddy record with final fields: string ids and names, a hidden-if-not-owned flag, an
 * optional theme id and a list of BuddyLevel entries. It also holds the kotlinx.serialization
 * serializer that reads and writes the record. Decoding collects whichever of the seven elements
 * appear into locals and a bitmask, then hands them to the mask-taking constructor, which puts a
 * default in place of each element that did not appear. Encoding walks the same seven element
 * indices in order and leaves out values still at their default unless defaults are requested.
 * Each entry of levels is handled by BuddyLevel's own serializer.
 */
package valo.model;

import java.util.List;

import android.support.v4.media.a_2;
import android.support.v4.media.c_2;
import android.support.v4.media.d_2;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * Every field has a default (empty string, false, null or an empty list), so a Buddy can be built
 * from input that carries none of its elements.
 */
@Serializable
public final class Buddy {
    /**
     * Shared entry point that hands out the single BuddySerializer instance through serializer().
     */
    public static final Companion Companion = new Companion();
    public final String assetPath;
    public final String displayIcon;
    public final String displayName;
    public final boolean isHiddenIfNotOwned;
    /**
     * Defaults to an empty list rather than null; equals and hashCode call into this list
     * directly.
     */
    public final List<BuddyLevel> levels;
    /**
     * The only nullable field; its default is null rather than an empty string, and serialize
     * treats null as the value to leave out.
     */
    public final String themeUuid;
    public final String uuid;

    /**
     * One shared serializer; its descriptor fixes the element index order that deserialize,
     * serialize and childSerializers all depend on.
     */
    public static final class BuddySerializer implements GeneratedSerializer {
        public static final BuddySerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            BuddySerializer buddySerializer = new BuddySerializer();
            INSTANCE = buddySerializer;
            // The count 7 must match the number of addElement calls below. The true passed with
            // each name marks that element optional, so input may leave it out and the constructor
            // fills the default.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.Buddy", buddySerializer, 7);
            // Index order is uuid 0, displayName 1, isHiddenIfNotOwned 2, themeUuid 3, displayIcon
            // 4, assetPath 5 and levels 6; the bit for element i in the seen mask is 1 << i.
            pluginGeneratedSerialDescriptor.addElement("uuid", true);
            pluginGeneratedSerialDescriptor.addElement("displayName", true);
            pluginGeneratedSerialDescriptor.addElement("isHiddenIfNotOwned", true);
            pluginGeneratedSerialDescriptor.addElement("themeUuid", true);
            pluginGeneratedSerialDescriptor.addElement("displayIcon", true);
            pluginGeneratedSerialDescriptor.addElement("assetPath", true);
            pluginGeneratedSerialDescriptor.addElement("levels", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Buddy has no type parameters, so there are no serializers to supply here.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int index;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            // Every element read below happens between this beginStructure and the matching
            // endStructure after the loop.
            CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            // levels and themeUuid are passed back as the previous value if their element shows up
            // again, which is why they are kept as Object until the final casts.
            Object levels = null;
            Object themeUuid = null;
            String uuid = null;
            String displayIcon = null;
            String assetPath = null;
            String displayName = null;
            boolean isHiddenIfNotOwned = false;
            // One bit per element index marks what was actually present. For example, input
            // holding only uuid and levels gives 1 | 64 = 65, so displayName, displayIcon and
            // assetPath end up empty, the flag false and themeUuid null.
            int seen = 0;
            // Elements are taken in whatever order the decoder reports them, not in index order.
            // An index of -1 means none remain and ends the loop.
            while (reading) {
                index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        uuid = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        displayName = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        isHiddenIfNotOwned = input.decodeBooleanElement(pluginGeneratedSerialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        // Reads through the nullable string serializer, so an explicit null in the
                        // input is accepted and still sets bit 8.
                        themeUuid = input.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, themeUuid);
                        seen |= 8;
                        continue;
                    case 4:
                        displayIcon = input.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        assetPath = input.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        // A list serializer wrapping BuddyLevel's serializer decodes each entry of
                        // the array into a BuddyLevel.
                        levels = input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 6, new ArrayListSerializer<>(BuddyLevel.BuddyLevelSerializer.INSTANCE), levels);
                        seen |= 64;
                        continue;
                    default:
                        // Any index outside 0..6 stops decoding with an exception instead of
                        // skipping the element.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(pluginGeneratedSerialDescriptor);
            // Values whose bit in seen is clear are ignored by the constructor, so the null
            // initial values of the locals never reach the object.
            return new Buddy(seen, uuid, displayName, isHiddenIfNotOwned, (String) themeUuid, displayIcon, assetPath, (List) levels);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            Buddy buddy = (Buddy) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(buddy, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = Buddy.Companion;
            // uuid is written when this computed flag is true or when uuid differs from its empty
            // default.
            boolean shouldEncodeFirst = a_2.r(output, "output", pluginGeneratedSerialDescriptor, "serialDesc", pluginGeneratedSerialDescriptor);
            if (shouldEncodeFirst || !Intrinsics.areEqual(buddy.uuid, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, buddy.uuid);
            }
            // Each later element uses the same rule: it is written when the encoder asks for
            // defaults at that index, or when the value differs from its constructor default.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !Intrinsics.areEqual(buddy.displayName, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, buddy.displayName);
            }
            // Only true differs from the default, so false is written only when defaults are
            // requested.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || buddy.isHiddenIfNotOwned) {
                output.encodeBooleanElement(pluginGeneratedSerialDescriptor, 2, buddy.isHiddenIfNotOwned);
            }
            // Goes through the nullable string serializer so that a null themeUuid can still be
            // written when defaults are requested.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || buddy.themeUuid != null) {
                output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, buddy.themeUuid);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || !Intrinsics.areEqual(buddy.displayIcon, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 4, buddy.displayIcon);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || !Intrinsics.areEqual(buddy.assetPath, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 5, buddy.assetPath);
            }
            // An empty list of any List type equals emptyList() under List.equals, so an empty
            // levels is left out as well.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || !Intrinsics.areEqual(buddy.levels, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 6, new ArrayListSerializer<>(BuddyLevel.BuddyLevelSerializer.INSTANCE), buddy.levels);
            }
            output.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the descriptor indices. Index 3 uses the nullable form of the
            // string serializer because themeUuid may be null.
            return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, new ArrayListSerializer<>(BuddyLevel.BuddyLevelSerializer.INSTANCE)};
        }
    }

    /**
     * Delegates to the Object-taking constructor, which sets every field to its default.
     */
    public Buddy() {
        this((Object) null);
    }

    /**
     * Used by deserialize. For each set bit in seen the passed value is kept; for each clear bit
     * the default is used and the passed value is ignored, even if it is non-null.
     */
    public Buddy(int seen, String uuid, String displayName, boolean isHiddenIfNotOwned, String themeUuid, String displayIcon, String assetPath, List levels) {
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, BuddySerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            this.uuid = "";
        } else {
            this.uuid = uuid;
        }
        if ((seen & 2) == 0) {
            this.displayName = "";
        } else {
            this.displayName = displayName;
        }
        if ((seen & 4) == 0) {
            this.isHiddenIfNotOwned = false;
        } else {
            this.isHiddenIfNotOwned = isHiddenIfNotOwned;
        }
        if ((seen & 8) == 0) {
            this.themeUuid = null;
        } else {
            this.themeUuid = themeUuid;
        }
        if ((seen & 16) == 0) {
            this.displayIcon = "";
        } else {
            this.displayIcon = displayIcon;
        }
        if ((seen & 32) == 0) {
            this.assetPath = "";
        } else {
            this.assetPath = assetPath;
        }
        if ((seen & 64) == 0) {
            this.levels = CollectionsKt.emptyList();
        } else {
            this.levels = levels;
        }
    }

    /**
     * Compares all seven fields. levels is compared element by element through List.equals, which
     * relies on BuddyLevel.equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Buddy)) {
            return false;
        }
        Buddy buddy = (Buddy) obj;
        if (!Intrinsics.areEqual(this.uuid, buddy.uuid) || !Intrinsics.areEqual(this.displayName, buddy.displayName) || this.isHiddenIfNotOwned != buddy.isHiddenIfNotOwned || !Intrinsics.areEqual(this.themeUuid, buddy.themeUuid) || !Intrinsics.areEqual(this.displayIcon, buddy.displayIcon) || !Intrinsics.areEqual(this.assetPath, buddy.assetPath) || !Intrinsics.areEqual(this.levels, buddy.levels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same seven fields that equals compares, starting from uuid times 31 and
        // adding the levels hash last, so objects that are equal get equal hashes.
        int result = d_2.b(this.displayName, this.uuid.hashCode() * 31, 31);
        boolean hidden = this.isHiddenIfNotOwned;
        // false contributes 0 and true contributes 1 before the next multiplication by 31.
        int hiddenHash = 0;
        if (hidden) {
            hiddenHash = 1;
        }
        int withHidden = (result + hiddenHash) * 31;
        String theme = this.themeUuid;
        int themeHash;
        // A null themeUuid contributes 0 instead of calling hashCode on it.
        if (theme == null) {
            themeHash = 0;
        } else {
            themeHash = theme.hashCode();
        }
        return this.levels.hashCode() + d_2.b(this.assetPath, d_2.b(this.displayIcon, (withHidden + themeHash) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Builds text of the form Buddy(uuid=…, displayName=…, …, levels=…) with the fields in
        // element order.
        StringBuilder builder = c_2.j("Buddy(uuid=");
        builder.append(this.uuid);
        builder.append(", displayName=");
        builder.append(this.displayName);
        builder.append(", isHiddenIfNotOwned=");
        builder.append(this.isHiddenIfNotOwned);
        builder.append(", themeUuid=");
        builder.append(this.themeUuid);
        builder.append(", displayIcon=");
        builder.append(this.displayIcon);
        builder.append(", assetPath=");
        builder.append(this.assetPath);
        builder.append(", levels=");
        return a_2.n(builder, this.levels, ')');
    }

    public static final class Companion {
        public final KSerializer<Buddy> serializer() {
            return BuddySerializer.INSTANCE;
        }
    }

    /**
     * The argument is never read. levels is set to an empty list after a non-null check, and every
     * other field gets the same default the mask constructor uses when no bit is set.
     */
    public Buddy(Object obj) {
        List<BuddyLevel> levels = CollectionsKt.emptyList();
        Intrinsics.checkNotNullParameter(levels, "levels");
        this.uuid = "";
        this.displayName = "";
        this.isHiddenIfNotOwned = false;
        this.themeUuid = null;
        this.displayIcon = "";
        this.assetPath = "";
        this.levels = levels;
    }
}
