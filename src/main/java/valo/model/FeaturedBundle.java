/*
 * Models an entry with a single Bundle, a list of Bundles and a remaining duration in seconds, and
 * serializes it with the nested FeaturedBundleSerializer. deserialize collects each element it
 * meets and sets one bit per element in a mask. It hands Bundle decoding to
 * Bundle.BundleSerializer and the list to an ArrayListSerializer over Bundles.Serializer, then
 * passes everything to the mask constructor, which substitutes defaults for clear bits. serialize
 * follows the same element order and skips any field equal to its default unless the output asks
 * for defaults. All three elements are optional, so input with none of them yields an all-default
 * instance.
 */
package valo.model;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlinx.serialization.Serializable
public final class FeaturedBundle {

    public static final Companion Companion = new Companion();

    /**
     * serialize compares this against a freshly built new Bundle(null), so whether it is omitted
     * depends on Bundle's equals.
     */
    public final Bundle bundle;

    /**
     * Decoded lists come from ArrayListSerializer. Each default comes from a new ArrayList, so two
     * default instances hold separate list objects.
     */
    public final ArrayList<Bundles> bundles;
    public final int bundleRemainingDurationInSeconds;

    public FeaturedBundle() {
        this((Object) null);
    }

    /**
     * Builds the all-default instance: a Bundle made with null, an empty list and zero seconds.
     */
    public FeaturedBundle(Object obj) {
        Bundle bundle = new Bundle(null);
        ArrayList<Bundles> arrayList = new ArrayList<>();
        this.bundle = bundle;
        this.bundles = arrayList;
        this.bundleRemainingDurationInSeconds = 0;
    }

    // Bits 0..2 of the mask tell which fields were present in the input.
    public FeaturedBundle(int i, Bundle bundle, ArrayList<Bundles> arrayList, int i2) {
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, FeaturedBundleSerializer.descriptor);
            throw null;
        }
        // Absent fields get fresh defaults: a new Bundle, a new empty list and 0. Example: mask 5
        // keeps bundle and the duration but builds an empty list.
        this.bundle = (i & 1) == 0 ? new Bundle(null) : bundle;
        this.bundles = (i & 2) == 0 ? new ArrayList<>() : arrayList;
        if ((i & 4) == 0) {
            this.bundleRemainingDurationInSeconds = 0;
        } else {
            this.bundleRemainingDurationInSeconds = i2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeaturedBundle)) {
            return false;
        }
        FeaturedBundle other = (FeaturedBundle) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.bundle, other.bundle) && kotlin.jvm.internal.Intrinsics.areEqual(this.bundles, other.bundles) && this.bundleRemainingDurationInSeconds == other.bundleRemainingDurationInSeconds;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (bundle*31 + bundles)*31 + duration. For example, a bundle
        // hashing to 2, an empty list (List hash 1) and 5 seconds give (62+1)*31+5 = 1958.
        return Integer.hashCode(this.bundleRemainingDurationInSeconds) + ((this.bundles.hashCode() + (this.bundle.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.j("FeaturedBundle(bundle=");
        builder.append(this.bundle);
        builder.append(", bundles=");
        builder.append(this.bundles);
        builder.append(", bundleRemainingDurationInSeconds=");
        return android.support.v4.media.d_2.g(builder, this.bundleRemainingDurationInSeconds, ')');
    }

    public static final class Companion {
        public Companion() {
        }

        public final kotlinx.serialization.KSerializer<FeaturedBundle> serializer() {
            return FeaturedBundleSerializer.INSTANCE;
        }
    }

    public static final class FeaturedBundleSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

        public static final PluginGeneratedSerialDescriptor descriptor;

        public static final FeaturedBundleSerializer INSTANCE = new FeaturedBundleSerializer();

        static {
            // Three optional elements whose order fixes the indexes 0, 1 and 2 used in
            // deserialize, serialize and childSerializers. The serial names are capitalized and
            // differ from the field names.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.FeaturedBundle", INSTANCE, 3);
            generated.addElement("Bundle", true);
            generated.addElement("Bundles", true);
            generated.addElement("BundleRemainingDurationInSeconds", true);
            descriptor = generated;
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = FeaturedBundleSerializer.descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            Bundle bundle;
            ArrayList<Bundles> arrayList;
            int intElement;
            // one bit per decoded field
            int i = 0;
            boolean reading = true;
            arrayList = null;
            input.decodeSequentially();
            intElement = 0;
            bundle = null;
            // The loop ends at index -1. Indexes 0 to 2 each set their own bit (1, 2, 4), and any
            // other index throws UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // Passes the value from an earlier occurrence of the key, if there was
                        // one, as the previous value the library may use while decoding.
                        bundle = (Bundle) input.decodeSerializableElement(descriptor, 0, Bundle.BundleSerializer.INSTANCE, bundle);
                        i |= 1;
                    } else if (index == 1) {
                        // A new list serializer is built on each call. It produces an ArrayList,
                        // which the cast relies on.
                        arrayList = (ArrayList) input.decodeSerializableElement(descriptor, 1, new kotlinx.serialization.internal.ArrayListSerializer<>(Bundles.Serializer.INSTANCE), arrayList);
                        i |= 2;
                    } else if (index == 2) {
                        intElement = input.decodeIntElement(descriptor, 2);
                        i |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(descriptor);
            // Example: input with only BundleRemainingDurationInSeconds gives mask 4, so the
            // constructor replaces bundle and bundles with defaults.
            return new FeaturedBundle(i, bundle, arrayList, intElement);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // The order must match the descriptor elements so the library pairs each serializer
            // with the right index.
            return new kotlinx.serialization.KSerializer<?>[]{Bundle.BundleSerializer.INSTANCE, new kotlinx.serialization.internal.ArrayListSerializer<>(Bundles.Serializer.INSTANCE), kotlinx.serialization.internal.IntSerializer.INSTANCE};
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object o) {
            FeaturedBundle featuredBundle = (FeaturedBundle) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featuredBundle, "value");
            PluginGeneratedSerialDescriptor descriptor = FeaturedBundleSerializer.descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = FeaturedBundle.Companion;
            // a field holding its default value is only written when the output asks for defaults
            if (android.support.v4.media.a_2.r(output, "output", descriptor, "serialDesc", descriptor) || !kotlin.jvm.internal.Intrinsics.areEqual(featuredBundle.bundle, new Bundle(null))) {
                output.encodeSerializableElement(descriptor, 0, Bundle.BundleSerializer.INSTANCE, featuredBundle.bundle);
            }
            // Compares against an empty ArrayList. List equality is by content, so any empty list,
            // decoded or default, is skipped when defaults are not forced.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(featuredBundle.bundles, new ArrayList<>())) {
                output.encodeSerializableElement(descriptor, 1, new kotlinx.serialization.internal.ArrayListSerializer<>(Bundles.Serializer.INSTANCE), featuredBundle.bundles);
            }
            // A duration of 0 counts as the default and is omitted unless
            // shouldEncodeElementDefault says otherwise. Negative values are written as they are.
            if (output.shouldEncodeElementDefault(descriptor, 2) || featuredBundle.bundleRemainingDurationInSeconds != 0) {
                output.encodeIntElement(descriptor, 2, featuredBundle.bundleRemainingDurationInSeconds);
            }
            output.endStructure(descriptor);
        }
    }
}
