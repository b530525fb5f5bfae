/*
 * Carries one league entry as read from serialized input and turns it into the domain League
 * through toLeague. The nested serializer reads five elements in any order: id, type text, live
 * flag, order index and logo. It marks each arrival in a bitmask, and the seen-aware constructor
 * then keeps decoded values and puts empty strings, false or 0 in the rest. Serialization leaves
 * out fields still holding those defaults unless the format asks for defaults. toLeague matches
 * the type text against League.LeagueType constant names regardless of case and falls back to
 * READY when none matches.
 */
package app.model.team;


import com.sysano.dakgg.domain.model.remote.esports.lol.League;

import java.util.Locale;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.text.TaskHelper;

@Serializable
public final class LeagueResponse {

    public static final LeagueResponseCompanion Companion = new LeagueResponseCompanion();

    public final String leagueId;
    /**
     * Free-form type text; only toLeague interprets it, as a LeagueType name.
     */
    public final String leagueType;
    public final boolean isLive;
    public final int orderIndex;
    public final String logo;

    /**
     * Default instance with empty strings, not live and order 0, the same fallbacks the decoding
     * constructor uses.
     */
    public LeagueResponse() {
        this.leagueId = "";
        this.leagueType = "";
        this.isLive = false;
        this.orderIndex = 0;
        this.logo = "";
    }

