/*
 * Holds a status code and a list of WeaponSkin entries, and serializes them with
 * kotlinx.serialization through the nested Serializer. serialize writes status and data as
 * elements 0 and 1 and skips each value equal to its default unless the output asks for defaults.
 * deserialize reads the elements in any order and sets one mask bit per element read. The masked
 * constructor then gives absent fields 400 and an empty list. Each skin inside the list goes
 * through WeaponSkin.Serializer, so a skin's own missing keys fall back to that class's defaults.
 */
package valo.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlinx.serialization.Serializable
public final class WeaponSkinsResponse {
    public static final Companion Companion = new Companion();
    /**
     * Set to an empty list by both constructors when no list is given; hashCode calls
     * data.hashCode() directly, so the field is expected to hold a list.
     */
    public final List<WeaponSkin> data;
    /**
     * Holds 400 when built with the no-argument constructor or when the input has no status key.
     */
    public final int status;

    public static final class Companion {
        public final kotlinx.serialization.KSerializer<WeaponSkinsResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements kotlinx.serialization.internal.GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Shared by serialize, deserialize and the masked constructor's missing-field check; every
         * encode and decode call uses index 0 for status and 1 for data.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Both elements are marked optional by the true flag, so input missing either key
            // still decodes.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.WeaponSkinsResponse", INSTANCE, 2);
            serialDescriptor.addElement("status", true);
            serialDescriptor.addElement("data", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
            WeaponSkinsResponse weaponSkinsResponse = (WeaponSkinsResponse) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weaponSkinsResponse, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = WeaponSkinsResponse.Companion;
            // Its result gates only the status element; the list element calls
            // shouldEncodeElementDefault for index 1 itself.
            boolean encodeDefault = android.support.v4.media.a_2.r(output, "output", serialDescriptor, "serialDesc", serialDescriptor);
            // Values equal to their defaults are only written when the output asks for them.
            if (encodeDefault || weaponSkinsResponse.status != 400) {
                // Example: status 200 is always written; status 400 is left out unless
                // encodeDefault is true, and decoding then restores 400 because bit 1 stays clear.
                output.encodeIntElement(serialDescriptor, 0, weaponSkinsResponse.status);
            }
            // The check uses equals against an empty list, so any empty list, whatever its class,
            // is treated as the default and skipped.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(weaponSkinsResponse.data, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDescriptor, 1, new kotlinx.serialization.internal.ArrayListSerializer<>(WeaponSkin.Serializer.INSTANCE), weaponSkinsResponse.data);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // Order must follow the descriptor: IntSerializer at index 0, then the WeaponSkin list
            // serializer at index 1.
            return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.IntSerializer.INSTANCE, new kotlinx.serialization.internal.ArrayListSerializer<>(WeaponSkin.Serializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Object data;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            Object dataList = null;
            // Bit 1 means status was read and bit 2 means data was read; the masked constructor
            // uses these bits to choose defaults.
            int mask = 0;
            // The 0 here is only a placeholder; it is discarded unless bit 1 gets set, so a
            // missing status becomes 400.
            int status = 0;
            boolean reading = true;
            // Runs until decodeElementIndex returns -1; a repeated key is decoded again and the
            // later value replaces the earlier one.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    data = dataList;
                    reading = false;
                } else if (index == 0) {
                    status = input.decodeIntElement(serialDescriptor, 0);
                    data = dataList;
                    mask |= 1;
                } else if (index != 1) {
                    // Any index other than -1, 0 or 1 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    // The list decoded so far for this key, null the first time, is passed as the
                    // previous value argument.
                    data = input.decodeSerializableElement(serialDescriptor, 1, new kotlinx.serialization.internal.ArrayListSerializer<>(WeaponSkin.Serializer.INSTANCE), dataList);
                    mask |= 2;
                }
                // Every branch above assigns data, so this keeps dataList equal to the latest
                // decoded list.
                dataList = data;
            }
            input.endStructure(serialDescriptor);
            // Example: input with only a status key of 200 gives mask 1, so status is 200 and data
            // becomes an empty list.
            return new WeaponSkinsResponse(mask, status, (List) dataList);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeaponSkinsResponse)) {
            return false;
        }
        WeaponSkinsResponse weaponSkinsResponse = (WeaponSkinsResponse) obj;
        // Two responses are equal only when the status matches and the skin lists are equal
        // element by element.
        if (this.status != weaponSkinsResponse.status || !kotlin.jvm.internal.Intrinsics.areEqual(this.data, weaponSkinsResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: status 404 with an empty list gives 404 * 31 + 1 = 12525, because an empty List
        // hashes to 1.
        return this.data.hashCode() + (Integer.hashCode(this.status) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.j("WeaponSkinsResponse(status=");
        builder.append(this.status);
        builder.append(", data=");
        return android.support.v4.media.a_2.n(builder, this.data, ')');
    }

    /**
     * Builds the all-default value with status 400 and an empty list, the same defaults the masked
     * constructor applies.
     */
    public WeaponSkinsResponse() {
        List<WeaponSkin> list = CollectionsKt.emptyList();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "data");
        this.status = 400;
        this.data = list;
    }

    // Used by the serializer; fields whose bit is missing from the mask keep their defaults.
    public WeaponSkinsResponse(int mask, int status, List data) {
        if ((mask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 0, Serializer.descriptor);
            throw null;
        }
        // A clear bit 1 means the key was absent; for example mask 2 yields status 400 whatever
        // value was passed.
        this.status = (mask & 1) == 0 ? 400 : status;
        // A clear bit 2 stores an empty list in place of the null placeholder that deserialize
        // passes for an unseen data key.
        if ((mask & 2) == 0) {
            this.data = CollectionsKt.emptyList();
        } else {
            this.data = data;
        }
    }
}
