/*
 * Holds a list of bonus offers and a remaining duration in seconds, and converts them to and from
 * serialized form through a nested serializer that the Companion hands out. Decoding walks element
 * indexes until the decoder reports the end. It records each field it saw as a bit in a mask and
 * passes that mask to the masked constructor, which fills each absent field with its default: an
 * empty list for offers, -1 for the duration. Encoding can skip a field that still holds that
 * default, so the defaults in the constructors and in serialize have to stay the same.
 */
package valo.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlinx.serialization.Serializable
public final class BonusStore {

    public static final BonusStore.Companion Companion = new BonusStore.Companion();

    /**
     * Offers in the order they were decoded; an empty list when the BonusStoreOffers element is
     * absent.
     */
    public final List<BonusOffer> bonusStoreOffers;

    /**
     * Set to -1 when the element is absent or the no-argument path is used, so -1 marks the
     * default and is distinct from a real 0.
     */
    public final int bonusStoreRemainingDurationInSeconds;

    public static final class BonusStoreSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

        public static final BonusStore.BonusStoreSerializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            BonusStore.BonusStoreSerializer serializer = new BonusStore.BonusStoreSerializer();
            INSTANCE = serializer;
            // The order of addElement calls fixes the indexes used below: 0 is BonusStoreOffers
            // and 1 is BonusStoreRemainingDurationInSeconds. The count 2 must equal the number of
            // elements added. The true flag marks each element optional, so input without it still
            // decodes.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.BonusStore", serializer, 2);
            serialDescriptor.addElement("BonusStoreOffers", true);
            serialDescriptor.addElement("BonusStoreRemainingDurationInSeconds", true);
            descriptor = serialDescriptor;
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
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // Same order as the descriptor indexes: the list serializer at 0 and the int
            // serializer at 1.
            return new kotlinx.serialization.KSerializer[]{new kotlinx.serialization.internal.ArrayListSerializer<>(BonusOffer.BonusOfferSerializer.INSTANCE), kotlinx.serialization.internal.IntSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            // Offers stays null and duration stays 0 until their element appears; the seen mask,
            // not these values, decides whether the constructor keeps them.
            Object offers = null;
            boolean reading = true;
            int seen = 0;
            int duration = 0;

            while (reading) {
                // A result of -1 ends the loop. If the list element repeats, the earlier value is
                // passed back as the old value.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    offers = input.decodeSerializableElement(serialDescriptor, 0, new kotlinx.serialization.internal.ArrayListSerializer<>(BonusOffer.BonusOfferSerializer.INSTANCE), offers);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than the two described elements is rejected instead of
                        // skipped.
                        throw new UnknownFieldException(index);
                    }
                    duration = input.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }

            input.endStructure(serialDescriptor);
            // Example: input holding only a duration of 3600 gives seen=2, so offers becomes the
            // empty list and the duration stays 3600.
            return new BonusStore(seen, duration, (List) offers);
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            BonusStore bonusStore = (BonusStore) value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bonusStore, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = BonusStore.Companion;
            // shouldEncode is whatever the helper returns for this output and descriptor, and only
            // it can force element 0 out; otherwise the list is written only when it is not empty.
            boolean shouldEncode = android.support.v4.media.a_2.r(output, "output", serialDescriptor, "serialDesc", serialDescriptor);
            boolean encodeDuration = true;
            if (shouldEncode || !kotlin.jvm.internal.Intrinsics.areEqual(bonusStore.bonusStoreOffers, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDescriptor, 0, new kotlinx.serialization.internal.ArrayListSerializer<>(BonusOffer.BonusOfferSerializer.INSTANCE), bonusStore.bonusStoreOffers);
            }

            // The duration is dropped only when the format does not ask for defaults and the value
            // equals the default -1; a duration of 0 is still written.
            if (!output.shouldEncodeElementDefault(serialDescriptor, 1) && bonusStore.bonusStoreRemainingDurationInSeconds == -1) {
                encodeDuration = false;
            }

            if (encodeDuration) {
                output.encodeIntElement(serialDescriptor, 1, bonusStore.bonusStoreRemainingDurationInSeconds);
            }

            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final kotlinx.serialization.KSerializer<BonusStore> serializer() {
            return BonusStore.BonusStoreSerializer.INSTANCE;
        }
    }

    /**
     * The argument is not read; this builds the default instance with an empty list and -1.
     */
    public BonusStore(Object ignored) {
        List<BonusOffer> offers = CollectionsKt.emptyList();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offers, "BonusStoreOffers");
        this.bonusStoreOffers = offers;
        this.bonusStoreRemainingDurationInSeconds = -1;
    }

    public BonusStore() {
        this(null);
    }

    /**
     * Bit 1 of seen0 says offers was decoded and bit 2 says the duration was; a clear bit selects
     * the default. For example, seen0=3 keeps both arguments, while seen0=0 gives an empty list
     * and -1.
     */
    public BonusStore(int seen0, int bonusStoreRemainingDurationInSeconds, List bonusStoreOffers) {
        List offers;
        if ((seen0 & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 0, BonusStore.BonusStoreSerializer.descriptor);
            throw null;
        } else {
            if ((seen0 & 1) == 0) {
                offers = CollectionsKt.emptyList();
            } else {
                offers = bonusStoreOffers;
            }

            this.bonusStoreOffers = offers;
            if ((seen0 & 2) == 0) {
                this.bonusStoreRemainingDurationInSeconds = -1;
            } else {
                this.bonusStoreRemainingDurationInSeconds = bonusStoreRemainingDurationInSeconds;
            }

        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BonusStore)) {
            return false;
        } else {
            BonusStore bonusStore = (BonusStore) other;
            // Lists compare element by element, so two stores with equal offers in the same order
            // and the same duration are equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bonusStoreOffers, bonusStore.bonusStoreOffers)) {
                return false;
            } else {
                return this.bonusStoreRemainingDurationInSeconds == bonusStore.bonusStoreRemainingDurationInSeconds;
            }
        }
    }

    @Override
    public int hashCode() {
        // offers hash times 31 plus the duration's hash, built from the same two fields that
        // equals compares, so equal stores hash equally.
        return this.bonusStoreOffers.hashCode() * 31 + Integer.hashCode(this.bonusStoreRemainingDurationInSeconds);
    }

    @Override
    public String toString() {
        // The offers label uses the serial name's capitalised spelling, while the duration label
        // uses the field name.
        StringBuilder builder = android.support.v4.media.c_2.j("BonusStore(BonusStoreOffers=");
        builder.append(this.bonusStoreOffers);
        builder.append(", bonusStoreRemainingDurationInSeconds=");
        return android.support.v4.media.d_2.g(builder, this.bonusStoreRemainingDurationInSeconds, ')');
    }
}
