/*
 * Holds a player's inventory answer (an item type ID and a list of entitlements) and converts it
 * to and from a kotlinx.serialization format. The nested serializer reads elements by index, marks
 * each one it saw in a bitmask, and passes the mask to the mask-taking constructor, which puts an
 * empty string or an empty list in place of anything unseen. Serializing mirrors this by leaving
 * out elements still equal to those defaults unless the format asks for them. The companion hands
 * out the single serializer instance.
 */
package valo.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class PlayerInventoryResponse {
    public static final PlayerInventoryResponseCompanion Companion = new PlayerInventoryResponseCompanion();

    /**
     * Serial element 0, "ItemTypeID" (mask bit 1); the empty string when absent.
     */
    public final String itemTypeID;

    /**
     * Serial element 1, "Entitlements" (mask bit 2); an empty list when absent.
     */
    public final List<Entitlement> entitlements;

    /**
     * Builds the all-default response: an empty item type ID and no entitlements.
     */
    public PlayerInventoryResponse() {
        List<Entitlement> list = CollectionsKt.emptyList();
        Intrinsics.checkNotNullParameter(list, "entitlements");
        this.itemTypeID = "";
        this.entitlements = list;
    }

    // Bit n of seenFields is set when element n was read; missing elements get their defaults.
    public PlayerInventoryResponse(int seenFields, String itemTypeID, List entitlements) {

        if ((seenFields & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 0, PlayerInventoryResponseSerializer.descriptor);
            throw null;
        }
        // Example: input carrying only Entitlements gives mask 2, so the item type ID falls back
        // to the empty string and the decoded list is kept.
        if ((seenFields & 1) == 0) {
            this.itemTypeID = "";
        } else {
            this.itemTypeID = itemTypeID;
        }
        if ((seenFields & 2) == 0) {
            this.entitlements = CollectionsKt.emptyList();
        } else {
            this.entitlements = entitlements;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerInventoryResponse)) {
            return false;
        }
        PlayerInventoryResponse playerInventoryResponse = (PlayerInventoryResponse) obj;
        if (!Intrinsics.areEqual(this.itemTypeID, playerInventoryResponse.itemTypeID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entitlements, playerInventoryResponse.entitlements)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the itemTypeID hash times 31 plus the entitlements hash, built from the same
        // two fields equals uses; for example, hashes 5 and 7 give 5*31+7 = 162.
        int hashCode = this.itemTypeID.hashCode() * 31;
        int hashCode2 = this.entitlements.hashCode();
        return hashCode2 + hashCode;
    }

    @Override
    public final String toString() {
        // The labels here are the Java field names, not the capitalised serial names.
        StringBuilder stringBuilder = android.support.v4.media.c_2.j("PlayerInventoryResponse(itemTypeID=");
        stringBuilder.append(this.itemTypeID);
        stringBuilder.append(", entitlements=");
        return android.support.v4.media.a_2.n(stringBuilder, this.entitlements, ')');
    }

    public static final class PlayerInventoryResponseCompanion {
        public final kotlinx.serialization.KSerializer<PlayerInventoryResponse> serializer() {
            return PlayerInventoryResponseSerializer.INSTANCE;
        }
    }

    /**
     * Element indexes 0 and 1 correspond to mask bits 1 and 2; any reordering must stay consistent
     * across the descriptor, deserialize, serialize, childSerializers and the mask-taking
     * constructor.
     */
    public static final class PlayerInventoryResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
        public static final PlayerInventoryResponseSerializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PlayerInventoryResponseSerializer playerInventoryResponse = new PlayerInventoryResponseSerializer();
            INSTANCE = playerInventoryResponse;

            // Both elements are optional, so missing keys fall back to their defaults rather than
            // failing; the element count 2 must match the number of addElement calls.
            PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.PlayerInventoryResponse", playerInventoryResponse, 2);
            pluginSerialDescriptor.addElement("ItemTypeID", true);
            pluginSerialDescriptor.addElement("Entitlements", true);
            descriptor = pluginSerialDescriptor;
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder val = decoder.beginStructure(serialDesc);
            val.decodeSequentially();
            Object entitlements = null;
            boolean reading = true;
            String itemTypeID = null;
            // elementsCount is the bitmask of seen elements, not a count: reading both elements
            // yields 3.
            int elementsCount = 0;
            while (reading) {
                // The order of elements in the input does not matter; the loop ends when
                // decodeElementIndex returns -1, and any index other than 0 or 1 raises
                // UnknownFieldException.
                int index = val.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else {
                    switch (index) {
                        case 0:
                            itemTypeID = val.decodeStringElement(serialDesc, 0);
                            elementsCount |= 1;
                            break;
                        case 1:
                            // The list decoded so far is handed back to the decoder as the
                            // previous value for this element.
                            entitlements = val.decodeSerializableElement(serialDesc, 1, new kotlinx.serialization.internal.ArrayListSerializer<>(Entitlement.Serializer.INSTANCE), entitlements);
                            elementsCount |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            val.endStructure(serialDesc);
            // When Entitlements was absent, entitlements is still null here, but bit 2 is clear,
            // so the constructor substitutes an empty list.
            return new PlayerInventoryResponse(elementsCount, itemTypeID, (List) entitlements);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // Child serializers in element order: a string for ItemTypeID and a list of
            // Entitlement for Entitlements.
            return new kotlinx.serialization.KSerializer[]{StringSerializer.INSTANCE, new kotlinx.serialization.internal.ArrayListSerializer<>(Entitlement.Serializer.INSTANCE)};
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object o) {
            PlayerInventoryResponse value = (PlayerInventoryResponse) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
            PlayerInventoryResponseCompanion companion = PlayerInventoryResponse.Companion;
            // The encodeDefaults flag applies to element 0 alone; element 1 calls
            // shouldEncodeElementDefault itself.
            boolean encodeDefaults = android.support.v4.media.a_2.r(output, "output", serialDesc, "serialDesc", serialDesc);
            // Elements equal to their defaults are written only when the format asks for defaults
            if (encodeDefaults || !Intrinsics.areEqual(value.itemTypeID, "")) {
                output.encodeStringElement(serialDesc, 0, value.itemTypeID);
            }
            // An empty entitlement list is left out unless defaults are requested; a non-empty
            // list is always written.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.entitlements, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDesc, 1, new kotlinx.serialization.internal.ArrayListSerializer<>(Entitlement.Serializer.INSTANCE), value.entitlements);
            }
            output.endStructure(serialDesc);
        }
    }
}
