/*
 * Holds one accessory-store entry, an Offer plus a contract id, and converts it to and from
 * kotlinx.serialization formats under the keys "Offer" and "ContractID". The nested serializer's
 * deserialize reads keys in any order and records which ones arrived in a bit mask. It hands the
 * mask and values to the mask constructor, which fills absent fields with the same defaults the
 * no-argument constructor uses. serialize skips any field still equal to that default unless the
 * encoder asks for defaults, so both directions agree on what "absent" means.
 */
package valo.model;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class AccessoryStoreOffer {
    public static final AccessoryStoreOfferCompanion Companion = new AccessoryStoreOfferCompanion();
    public final Offer offer;
    public final String contractId;

    /**
     * Both fields take their defaults here, and serialize compares against exactly these values,
     * so a default-built instance writes no elements unless the encoder requests defaults.
     */
    public AccessoryStoreOffer() {
        Offer offer = new Offer(null);
        this.offer = offer;
        this.contractId = "";
    }

    /**
     * Used by deserialize: bit 1 of seenMask means Offer was read and bit 2 means ContractID was
     * read. For example, input holding only ContractID gives seenMask 2, so offer becomes new
     * Offer(null) while contractId keeps the decoded string.
     */
    public AccessoryStoreOffer(int seenMask, Offer offer, String contractId) {
        if ((seenMask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 0, AccessoryStoreOfferSerializer.descriptor);
            throw null;
        }
        this.offer = (seenMask & 1) == 0 ? new Offer(null) : offer;
        if ((seenMask & 2) == 0) {
            this.contractId = "";
        } else {
            this.contractId = contractId;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AccessoryStoreOffer)) {
            return false;
        }
        AccessoryStoreOffer it = (AccessoryStoreOffer) object;
        if (!Intrinsics.areEqual(this.offer, it.offer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contractId, it.contractId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31 multiplier: an offer hash of 2 with contractId "" (hash 0) gives 2 * 31 + 0 =
        // 62.
        int offerHash = this.offer.hashCode();
        return offerHash * 31 + this.contractId.hashCode();
    }

    @Override
    public final String toString() {
        // The labels use the wire keys Offer and ContractID rather than the Java field names.
        StringBuilder stringBuilder = android.support.v4.media.c_2.j("AccessoryStoreOffer(Offer=");
        stringBuilder.append(this.offer);
        stringBuilder.append(", ContractID=");
        return app.text.TaskHelper.appendStringAndChar(stringBuilder, this.contractId, ')');
    }

    public static final class AccessoryStoreOfferCompanion {
        /**
         * Callers obtain the serializer here; it is always the one shared
         * AccessoryStoreOfferSerializer.INSTANCE.
         */
        public final kotlinx.serialization.KSerializer<AccessoryStoreOffer> serializer() {
            return AccessoryStoreOfferSerializer.INSTANCE;
        }
    }

    public static final class AccessoryStoreOfferSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
        public static final AccessoryStoreOfferSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built, so the descriptor receives a
            // ready serializer; the serial name given here, not this class's Java package, is what
            // the descriptor reports.
            AccessoryStoreOfferSerializer accessoryStoreOfferSerializer = new AccessoryStoreOfferSerializer();
            INSTANCE = accessoryStoreOfferSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.AccessoryStoreOffer", accessoryStoreOfferSerializer, 2);
            // Element order fixes the indices used everywhere else: Offer is 0 and ContractID is 1
            // in deserialize, serialize and childSerializers. The true flag marks each element as
            // optional, so a missing key does not fail decoding.
            pluginGeneratedSerialDescriptor.addElement("Offer", true);
            pluginGeneratedSerialDescriptor.addElement("ContractID", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            int index = 1;
            compositeDecoder.decodeSequentially();
            String contractId = null;
            Object offer = null;
            int seenMask = 0;
            // decodeElementIndex returns -1 when no elements remain, which ends the loop; index 0
            // or 1 decodes that field and sets its mask bit, and any other index throws
            // UnknownFieldException.
            while (index != 0) {
                int elementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        contractId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    offer = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, Offer.OfferSerializer.INSTANCE, offer);
                    seenMask |= 1;
                    continue;
                }
                index = 0;
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            return new AccessoryStoreOffer(seenMask, (Offer) offer, contractId);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // Array order must match the descriptor indices 0 and 1.
            return new kotlinx.serialization.KSerializer[]{Offer.OfferSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            AccessoryStoreOffer self = (AccessoryStoreOffer) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            AccessoryStoreOfferCompanion accessoryStoreOfferCompanion = AccessoryStoreOffer.Companion;
            boolean encodeFirst = android.support.v4.media.a_2.r(output, "output", pluginGeneratedSerialDescriptor, "serialDesc", pluginGeneratedSerialDescriptor);
            // The default test builds a fresh new Offer(null) and relies on Offer's equals; if
            // they compare equal and encodeFirst is false, the Offer key is left out of the
            // output.
            if (encodeFirst || !Intrinsics.areEqual(self.offer, new Offer(null))) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, Offer.OfferSerializer.INSTANCE, self.offer);
            }
            // An empty contractId is omitted unless the encoder asks for defaults, and deserialize
            // turns the missing key back into "" through the mask constructor.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !Intrinsics.areEqual(self.contractId, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, self.contractId);
            }
            output.endStructure(pluginGeneratedSerialDescriptor);
        }
    }
}
