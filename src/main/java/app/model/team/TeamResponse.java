/*
 * Holds one team record as ten string fields and carries its own kotlinx.serialization serializer.
 * Decoding runs through TeamResponseSerializer.deserialize, which reads elements by index, records
 * which ones arrived in a bitmask, and passes both to the mask-taking constructor, where any field
 * not seen becomes the empty string. Encoding goes the other way and skips a field still holding
 * the empty default unless the format asks for defaults. The element order fixed in the descriptor
 * is shared by the mask bits, the switch cases, childSerializers and the encode indexes, so all of
 * them must change together.
 */
package app.model.team;


import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class TeamResponse {
    /**
     * Entry point for callers that need the serializer; serializer() always returns the one shared
     * TeamResponseSerializer instance.
     */
    public static final TeamResponseCompanion Companion = new TeamResponseCompanion();

    /**
     * Every field defaults to the empty string, and serialize treats "" as the no-value case;
     * hashCode calls hashCode() on each field directly, so none may be null.
     */
    public final String teamId;

    public final String koName;

    public final String koNameAcronym;

    public final String enName;

    public final String enNameAcronym;

    public final String i18n;

    public final String teamLogoImageUrl;

    public final String color1;

    public final String color2;

    public final String color3;

    /**
     * Builds an instance with every field empty by delegating to the int constructor.
     */
    public TeamResponse() {
        this(0);
    }

    /**
     * Sets all ten fields to the empty string, whatever int is passed.
     */
    public TeamResponse(int mask) {
        this.teamId = "";
        this.koName = "";
        this.koNameAcronym = "";
        this.enName = "";
        this.enNameAcronym = "";
        this.i18n = "";
        this.teamLogoImageUrl = "";
        this.color1 = "";
        this.color2 = "";
        this.color3 = "";
    }

    /**
     * Bit i of seen marks element i as present, in descriptor order: teamId is 1, koName 2, and so
     * on up to color3 at 512. A present element takes its argument, while an absent one becomes
     * the empty string and its argument is ignored. For example, seen = 129 (1 + 128) keeps teamId
     * and color1 and empties the other eight, even if non-null strings were passed for them.
     */
    public TeamResponse(int seen, String teamId, String koName, String koNameAcronym, String enName, String enNameAcronym, String i18n, String teamLogoImageUrl, String color1, String color2, String color3) {
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, TeamResponseSerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            this.teamId = "";
        } else {
            this.teamId = teamId;
        }
        if ((seen & 2) == 0) {
            this.koName = "";
        } else {
            this.koName = koName;
        }
        if ((seen & 4) == 0) {
            this.koNameAcronym = "";
        } else {
            this.koNameAcronym = koNameAcronym;
        }
        if ((seen & 8) == 0) {
            this.enName = "";
        } else {
            this.enName = enName;
        }
        if ((seen & 16) == 0) {
            this.enNameAcronym = "";
        } else {
            this.enNameAcronym = enNameAcronym;
        }
        if ((seen & 32) == 0) {
            this.i18n = "";
        } else {
            this.i18n = i18n;
        }
        if ((seen & 64) == 0) {
            this.teamLogoImageUrl = "";
        } else {
            this.teamLogoImageUrl = teamLogoImageUrl;
        }
        if ((seen & 128) == 0) {
            this.color1 = "";
        } else {
            this.color1 = color1;
        }
        if ((seen & 256) == 0) {
            this.color2 = "";
        } else {
            this.color2 = color2;
        }
        if ((seen & 512) == 0) {
            this.color3 = "";
        } else {
            this.color3 = color3;
        }
    }

    /**
     * Value equality over all ten fields in declaration order, stopping at the first mismatch;
     * Intrinsics.areEqual tolerates nulls, so the comparison itself does not throw on a null
     * field.
     */
    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TeamResponse)) {
            return false;
        }
        TeamResponse other = (TeamResponse) o;
        if (!Intrinsics.areEqual(this.teamId, other.teamId) || !Intrinsics.areEqual(this.koName, other.koName) || !Intrinsics.areEqual(this.koNameAcronym, other.koNameAcronym) || !Intrinsics.areEqual(this.enName, other.enName) || !Intrinsics.areEqual(this.enNameAcronym, other.enNameAcronym) || !Intrinsics.areEqual(this.i18n, other.i18n) || !Intrinsics.areEqual(this.teamLogoImageUrl, other.teamLogoImageUrl) || !Intrinsics.areEqual(this.color1, other.color1) || !Intrinsics.areEqual(this.color2, other.color2) || !Intrinsics.areEqual(this.color3, other.color3)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A 31-based fold over the same fields equals compares, in declaration order, so equal
        // instances hash alike; int overflow wraps silently. An instance with all fields empty
        // hashes to 0, since "".hashCode() is 0 at every step.
        return (((((((((((((((((this.teamId.hashCode() * 31) + this.koName.hashCode()) * 31) + this.koNameAcronym.hashCode()) * 31) + this.enName.hashCode()) * 31) + this.enNameAcronym.hashCode()) * 31) + this.i18n.hashCode()) * 31) + this.teamLogoImageUrl.hashCode()) * 31) + this.color1.hashCode()) * 31) + this.color2.hashCode()) * 31) + this.color3.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Every field appears as name=value in declaration order and the text ends with ')'; empty
        // fields still show, for example as color3=).
        StringBuilder sb = android.support.v4.media.c_2.j("TeamResponse(teamId=").append(this.teamId).append(", koName=").append(this.koName).append(", koNameAcronym=").append(this.koNameAcronym).append(", enName=").append(this.enName).append(", enNameAcronym=").append(this.enNameAcronym).append(", i18n=").append(this.i18n).append(", teamLogoImageUrl=").append(this.teamLogoImageUrl).append(", color1=").append(this.color1).append(", color2=").append(this.color2).append(", color3=");
        sb.append(this.color3);
        sb.append(')');
        return sb.toString();
    }

    public static final class TeamResponseCompanion {
        public final kotlinx.serialization.KSerializer<TeamResponse> serializer() {
            return TeamResponseSerializer.INSTANCE;
        }
    }

    public static final class TeamResponseSerializer implements GeneratedSerializer {
        /**
         * Declared before the static block so that INSTANCE is already non-null when the block
         * passes it to the descriptor.
         */
        public static final TeamResponseSerializer INSTANCE = new TeamResponseSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name is "team", not the class name, and the element count of 10 must
            // match the addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("team", INSTANCE, 10);
            // Indexes follow call order, from 0 for teamId to 9 for color3; the true flag marks
            // each element optional, so input may omit any of them.
            pluginGeneratedSerialDescriptor.addElement("teamId", true);
            pluginGeneratedSerialDescriptor.addElement("koName", true);
            pluginGeneratedSerialDescriptor.addElement("koNameAcronym", true);
            pluginGeneratedSerialDescriptor.addElement("enName", true);
            pluginGeneratedSerialDescriptor.addElement("enNameAcronym", true);
            pluginGeneratedSerialDescriptor.addElement("i18n", true);
            pluginGeneratedSerialDescriptor.addElement("teamLogoImageUrl", true);
            pluginGeneratedSerialDescriptor.addElement("color1", true);
            pluginGeneratedSerialDescriptor.addElement("color2", true);
            pluginGeneratedSerialDescriptor.addElement("color3", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            compositeDecoder.decodeSequentially();
            // Locals start null; the constructor reads only those whose bit ends up set in mask.
            String teamId2 = null;
            int mask = 0;
            String koName2 = null;
            String koNameAcronym2 = null;
            String enName2 = null;
            String enNameAcronym2 = null;
            String i18n2 = null;
            String teamLogoImageUrl2 = null;
            String color13 = null;
            String color23 = null;
            String color32 = null;
            int reading = 1;
            // Reads elements in whatever order the input supplies until the decoder returns -1. A
            // repeated element overwrites the earlier value and leaves the mask unchanged.
            while (reading != 0) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDesc);
                switch (decodeElementIndex) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        teamId2 = compositeDecoder.decodeStringElement(serialDesc, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        koName2 = compositeDecoder.decodeStringElement(serialDesc, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        koNameAcronym2 = compositeDecoder.decodeStringElement(serialDesc, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        enName2 = compositeDecoder.decodeStringElement(serialDesc, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        enNameAcronym2 = compositeDecoder.decodeStringElement(serialDesc, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        i18n2 = compositeDecoder.decodeStringElement(serialDesc, 5);
                        mask |= 32;
                        continue;
                    case 6:
                        teamLogoImageUrl2 = compositeDecoder.decodeStringElement(serialDesc, 6);
                        mask |= 64;
                        continue;
                    case 7:
                        color13 = compositeDecoder.decodeStringElement(serialDesc, 7);
                        mask |= 128;
                        continue;
                    case 8:
                        color23 = compositeDecoder.decodeStringElement(serialDesc, 8);
                        mask |= 256;
                        continue;
                    case 9:
                        color32 = compositeDecoder.decodeStringElement(serialDesc, 9);
                        mask |= 512;
                        continue;
                    // An index outside 0..9 aborts decoding with UnknownFieldException before any
                    // instance is built.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // Closes the structure opened by beginStructure above; the decoder API expects the two
            // calls to be paired.
            compositeDecoder.endStructure(serialDesc);
            return new TeamResponse(mask, teamId2, koName2, koNameAcronym2, enName2, enNameAcronym2, i18n2, teamLogoImageUrl2, color13, color23, color32);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // One string serializer per element, in the same index order as the descriptor.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object o) {
            // Any other type fails the cast with ClassCastException, and a null value is rejected
            // by the check below.
            TeamResponse value = (TeamResponse) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
            TeamResponseCompanion teamResponseCompanion = TeamResponse.Companion;
            // The boolean from this call gates element 0 in the same place that
            // shouldEncodeElementDefault takes for elements 1 to 9.
            boolean encodeDefaults = android.support.v4.media.a_2.r(output, "output", serialDesc, "serialDesc", serialDesc);
            // Each element is written when the format asks for defaults or the value differs from
            // "". With a format that omits defaults, an instance with only enName set to "X"
            // encodes just that element, and decoding the result gives mask 8 and the same field
            // values back.
            if (encodeDefaults || !Intrinsics.areEqual(value.teamId, "")) {
                output.encodeStringElement(serialDesc, 0, value.teamId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.koName, "")) {
                output.encodeStringElement(serialDesc, 1, value.koName);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(value.koNameAcronym, "")) {
                output.encodeStringElement(serialDesc, 2, value.koNameAcronym);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(value.enName, "")) {
                output.encodeStringElement(serialDesc, 3, value.enName);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(value.enNameAcronym, "")) {
                output.encodeStringElement(serialDesc, 4, value.enNameAcronym);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(value.i18n, "")) {
                output.encodeStringElement(serialDesc, 5, value.i18n);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(value.teamLogoImageUrl, "")) {
                output.encodeStringElement(serialDesc, 6, value.teamLogoImageUrl);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(value.color1, "")) {
                output.encodeStringElement(serialDesc, 7, value.color1);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(value.color2, "")) {
                output.encodeStringElement(serialDesc, 8, value.color2);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 9) || !Intrinsics.areEqual(value.color3, "")) {
                output.encodeStringElement(serialDesc, 9, value.color3);
            }
            output.endStructure(serialDesc);
        }
    }
}
