/*
 * Holds six string properties of a team and converts them to and from a kotlinx.serialization
 * format through the nested Serializer. Decoding reads elements by index into locals and records
 * each one it sees as a bit in seenMask. It then hands the mask to the seven-argument constructor,
 * which fills every unseen property with the empty string. Encoding walks the same six indices and
 * writes a property only under the rule noted in serialize, so the empty-string default must agree
 * across that constructor, the int constructor and serialize. Equality, hashing and toString cover
 * all six fields.
 */
package app.model.team;


import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import app.text.TaskHelper;

@Serializable
public final class MatchTeamResponse {
    /**
     * Companion.serializer() hands back the shared Serializer singleton, so callers never need to
     * build a serializer themselves.
     */
    public static final Companion Companion = new Companion();
    /**
     * Declaration order matches descriptor indices 0 to 5 and seenMask bits 1, 2, 4, 8, 16 and 32.
     */
    public final String teamId;
    public final String i18n;
    public final String teamLogoImageUrl;
    public final String color1;
    public final String color2;
    public final String color3;

    /**
     * Builds the all-default instance, with every property the empty string; the no-argument
     * constructor delegates here with 0.
     */
    public MatchTeamResponse(int i) {
        this.teamId = "";
        this.i18n = "";
        this.teamLogoImageUrl = "";
        this.color1 = "";
        this.color2 = "";
        this.color3 = "";
    }

    /**
     * Called by Serializer.deserialize; bit 1<<i of seenMask says whether element i was decoded,
     * and a clear bit makes the property fall back to "" whatever the matching argument holds. For
     * example, input with only teamId and color2 gives seenMask 1|16 = 17, so those two keep their
     * decoded values and the other four become empty.
     */
    public MatchTeamResponse(int seenMask, String teamId, String i18n, String teamLogoImageUrl, String color1, String color2, String color3) {
        // Every property is optional, so no bit is required.
        if ((seenMask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 0, Serializer.descriptor);
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.teamId = "";
        } else {
            this.teamId = teamId;
        }
        if ((seenMask & 2) == 0) {
            this.i18n = "";
        } else {
            this.i18n = i18n;
        }
        if ((seenMask & 4) == 0) {
            this.teamLogoImageUrl = "";
        } else {
            this.teamLogoImageUrl = teamLogoImageUrl;
        }
        if ((seenMask & 8) == 0) {
            this.color1 = "";
        } else {
            this.color1 = color1;
        }
        if ((seenMask & 16) == 0) {
            this.color2 = "";
        } else {
            this.color2 = color2;
        }
        if ((seenMask & 32) == 0) {
            this.color3 = "";
        } else {
            this.color3 = color3;
        }
    }

