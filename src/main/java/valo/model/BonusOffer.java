/*
 * Holds one bonus-store offer: its id, the underlying Offer, a discount percentage, a
 * string-to-integer map of discounted costs, and a seen flag. The nested serializer maps these to
 * the keys BonusOfferID, Offer, DiscountPercent, DiscountCosts and IsSeen at indices 0 to 4.
 * deserialize sets one mask bit per key it reads. The mask constructor then fills every unread
 * field with the default that the no-argument constructor also uses. serialize leaves out fields
 * still at that default unless the encoder asks for defaults.
 */
package valo.model;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class BonusOffer {
    public static final BonusOfferCompanion Companion = new BonusOfferCompanion();
    public final String bonusOfferId;
    public final Offer offer;
    public final float discountPercent;
    /**
     * deserialize builds this map through LinkedHashMapSerializer, so decoded maps keep the key
     * order of the input.
     */
    public final Map<String, Integer> discountCosts;
    public final boolean isSeen;

    /**
     * Defaults are an empty id, new Offer(null), 0.0f, an empty map and false; the serializer's
     * skip-if-default checks compare against these same values.
     */
    public BonusOffer() {
        Offer offer = new Offer(null);
        Map<String, Integer> discountCosts = kotlin.collections.MapsKt.emptyMap();
        this.bonusOfferId = "";
        this.offer = offer;
        this.discountPercent = 0.0f;
        this.discountCosts = discountCosts;
        this.isSeen = false;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 of seenMask mark BonusOfferID, Offer, DiscountPercent, DiscountCosts
     * and IsSeen as read. For input {"BonusOfferID":"x","IsSeen":true} the mask is 1 | 16 = 17.
     * Offer, discountPercent and discountCosts therefore take their defaults, even though
     * deserialize passes nulls or 0 for them.
     */
    public BonusOffer(int seenMask, String bonusOfferId, Offer offer, float discountPercent, Map<String, Integer> discountCosts, boolean isSeen) {
        if ((seenMask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 0, BonusOfferSerializer.descriptor);
            throw null;
        }
        this.bonusOfferId = (seenMask & 1) == 0 ? "" : bonusOfferId;
        this.offer = (seenMask & 2) == 0 ? new Offer(null) : offer;
        this.discountPercent = (seenMask & 4) == 0 ? 0.0f : discountPercent;
        this.discountCosts = (seenMask & 8) == 0 ? kotlin.collections.MapsKt.emptyMap() : discountCosts;
        if ((seenMask & 16) == 0) {
            this.isSeen = false;
        } else {
            this.isSeen = isSeen;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BonusOffer)) {
            return false;
        }
        BonusOffer it = (BonusOffer) object;
        if (!Intrinsics.areEqual(this.bonusOfferId, it.bonusOfferId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offer, it.offer)) {
            return false;
        }
        // Comparing boxed Floats follows Float.equals, so NaN equals NaN while 0.0f and -0.0f
        // count as different, unlike == on the primitives.
        if (!Intrinsics.areEqual((Object) Float.valueOf(this.discountPercent), Float.valueOf(it.discountPercent))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountCosts, it.discountCosts)) {
            return false;
        }
        if (this.isSeen != it.isSeen) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int idHash = this.bonusOfferId.hashCode();
        int offerHash = this.offer.hashCode();
        // Builds the hash left to right: the id and offer hashes are folded as (idHash * 31 +
        // offerHash) * 31 and passed with discountPercent to the helper. The costs hash is then
        // added to the helper's result and multiplied by 31.
        int percentHash = android.support.v4.media.b_2.a(this.discountPercent, (idHash * 31 + offerHash) * 31, 31);
        int costsHash = (percentHash + this.discountCosts.hashCode()) * 31;
        // The seen flag is added last as 1 or 0, so two offers differing only in isSeen hash
        // exactly one apart.
        int seenHash = this.isSeen ? 1 : 0;
        return costsHash + seenHash;
    }

    @Override
    public final String toString() {
        // Labels such as bonusOfferID= differ in case from the wire key BonusOfferID and have no
        // effect on serialization.
        StringBuilder stringBuilder = android.support.v4.media.c_2.j("BonusOffer(bonusOfferID=");
        stringBuilder.append(this.bonusOfferId);
        stringBuilder.append(", offer=");
        stringBuilder.append(this.offer);
        stringBuilder.append(", discountPercent=");
        stringBuilder.append(this.discountPercent);
        stringBuilder.append(", discountCosts=");
        stringBuilder.append(this.discountCosts);
        stringBuilder.append(", isSeen=");
        return app.text.TaskHelper.appendBooleanAndChar(stringBuilder, this.isSeen, ')');
    }

    public static final class BonusOfferCompanion {
        public final kotlinx.serialization.KSerializer<BonusOffer> serializer() {
            return BonusOfferSerializer.INSTANCE;
        }
    }

    public static final class BonusOfferSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
        public static final BonusOfferSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serializer instance exists before the descriptor so it can be handed in; the
            // descriptor declares five elements and reports the serial name given here.
            BonusOfferSerializer bonusOfferSerializer = new BonusOfferSerializer();
            INSTANCE = bonusOfferSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.BonusOffer", bonusOfferSerializer, 5);
            // Each element is optional (true), and its position here is its index in deserialize,
            // serialize and childSerializers; reordering requires changing all of these together
            // with the mask bits.
            pluginGeneratedSerialDescriptor.addElement("BonusOfferID", true);
            pluginGeneratedSerialDescriptor.addElement("Offer", true);
            pluginGeneratedSerialDescriptor.addElement("DiscountPercent", true);
            pluginGeneratedSerialDescriptor.addElement("DiscountCosts", true);
            pluginGeneratedSerialDescriptor.addElement("IsSeen", true);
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
            // Locals start as null, 0.0f or false; these placeholders reach the constructor only
            // for keys that never arrived, and there the clear mask bit replaces them with
            // defaults.
            int seenMask = 0;
            Object discountCosts = null;
            Object offer = null;
            String bonusOfferId = null;
            float discountPercent = 0.0f;
            boolean isSeen = false;
            while (index != 0) {
                // -1 ends the loop; indices 0 to 4 decode one element each and set that element's
                // bit, and anything else throws UnknownFieldException.
                int elementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            if (elementIndex != 2) {
                                if (elementIndex != 3) {
                                    if (elementIndex != 4) {
                                        throw new UnknownFieldException(elementIndex);
                                    }
                                    isSeen = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 4);
                                    seenMask |= 16;
                                    continue;
                                }
                                // A new string-to-int LinkedHashMapSerializer is built each time
                                // this element is read, and any value already read is passed along
                                // as the previous value.
                                discountCosts = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, new kotlinx.serialization.internal.LinkedHashMapSerializer<>(StringSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE), discountCosts);
                                seenMask |= 8;
                                continue;
                            }
                            discountPercent = compositeDecoder.decodeFloatElement(pluginGeneratedSerialDescriptor, 2);
                            seenMask |= 4;
                            continue;
                        }
                        offer = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, Offer.OfferSerializer.INSTANCE, offer);
                        seenMask |= 2;
                        continue;
                    }
                    bonusOfferId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                index = 0;
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // The map is passed as a raw Map; its keys and values are strings and integers because
            // of the map serializer used when decoding it.
            return new BonusOffer(seenMask, bonusOfferId, (Offer) offer, discountPercent, (Map) discountCosts, isSeen);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // Order follows descriptor indices 0 to 4: string, Offer, float, string-to-int map,
            // boolean.
            return new kotlinx.serialization.KSerializer[]{StringSerializer.INSTANCE, Offer.OfferSerializer.INSTANCE, kotlinx.serialization.internal.FloatSerializer.INSTANCE, new kotlinx.serialization.internal.LinkedHashMapSerializer<>(StringSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE), kotlinx.serialization.internal.BooleanSerializer.INSTANCE};
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            BonusOffer self = (BonusOffer) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            BonusOfferCompanion bonusOfferCompanion = BonusOffer.Companion;
            boolean encodeFirst = android.support.v4.media.a_2.r(output, "output", pluginGeneratedSerialDescriptor, "serialDesc", pluginGeneratedSerialDescriptor);
            // bonusOfferId is written when encodeFirst is set or the id is non-empty; element 0 is
            // the only one governed by encodeFirst, while the rest query
            // shouldEncodeElementDefault with their own index.
            if (encodeFirst || !Intrinsics.areEqual(self.bonusOfferId, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, self.bonusOfferId);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !Intrinsics.areEqual(self.offer, new Offer(null))) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, Offer.OfferSerializer.INSTANCE, self.offer);
            }
            // Because the check uses Float.equals, a discount of -0.0f counts as non-default and
            // is written, while 0.0f is skipped.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || !Intrinsics.areEqual((Object) Float.valueOf(self.discountPercent), Float.valueOf(0.0f))) {
                output.encodeFloatElement(pluginGeneratedSerialDescriptor, 2, self.discountPercent);
            }
            // The map is compared by content with an empty map, so any map without entries is
            // omitted, whatever its implementation.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || !Intrinsics.areEqual(self.discountCosts, kotlin.collections.MapsKt.emptyMap())) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, new kotlinx.serialization.internal.LinkedHashMapSerializer<>(StringSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE), self.discountCosts);
            }
            // isSeen is written when true; false, being the default, appears only when the encoder
            // asks for defaults.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || self.isSeen) {
                output.encodeBooleanElement(pluginGeneratedSerialDescriptor, 4, self.isSeen);
            }
            output.endStructure(pluginGeneratedSerialDescriptor);
        }
    }
}
