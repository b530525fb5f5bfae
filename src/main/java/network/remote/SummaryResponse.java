/*
 * Holds the status part of a server response: a success flag, a code string and a message, each
 * falling back to false or empty when missing from the input. toSummary maps it to the domain
 * Summary by matching the code text against the enum constant names without regard to case, and
 * falls back to UNKNOWN_CODE. The serializer reads fields in any order, records which ones
 * appeared in a bit mask and passes it to a constructor that fills in defaults for the rest. When
 * writing, it leaves out fields that still hold their default unless the encoder asks for
 * defaults.
 */
package network.remote;


import android.support.v4.media.c_2;
import android.support.v4.media.d_2;

import com.sysano.dakgg.domain.model.remote.Summary;

import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SummaryResponse {

    public static final SummaryResponseCompanion Companion = new SummaryResponseCompanion();
    public final boolean success;
    public final String code;
    public final String message;

    /**
     * Every field is at its default, the same result the decoding constructor gives for an empty
     * object.
     */
    public SummaryResponse() {
        this.success = false;
        this.code = "";
        this.message = "";
    }

    /**
     * Scans the constants in declaration order and keeps the first whose upper-cased name equals
     * the upper-cased code, so a lower-case code still matches a constant spelled with the same
     * letters.
     */
    public final Summary toSummary() {
        boolean success = this.success;
        Summary.CODE[] values = Summary.CODE.values();
        int length = values.length;
        int i = 0;
        Summary.CODE code = null;
        while (i < length) {
            Summary.CODE candidate = values[i];
            String name = candidate.name();
            // Locale.ROOT keeps the upper-casing independent of the device language, so matching
            // gives the same result on every device.
            Locale locale = Locale.ROOT;
            String upperCase = name.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            String upperCase2 = this.code.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            if (Intrinsics.areEqual(upperCase, upperCase2)) {
                code = candidate;
                break;
            }
            i++;
        }
        if (code == null) {
            // An empty code, or any text that names no constant, ends up here instead of failing.
            code = Summary.CODE.UNKNOWN_CODE;
        }
        return new Summary(success, code, this.message);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SummaryResponse)) {
            return false;
        }
        SummaryResponse summaryResponse = (SummaryResponse) other;
        if (this.success != summaryResponse.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, summaryResponse.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, summaryResponse.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.success ? 1 : 0;
        return this.message.hashCode() + d_2.b(this.code, i * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = c_2.j("SummaryResponse(success=");
        builder.append(this.success);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(", message=");
        return app.text.TaskHelper.appendStringAndChar(builder, this.message, ')');
    }

    /**
     * i is the decode mask: bit 0 is success, bit 1 is code and bit 2 is message, and a clear bit
     * gives the default. For example, mask 2 yields success false, the decoded code and an empty
     * message.
     */
    public SummaryResponse(int i, boolean z, String str, String str2) {
        // every field is optional, so no missing-field check can fail here
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, SummaryResponseSerializer.descriptor);
            throw null;
        } else if ((i & 1) == 0) {
            this.success = false;
        } else {
            this.success = z;
        }
        if ((i & 2) == 0) {
            this.code = "";
        } else {
            this.code = str;
        }
        if ((i & 4) == 0) {
            this.message = "";
        } else {
            this.message = str2;
        }
    }

    public static final class SummaryResponseSerializer implements GeneratedSerializer {

        /**
         * Shared instance, created before the descriptor in the same static block so the
         * descriptor can refer to it.
         */
        public static final SummaryResponseSerializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            SummaryResponseSerializer summaryResponseSerializer = new SummaryResponseSerializer();
            INSTANCE = summaryResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.SummaryResponse", summaryResponseSerializer, 3);
            // true marks each element as optional, which is why decoding accepts any subset of the
            // three.
            pluginGeneratedSerialDescriptor.addElement("success", true);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The result is ignored, so fields are always read through the index loop, which
            // accepts them in any order.
            input.decodeSequentially();
            boolean success = false;
            // Stays null until read; if it is never read, its mask bit stays clear and the
            // constructor uses an empty string instead.
            String code = null;
            String message = null;
            // bit per field read: success, code, message
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int v = input.decodeElementIndex(serialDesc);
                if (v == -1) {
                    reading = false;
                } else if (v == 0) {
                    success = input.decodeBooleanElement(serialDesc, 0);
                    mask |= 1;
                } else if (v == 1) {
                    code = input.decodeStringElement(serialDesc, 1);
                    mask |= 2;
                } else if (v == 2) {
                    message = input.decodeStringElement(serialDesc, 2);
                    mask |= 4;
                } else {
                    throw new UnknownFieldException(v);
                }
            }
            input.endStructure(serialDesc);
            // For example, input holding only message gives mask 4, so success becomes false and
            // code becomes empty.
            return new SummaryResponse(mask, success, code, message);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            SummaryResponse summaryResponse = (SummaryResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(summaryResponse, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            boolean forceSuccess = android.support.v4.media.a_2.r(output, "output", serialDesc, "serialDesc", serialDesc);
            boolean success = summaryResponse.success;
            // success is written when it is true, or when the preceding call returned true;
            // otherwise the false default is left out.
            if (forceSuccess || success) {
                output.encodeBooleanElement(serialDesc, 0, success);
            }
            // shouldEncodeElementDefault lets a format set to encode defaults still write empty
            // strings; otherwise an empty code is left out and decodes back to empty.
            boolean forceCode = output.shouldEncodeElementDefault(serialDesc, 1);
            String code = summaryResponse.code;
            if (forceCode || !Intrinsics.areEqual(code, "")) {
                output.encodeStringElement(serialDesc, 1, code);
            }
            boolean forceMessage = output.shouldEncodeElementDefault(serialDesc, 2);
            String message = summaryResponse.message;
            if (forceMessage || !Intrinsics.areEqual(message, "")) {
                output.encodeStringElement(serialDesc, 2, message);
            }
            output.endStructure(serialDesc);
        }
    }
    public static final class SummaryResponseCompanion {
        /**
         * Returns the single shared serializer, not a new one.
         */
        public final KSerializer<SummaryResponse> serializer() {
            return SummaryResponseSerializer.INSTANCE;
        }
    }
}
