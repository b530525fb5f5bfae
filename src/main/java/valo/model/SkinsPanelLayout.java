/*
 * Models a store panel's single-item offers as a list of offer strings, a list of
 * SingleItemStoreOffers and a remaining duration in seconds, with value equality and a
 * kotlinx.serialization serializer. The nested serializer's deserialize walks element indices and
 * records each element it sees as a bit in an int mask. It passes that mask to the mask
 * constructor, which puts an empty list or zero in place of any element not seen. serialize writes
 * an element only when the encoder asks for defaults or the value differs from that same default.
 * The companion hands out the single serializer instance created in the serializer's static block.
 */
package valo.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SkinsPanelLayout {
    /**
     * Static access point for the serializer; it holds no state of its own.
     */
    public static final SkinsPanelLayoutCompanion Companion = new SkinsPanelLayoutCompanion();

    /**
     * Offer strings; a new empty list when the element is absent from the input.
     */
    public final ArrayList<String> singleItemOffers;
    public final ArrayList<SingleItemStoreOffers> singleItemStoreOffers;
    /**
     * Zero when absent, and serialize leaves it out at zero unless defaults are requested.
     */
    public final int singleItemOffersRemainingDurationInSeconds;

    /**
     * Delegates to the one-argument constructor, whose argument is ignored, so every field gets
     * its default.
     */
    public SkinsPanelLayout() {
        this(null);
    }

    /**
     * Builds the all-default value: two fresh empty lists and a zero duration, the same defaults
     * the mask constructor and serialize use.
     */
    public SkinsPanelLayout(Object unused) {
        this.singleItemOffers = new ArrayList<>();
        this.singleItemStoreOffers = new ArrayList<>();
        this.singleItemOffersRemainingDurationInSeconds = 0;
    }

    /**
     * Called by deserialize. Bit value 1 marks SingleItemOffers as present, 2 marks
     * SingleItemStoreOffers and 4 marks the duration; a clear bit means the default replaces the
     * argument. For example, mask 5 keeps the offer list and the duration but sets
     * singleItemStoreOffers to a new empty list.
     */
    public SkinsPanelLayout(int mask, ArrayList<String> singleItemOffers, ArrayList<SingleItemStoreOffers> singleItemStoreOffers, int singleItemOffersRemainingDurationInSeconds) {
        if ((0 & mask) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 0, SkinsPanelLayoutSerializer.descriptor);
            throw null;
        }

        this.singleItemOffers = (mask & 1) == 0
                ? new ArrayList<>()
                : singleItemOffers;

        this.singleItemStoreOffers = (mask & 2) == 0
                ? new ArrayList<>()
                : singleItemStoreOffers;

        this.singleItemOffersRemainingDurationInSeconds = (mask & 4) == 0
                ? 0
                : singleItemOffersRemainingDurationInSeconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkinsPanelLayout)) {
            return false;
        }

        SkinsPanelLayout that = (SkinsPanelLayout) other;

        // Intrinsics.areEqual falls back to List.equals, so the lists must hold equal elements in
        // the same order.
        if (!Intrinsics.areEqual(this.singleItemOffers, that.singleItemOffers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.singleItemStoreOffers, that.singleItemStoreOffers)) {
            return false;
        }
        return this.singleItemOffersRemainingDurationInSeconds == that.singleItemOffersRemainingDurationInSeconds;
    }

    @Override
    public int hashCode() {
        // Folds the same three fields that equals compares, multiplying by 31 at each step, so
        // equal objects hash alike.
        int result = singleItemOffers.hashCode();
        result = 31 * result + singleItemStoreOffers.hashCode();
        result = 31 * result + Integer.hashCode(singleItemOffersRemainingDurationInSeconds);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SkinsPanelLayout(singleItemOffers=").append(singleItemOffers);
        sb.append(", singleItemStoreOffers=").append(singleItemStoreOffers);
        sb.append(", singleItemOffersRemainingDurationInSeconds=").append(singleItemOffersRemainingDurationInSeconds);
        sb.append(')');
        return sb.toString();
    }

    /* Singleton companion */
    public static final class SkinsPanelLayoutCompanion {
        public final KSerializer<SkinsPanelLayout> serializer() {
            return SkinsPanelLayoutSerializer.INSTANCE;
        }
    }

    /* Generated serializer */
    public static final class SkinsPanelLayoutSerializer
            implements GeneratedSerializer {
        /**
         * Assigned once in the static block, together with descriptor.
         */
        public static final SkinsPanelLayoutSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            SkinsPanelLayoutSerializer impl = new SkinsPanelLayoutSerializer();
            INSTANCE = impl;
            // Declares three elements, each added as optional through the true flag, so input may
            // omit any of them.
            PluginGeneratedSerialDescriptor desc =
                    new PluginGeneratedSerialDescriptor(
                            "com.sysano.dakgg.data.model.remote.valo.SkinsPanelLayout",
                            impl, 3);
            // Element names are capitalized, so encoded keys read SingleItemOffers and so on
            // rather than the Java field names. The order of these calls fixes indices 0 to 2 in
            // deserialize and serialize.
            desc.addElement("SingleItemOffers", true);
            desc.addElement("SingleItemStoreOffers", true);
            desc.addElement("SingleItemOffersRemainingDurationInSeconds", true);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder dec) {
            Intrinsics.checkNotNullParameter(dec, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder c = dec.beginStructure(desc);
            c.decodeSequentially();

            // Loop flag, cleared when decodeElementIndex returns -1 to signal that no elements
            // remain.
            boolean field0 = true;
            ArrayList<String> singleItemOffers = null;
            ArrayList<SingleItemStoreOffers> singleItemStoreOffers = null;
            int duration = 0;
            int flags = 0;

            while (field0) {
                int index = c.decodeElementIndex(desc);
                if (index == -1) {
                    field0 = false;
                } else if (index == 0) {
                    singleItemOffers = (ArrayList<String>) c.decodeSerializableElement(
                            desc,
                            0,
                            new ArrayListSerializer<>(StringSerializer.INSTANCE),
                            singleItemOffers);
                    // Setting this bit tells the constructor to keep the decoded list instead of
                    // using an empty one.
                    flags |= 1;
                } else if (index == 1) {
                    singleItemStoreOffers = (ArrayList<SingleItemStoreOffers>) c.decodeSerializableElement(
                            desc,
                            1,
                            new ArrayListSerializer<>(SingleItemStoreOffers.SingleItemStoreOffersSerializer.INSTANCE),
                            singleItemStoreOffers);
                    flags |= 2;
                } else if (index == 2) {
                    duration = c.decodeIntElement(desc, 2);
                    flags |= 4;
                } else {
                    // Any index outside 0 to 2 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }

            c.endStructure(desc);
            // Fields never seen still hold null or zero here, but their bits are clear, so the
            // constructor ignores those locals.
            return new SkinsPanelLayout(flags, singleItemOffers, singleItemStoreOffers, duration);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Entries must line up with the descriptor indices: the offer list at 0, the store
            // offer list at 1 and the int at 2.
            return new KSerializer[]{
                    new ArrayListSerializer<>(StringSerializer.INSTANCE),
                    new ArrayListSerializer<>(SingleItemStoreOffers.SingleItemStoreOffersSerializer.INSTANCE),
                    IntSerializer.INSTANCE
            };
        }

        @Override
        public final void serialize(Encoder enc, Object obj) {
            SkinsPanelLayout self = (SkinsPanelLayout) obj;
            Intrinsics.checkNotNullParameter(enc, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder e = enc.beginStructure(desc);

            SkinsPanelLayoutCompanion companion = SkinsPanelLayout.Companion;

            // An element is written when defaults are requested or its value differs from the
            // default. An empty offer list equals a new ArrayList, so it is normally left out.
            if (android.support.v4.media.a_2.r(e, "output", desc, "serialDesc", desc) || !Intrinsics.areEqual(self.singleItemOffers, new ArrayList<String>())) {
                e.encodeSerializableElement(desc, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), self.singleItemOffers);
            }

            // The store offer list is skipped when empty, unless shouldEncodeElementDefault asks
            // for it.
            if (e.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(self.singleItemStoreOffers, new ArrayList<SingleItemStoreOffers>())) {
                e.encodeSerializableElement(desc, 1, new ArrayListSerializer<>(SingleItemStoreOffers.SingleItemStoreOffersSerializer.INSTANCE), self.singleItemStoreOffers);
            }

            // A duration of 0 matches the default and is omitted; any other value, negative ones
            // included, is written.
            if (e.shouldEncodeElementDefault(desc, 2) || self.singleItemOffersRemainingDurationInSeconds != 0) {
                e.encodeIntElement(desc, 2, self.singleItemOffersRemainingDurationInSeconds);
            }

            e.endStructure(desc);
        }
    }
}
