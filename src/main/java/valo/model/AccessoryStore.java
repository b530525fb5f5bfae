/*
 * Holds an accessory store snapshot (a list of offers, a storefront ID and a remaining duration in
 * seconds) and converts it to and from a kotlinx.serialization format. The nested serializer
 * decodes elements by index into locals, records each element it sees as a bit in a mask, and
 * hands the mask to the mask-taking constructor. That constructor fills every unseen element with
 * its default: an empty list, 1, or an empty string. Serializing goes the other way and skips any
 * element still equal to that default unless the output format asks for defaults. The companion
 * exposes the single serializer instance.
 */
package valo.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;

import app.text.TaskHelper;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class AccessoryStore {
    public static final AccessoryStoreCompanion Companion = new AccessoryStoreCompanion();

    /**
     * Serial element 0 (mask bit 1); an empty list when the element was absent or when the object
     * is built by the no-argument constructors.
     */
    public final List<AccessoryStoreOffer> accessoryStoreOffers;

    /**
     * Serial element 2 (mask bit 4); defaults to the empty string.
     */
    public final String storefrontID;

    /**
     * Serial element 1 (mask bit 2); defaults to 1, not 0, so a decoded 0 is kept and written back
     * out, while 1 is dropped from the output unless defaults are requested.
     */
    public final int accessoryStoreRemainingDurationInSeconds;

    // Bit n of seenFields is set when element n was read; missing elements get their defaults.
    public AccessoryStore(int seenFields, List accessoryStoreOffers, int accessoryStoreRemainingDurationInSeconds, String storefrontID) {

        if ((seenFields & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 0, AccessoryStoreSerializer.descriptor);
            throw null;
        }
        // Example: input with only StorefrontID gives mask 4, so bit 1 is clear, the offers become
        // an empty list, and the storefront ID passed in is kept.
        this.accessoryStoreOffers = (seenFields & 1) == 0 ? CollectionsKt.emptyList() : accessoryStoreOffers;
        // A missing duration falls back to 1 and the int argument is not used; this matters
        // because the decoder passes 0 for an element it never read.
        if ((seenFields & 2) == 0) {
            this.accessoryStoreRemainingDurationInSeconds = 1;
        } else {
            this.accessoryStoreRemainingDurationInSeconds = accessoryStoreRemainingDurationInSeconds;
        }
        if ((seenFields & 4) == 0) {
            this.storefrontID = "";
        } else {
            this.storefrontID = storefrontID;
        }
    }

    /**
     * Delegates to the Object constructor, which does not read its argument, so both constructors
     * yield empty offers, duration 1 and an empty storefront ID.
     */
    public AccessoryStore() {
        this(null);
    }

    public AccessoryStore(Object obj) {
        List<AccessoryStoreOffer> list = CollectionsKt.emptyList();
        Intrinsics.checkNotNullParameter(list, "AccessoryStoreOffers");
        this.accessoryStoreOffers = list;
        this.accessoryStoreRemainingDurationInSeconds = 1;
        this.storefrontID = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessoryStore)) {
            return false;
        }
        AccessoryStore accessoryStore = (AccessoryStore) obj;
        if (!Intrinsics.areEqual(this.accessoryStoreOffers, accessoryStore.accessoryStoreOffers)) {
            return false;
        }
        if (this.accessoryStoreRemainingDurationInSeconds != accessoryStore.accessoryStoreRemainingDurationInSeconds) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storefrontID, accessoryStore.storefrontID)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same three fields that equals compares: the offers hash times 31 first,
        // then the duration, passed to the helper with the running value and 31, and finally the
        // storefrontID hash added on.
        int hashCode = this.accessoryStoreOffers.hashCode() * 31;
        int b = android.support.v4.media.b_2.b(this.accessoryStoreRemainingDurationInSeconds, hashCode, 31);
        int hashCode2 = this.storefrontID.hashCode();
        return hashCode2 + b;
    }

    @Override
    public final String toString() {
        // The labels use the capitalised serial element names rather than the Java field names.
        StringBuilder stringBuilder = android.support.v4.media.c_2.j("AccessoryStore(AccessoryStoreOffers=");
        stringBuilder.append(this.accessoryStoreOffers);
        stringBuilder.append(", AccessoryStoreRemainingDurationInSeconds=");
        stringBuilder.append(this.accessoryStoreRemainingDurationInSeconds);
        stringBuilder.append(", StorefrontID=");
        return TaskHelper.appendStringAndChar(stringBuilder, this.storefrontID, ')');
    }

    public static final class AccessoryStoreCompanion {
        /**
         * Returns the one shared serializer instance, so callers do not need to reach into the
         * nested class.
         */
        public final kotlinx.serialization.KSerializer<AccessoryStore> serializer() {
            return AccessoryStoreSerializer.INSTANCE;
        }
    }

    /**
     * Element indexes 0, 1 and 2 match mask bits 1, 2 and 4 in the mask-taking constructor; any
     * change to element order must also be made in the descriptor, deserialize, serialize and
     * childSerializers.
     */
    public static final class AccessoryStoreSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
        public static final AccessoryStoreSerializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            AccessoryStoreSerializer accessoryStore = new AccessoryStoreSerializer();
            INSTANCE = accessoryStore;

            // Each element is registered as optional (true), so input that lacks it decodes to the
            // default instead of failing; the count 3 must equal the number of addElement calls.
            PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.AccessoryStore", accessoryStore, 3);
            pluginSerialDescriptor.addElement("AccessoryStoreOffers", true);
            pluginSerialDescriptor.addElement("AccessoryStoreRemainingDurationInSeconds", true);
            pluginSerialDescriptor.addElement("StorefrontID", true);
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
            Object offers = null;
            boolean reading = true;
            String storefrontID = null;
            // Despite the names, elementsCount holds the decoded duration and elementsCount2 is
            // the bitmask of seen elements; both start at 0.
            int elementsCount = 0;
            int elementsCount2 = 0;
            // Elements are read in whatever order decodeElementIndex reports them, until it
            // returns -1 (decoding done); an index outside 0 to 2 raises UnknownFieldException.
            while (reading) {
                int index = val.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The offers value read so far is handed back to the decoder as the previous
                    // value for this element.
                    offers = val.decodeSerializableElement(serialDesc, 0, new kotlinx.serialization.internal.ArrayListSerializer<>(AccessoryStoreOffer.AccessoryStoreOfferSerializer.INSTANCE), offers);
                    elementsCount2 |= 1;
                } else if (index == 1) {
                    elementsCount = val.decodeIntElement(serialDesc, 1);
                    elementsCount2 |= 2;
                } else if (index == 2) {
                    storefrontID = val.decodeStringElement(serialDesc, 2);
                    elementsCount2 |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            // The structure is closed only after the loop, and then the object is built from the
            // collected values and the mask.
            val.endStructure(serialDesc);
            return new AccessoryStore(elementsCount2, (List) offers, elementsCount, storefrontID);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // Serializers are listed index for index with the descriptor elements: the offer list,
            // the int and the string.
            return new kotlinx.serialization.KSerializer[]{new kotlinx.serialization.internal.ArrayListSerializer<>(AccessoryStoreOffer.AccessoryStoreOfferSerializer.INSTANCE), kotlinx.serialization.internal.IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object o) {
            AccessoryStore value = (AccessoryStore) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
            AccessoryStoreCompanion companion = AccessoryStore.Companion;
            // The encodeDefaults flag governs element 0 only; elements 1 and 2 ask
            // output.shouldEncodeElementDefault directly.
            boolean encodeDefaults = android.support.v4.media.a_2.r(output, "output", serialDesc, "serialDesc", serialDesc);
            // Elements equal to their defaults are written only when the format asks for defaults
            if (encodeDefaults || !Intrinsics.areEqual(value.accessoryStoreOffers, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDesc, 0, new kotlinx.serialization.internal.ArrayListSerializer<>(AccessoryStoreOffer.AccessoryStoreOfferSerializer.INSTANCE), value.accessoryStoreOffers);
            }
            // Example: a duration of 1 is skipped unless defaults are requested, while 0 or 90 is
            // always written.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.accessoryStoreRemainingDurationInSeconds != 1) {
                output.encodeIntElement(serialDesc, 1, value.accessoryStoreRemainingDurationInSeconds);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(value.storefrontID, "")) {
                output.encodeStringElement(serialDesc, 2, value.storefrontID);
            }
            output.endStructure(serialDesc);
        }
    }
}
