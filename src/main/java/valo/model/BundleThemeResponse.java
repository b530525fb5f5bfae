/*
 * Wraps a status code and one BundleTheme as its data element, and serializes both with
 * kotlinx.serialization. deserialize reads status and data in any order and marks each in a
 * two-bit mask. The mask constructor uses it to fall back to status 400 and an all-default
 * BundleTheme for whatever is absent. On output each element is skipped when it equals that same
 * default unless the encoder requests defaults. The nested theme is always handled by
 * BundleTheme's serializer.
 */
package valo.model;

import android.support.v4.media.a_2;
import android.support.v4.media.c_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class BundleThemeResponse {
    public static final Companion Companion = new Companion();

    /**
     * 400 both when the element is absent from input and when built with the no-argument
     * constructor.
     */
    public final int status;

    /**
     * Replaced by new BundleTheme(0) whenever the data element is absent.
     */
    public final BundleTheme data;

    public static final class Companion {
        public final KSerializer<BundleThemeResponse> serializer() {
            return BundleThemeResponseSerializer.INSTANCE;
        }
    }

    public static final class BundleThemeResponseSerializer implements GeneratedSerializer {
        public static final BundleThemeResponseSerializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            // Passed back into decodeSerializableElement as the previous value; if data never
            // appears it stays null and the constructor substitutes a default theme.
            Object data = null;
            boolean decoding = true;
            int seenMask = 0;
            int status = 0;
            while (decoding) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        status = input.decodeIntElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        // The nested object is decoded by BundleTheme's serializer, which fills in
                        // its own per-field defaults.
                        data = input.decodeSerializableElement(serialDescriptor, 1, BundleTheme.BundleThemeSerializer.INSTANCE, data);
                        seenMask |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Example: input carrying only status 200 gives mask 1, so status is 200 and data
            // becomes an all-default theme.
            return new BundleThemeResponse(seenMask, status, (BundleTheme) data);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Position 0 serializes status and position 1 serializes data, matching the
            // descriptor's element order.
            return new KSerializer[]{IntSerializer.INSTANCE, BundleTheme.BundleThemeSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            BundleThemeResponse value = (BundleThemeResponse) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            boolean shouldEncodeDefaults = a_2.r(output, "output", serialDescriptor, "serialDesc", serialDescriptor);
            // 400 counts as the default and is omitted; decoding the result restores 400 through
            // the missing-bit path.
            if (shouldEncodeDefaults || value.status != 400) {
                output.encodeIntElement(serialDescriptor, 0, value.status);
            }
            // Builds a fresh default theme on each call and compares with BundleTheme.equals, so
            // data whose eleven fields are all "" or false is left out.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.data, new BundleTheme(0))) {
                output.encodeSerializableElement(serialDescriptor, 1, BundleTheme.BundleThemeSerializer.INSTANCE, value.data);
            }
            output.endStructure(serialDescriptor);
        }

        static {
            BundleThemeResponseSerializer bundleThemeResponseSerializer = new BundleThemeResponseSerializer();
            INSTANCE = bundleThemeResponseSerializer;
            // The count 2 must match the addElement calls; both elements are marked optional, so
            // neither is required on input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.BundleThemeResponse", bundleThemeResponseSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public BundleThemeResponse() {
        BundleTheme defaultData = new BundleTheme(0);
        this.status = 400;
        this.data = defaultData;
    }

    // Each bit of seenMask marks a field that was present in the decoded input; missing fields keep their defaults.
    public BundleThemeResponse(int seenMask, int status, BundleTheme data) {
        if ((seenMask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 0, BundleThemeResponseSerializer.descriptor);
            throw null;
        }
        // Example: mask 2 (only data seen) keeps the decoded theme but leaves status at 400.
        this.status = (seenMask & 1) == 0 ? 400 : status;
        if ((seenMask & 2) == 0) {
            this.data = new BundleTheme(0);
        } else {
            this.data = data;
        }
    }

    @Override
    public final boolean equals(Object otherObject) {
        // Same instance is equal; otherwise both status and data, compared with
        // BundleTheme.equals, must match.
        if (this != otherObject) {
            if (!(otherObject instanceof BundleThemeResponse)) {
                return false;
            }
            BundleThemeResponse bundleThemeResponse = (BundleThemeResponse) otherObject;
            if (this.status != bundleThemeResponse.status || !Intrinsics.areEqual(this.data, bundleThemeResponse.data)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so status 200 adds 200 × 31 = 6200 to the
        // data hash.
        return this.data.hashCode() + (Integer.hashCode(this.status) * 31);
    }

    @Override
    public final String toString() {
        // The data part is appended through BundleTheme.toString, so the whole theme appears
        // nested inside.
        StringBuilder sbJ = c_2.j("BundleThemeResponse(status=");
        sbJ.append(this.status);
        sbJ.append(", data=");
        sbJ.append(this.data);
        sbJ.append(')');
        return sbJ.toString();
    }
}