    public MatchTeamResponse() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut first, then a type check, so an object of any other class is never
        // equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchTeamResponse)) {
            return false;
        }
        MatchTeamResponse matchTeamResponse = (MatchTeamResponse) obj;
        // Intrinsics.areEqual is null-tolerant, and the chain stops at the first field that
        // differs.
        if (!Intrinsics.areEqual(this.teamId, matchTeamResponse.teamId) || !Intrinsics.areEqual(this.i18n, matchTeamResponse.i18n) || !Intrinsics.areEqual(this.teamLogoImageUrl, matchTeamResponse.teamLogoImageUrl) || !Intrinsics.areEqual(this.color1, matchTeamResponse.color1) || !Intrinsics.areEqual(this.color2, matchTeamResponse.color2) || !Intrinsics.areEqual(this.color3, matchTeamResponse.color3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // teamId is fed in innermost and color3's hash is added last, so a field added to equals
        // needs a matching term here and in toString.
        return this.color3.hashCode() + android.support.v4.media.d_2.b(this.color2, android.support.v4.media.d_2.b(this.color1, android.support.v4.media.d_2.b(this.teamLogoImageUrl, android.support.v4.media.d_2.b(this.i18n, this.teamId.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lists every field after its label in descriptor order, with color3 and the closing
        // parenthesis passed to TaskHelper.appendAndBuild.
        return TaskHelper.appendAndBuild(android.support.v4.media.c_2.j("MatchTeamResponse(teamId=").append(this.teamId).append(", i18n=")
                .append(this.i18n).append(", teamLogoImageUrl=").append(this.teamLogoImageUrl).append(", color1=").append(this.color1).append(", color2=")
                .append(this.color2).append(", color3="), this.color3, ')');
    }

    public static final class Companion {
        public final KSerializer<MatchTeamResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * descriptor, deserialize, childSerializers and serialize must all give each property the same
     * index, or values land in the wrong field.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The first argument is the serial name that formats see, fixed here rather than taken
            // from the class. The true flag on each element marks it optional, so input may omit
            // it and the constructor default applies.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.esports.lol.MatchTeamResponse", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("teamId", true);
            pluginGeneratedSerialDescriptor.addElement("i18n", true);
            pluginGeneratedSerialDescriptor.addElement("teamLogoImageUrl", true);
            pluginGeneratedSerialDescriptor.addElement("color1", true);
            pluginGeneratedSerialDescriptor.addElement("color2", true);
            pluginGeneratedSerialDescriptor.addElement("color3", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            // Every read below goes through this composite decoder, which endStructure closes
            // after the loop.
            CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            input.decodeSequentially();
            // The locals stay null for any element the input lacks; the cleared bit tells the
            // constructor to replace them.
            int seenMask = 0;
            boolean reading = true;
            String teamId = null;
            String i18n = null;
            String teamLogoImageUrl = null;
            String color1 = null;
            String color2 = null;
            String color3 = null;
            while (reading) {
                // Yields the next element's index in whatever order the input holds it, or -1
                // (CompositeDecoder.DECODE_DONE) when the object ends.
                int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // A repeated key overwrites the earlier value; its bit is already set, so
                        // the mask does not change.
                        teamId = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        i18n = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        teamLogoImageUrl = input.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        color1 = input.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        color2 = input.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        color3 = input.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                        seenMask |= 32;
                        break;
                    default:
                        // Any index outside 0..5 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(pluginGeneratedSerialDescriptor);
            // An empty object gives seenMask 0 and so the same values as new MatchTeamResponse().
            return new MatchTeamResponse(seenMask, teamId, i18n, teamLogoImageUrl, color1, color2, color3);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One string serializer per element in index order 0 to 5, with the same instance
            // reused for all six slots.
            KSerializer<String> kSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer};
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            MatchTeamResponse matchTeamResponse = (MatchTeamResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(matchTeamResponse, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = MatchTeamResponse.Companion;
            // A property is written when defaults are encoded or it differs from its default.
            boolean encodeDefaults = android.support.v4.media.a_2.r(output, "output", pluginGeneratedSerialDescriptor, "serialDesc", pluginGeneratedSerialDescriptor);
            // When defaults are not forced, an empty teamId is left out; decoding then restores
            // "", so the round trip still yields an equal object.
            if (encodeDefaults || !Intrinsics.areEqual(matchTeamResponse.teamId, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, matchTeamResponse.teamId);
            }
            // Indices 1 to 5 map to i18n through color3, and each asks the output directly whether
            // its default must be written.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !Intrinsics.areEqual(matchTeamResponse.i18n, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, matchTeamResponse.i18n);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || !Intrinsics.areEqual(matchTeamResponse.teamLogoImageUrl, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 2, matchTeamResponse.teamLogoImageUrl);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || !Intrinsics.areEqual(matchTeamResponse.color1, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 3, matchTeamResponse.color1);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || !Intrinsics.areEqual(matchTeamResponse.color2, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 4, matchTeamResponse.color2);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || !Intrinsics.areEqual(matchTeamResponse.color3, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 5, matchTeamResponse.color3);
            }
            // Closes the structure begun above after anywhere from zero to six elements were
            // written.
            output.endStructure(pluginGeneratedSerialDescriptor);
        }
    }
}