    // Bit n of seen is set when element n was present in the decoded input.
    public LeagueResponse(int seen, String leagueId, String leagueType, boolean isLive, int orderIndex, String logo) {
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, LeagueResponseSerializer.descriptor);
            throw null;
        }
        // Each mask bit is tested on its own, so every missing key gets its default independently;
        // example: seen = 0x19 (bits 1, 8 and 16) keeps leagueId, orderIndex and logo, and sets
        // leagueType to "" and isLive to false.
        if ((seen & 1) == 0) {
            this.leagueId = "";
        } else {
            this.leagueId = leagueId;
        }
        if ((seen & 2) == 0) {
            this.leagueType = "";
        } else {
            this.leagueType = leagueType;
        }
        if ((seen & 4) == 0) {
            this.isLive = false;
        } else {
            this.isLive = isLive;
        }
        if ((seen & 8) == 0) {
            this.orderIndex = 0;
        } else {
            this.orderIndex = orderIndex;
        }
        if ((seen & 0x10) == 0) {
            this.logo = "";
        } else {
            this.logo = logo;
        }
    }

    public final League toLeague() {
        String leagueId = this.leagueId;
        // Linear scan over every LeagueType constant; the first whose name equals leagueType, with
        // both upper-cased, wins.
        League.LeagueType[] types = League.LeagueType.values();
        int length = types.length;
        League.LeagueType match = null;

        for (int i = 0; i < length; ++i) {
            League.LeagueType type = types[i];
            String typeName = type.name();
            // Locale.ROOT keeps upper-casing independent of the device locale, so a value such as
            // "ready" maps to READY on any device.
            Locale locale = Locale.ROOT;
            typeName = typeName.toUpperCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeName, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            String wanted = this.leagueType.toUpperCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wanted, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            if (kotlin.jvm.internal.Intrinsics.areEqual(typeName, wanted)) {
                match = type;
                break;
            }
        }

        // No constant matched, which also covers the empty leagueType left by a missing key, so
        // the league is treated as READY instead of failing.
        if (match == null) {
            match = League.LeagueType.READY;
        }

        // The remaining fields pass through unchanged.
        return new League(leagueId, match, this.isLive, this.orderIndex, this.logo);
    }

    @Override
    public final boolean equals(Object o) {
        // Compares fields in declaration order and stops at the first difference.
        if (this == o) {
            return true;
        } else if (!(o instanceof LeagueResponse)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.leagueId, ((LeagueResponse)o).leagueId)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.leagueType, ((LeagueResponse)o).leagueType)) {
            return false;
        } else if (this.isLive != ((LeagueResponse)o).isLive) {
            return false;
        } else if (this.orderIndex != ((LeagueResponse)o).orderIndex) {
            return false;
        } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.logo, ((LeagueResponse)o).logo);
        }
    }

    @Override
    public final int hashCode() {
        int result = this.leagueId.hashCode() * 31;
        int withType = android.support.v4.media.d_2.b(this.leagueType, result, 31);
        // isLive adds 1 or 0 before the running value is multiplied by 31 again.
        int live = this.isLive ? 1 : 0;
        int withLive = (withType + live) * 31;
        int withOrder = android.support.v4.media.b_2.b(this.orderIndex, withLive, 31);
        // The logo hash is added last, with no further multiply.
        return this.logo.hashCode() + withOrder;
    }

    @Override
    public final String toString() {
        // Lists all five fields in declaration order; the builder, logo and closing ')' go to
        // TaskHelper.endWithString to finish the text.
        return TaskHelper.endWithString(android.support.v4.media.c_2.j("LeagueResponse(leagueId=").append(this.leagueId).append(", leagueType=")
                .append(this.leagueType).append(", isLive=").append(this.isLive).append(", orderIndex=").append(this.orderIndex).append(", logo="), this.logo, ')');
    }

    public static final class LeagueResponseSerializer implements GeneratedSerializer {
        public static final PluginGeneratedSerialDescriptor descriptor;
        public static final LeagueResponseSerializer INSTANCE;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Element serializers in index order: leagueId, leagueType, isLive, orderIndex, logo.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            LeagueResponseCompanion companion = LeagueResponse.Companion;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(output, "output");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(((LeagueResponse) value).leagueId, "") ){
                output.encodeStringElement(serialDesc, 0, ((LeagueResponse)value).leagueId);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(((LeagueResponse) value).leagueType, "") ) {
                output.encodeStringElement(serialDesc, 1, ((LeagueResponse)value).leagueType);
            }

            // A boolean is skipped only when false and an int only when 0, matching the
            // constructor defaults, so an omitted key decodes back to the same value.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || ((LeagueResponse) value).isLive ) {
                output.encodeBooleanElement(serialDesc, 2, ((LeagueResponse)value).isLive);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 3) || ((LeagueResponse)value).orderIndex != 0) {
                output.encodeIntElement(serialDesc, 3, ((LeagueResponse)value).orderIndex);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(((LeagueResponse)value).logo, "")) {
                output.encodeStringElement(serialDesc, 4, ((LeagueResponse)value).logo);
            }

            output.endStructure(serialDesc);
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
        public final Object deserialize(Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            String leagueId = null;
            String leagueType = null;
            String logo = null;
            boolean reading = true;
            int seen = 0;
            // The primitive holders start at the defaults, but the constructor only uses them when
            // their seen bit is set.
            boolean isLive = false;
            int orderIndex = 0;

            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                // Indices arrive in input order; each case stores its value and sets bit 1 <<
                // index in seen, so case 3 sets 8 and case 4 sets 16.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        leagueId = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        leagueType = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        isLive = input.decodeBooleanElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        orderIndex = input.decodeIntElement(serialDesc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        logo = input.decodeStringElement(serialDesc, 4);
                        seen |= 16;
                        break;
                    default:
                        // An index outside 0..4 means the decoder reported an element this
                        // descriptor does not define.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(serialDesc);
            // Values whose bit is still clear are null or 0 here; the constructor replaces them
            // with the defaults.
            return new LeagueResponse(seen, leagueId, leagueType, isLive, orderIndex, logo);
        }

        static {
            LeagueResponseSerializer serializer = new LeagueResponseSerializer();
            INSTANCE = serializer;
            // Five elements, each added as optional, so an input may leave out any key and still
            // decode.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.esports.lol.LeagueResponse", serializer, 5);
            serialDescriptor.addElement("leagueId", true);
            serialDescriptor.addElement("leagueType", true);
            serialDescriptor.addElement("isLive", true);
            serialDescriptor.addElement("orderIndex", true);
            serialDescriptor.addElement("logo", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class LeagueResponseCompanion {

        /**
         * Returns the one serializer created in LeagueResponseSerializer's static block; the first
         * call runs that block.
         */
        public final KSerializer<LeagueResponse> serializer() {
            return LeagueResponseSerializer.INSTANCE;
        }

    }
}
