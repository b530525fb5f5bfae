/*
 * Holds one recent match as a win flag, a score string, an opposing team and a start time stored
 * as a long, defaulting to false, "", a TeamResponse built with 0, and 0. Serializer decodes the
 * four elements by index into locals, sets one bit per element that arrives, and hands both to the
 * mask-taking constructor, which falls back to the defaults for elements that did not arrive.
 * serialize omits any element equal to its default unless the encoder asks for defaults, so a
 * field decoded with its default value is not written back.
 */
package app.model.team;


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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RecentMatchResponse {
    public static final Companion Companion = new Companion();
    public final boolean isWin;
    public final String score;
    public final long matchStartDateTime;
    public final TeamResponse opposingTeam;

    /**
     * These defaults must stay in step with the mask-taking constructor and with serialize, which
     * decides what to omit by comparing against the same values.
     */
    public RecentMatchResponse() {
        TeamResponse defaultTeam = new TeamResponse(0);
        this.isWin = false;
        this.score = "";
        this.opposingTeam = defaultTeam;
        this.matchStartDateTime = 0L;
    }

    /**
     * Bits: 1 isWin, 2 score, 4 opposingTeam, 8 matchStartDateTime. For example seen = 5 (1 | 4)
     * keeps the decoded isWin and opposingTeam, and sets score to "" and matchStartDateTime to 0.
     */
    public RecentMatchResponse(int seen, boolean isWin2, String score2, TeamResponse opposingTeam2, long matchStartDateTime2) {
        // No element is required, so this missing-field check never fires.
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, Serializer.descriptor);
            throw null;
        }
        this.isWin = (seen & 1) == 0 ? false : isWin2;
        this.score = (seen & 2) == 0 ? "" : score2;
        // Builds a new TeamResponse(0) for every instance missing its team, so default teams are
        // not shared between instances.
        this.opposingTeam = (seen & 4) == 0 ? new TeamResponse(0) : opposingTeam2;
        this.matchStartDateTime = (seen & 8) == 0 ? 0 : matchStartDateTime2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecentMatchResponse)) {
            return false;
        }
        RecentMatchResponse other = (RecentMatchResponse) o;
        if (isWin != other.isWin) {
            return false;
        }
        if (!Intrinsics.areEqual(score, other.score)) {
            return false;
        }
        if (!Intrinsics.areEqual(opposingTeam, other.opposingTeam)) {
            return false;
        }
        return matchStartDateTime == other.matchStartDateTime;
    }

    @Override
    public final int hashCode() {
        // Computes ((isWinBit * 31 + score.hashCode()) * 31 + opposingTeam.hashCode()) * 31 +
        // Long.hashCode(matchStartDateTime), where isWinBit is 1 for true and 0 for false.
        int result = (isWin ? 1 : 0) * 31;
        result = (score.hashCode() + result) * 31;
        result = (opposingTeam.hashCode() + result) * 31;
        return Long.hashCode(matchStartDateTime) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("RecentMatchResponse(isWin=").append(isWin).append(", score=").append(score)
                .append(", opposingTeam=").append(opposingTeam).append(", matchStartDateTime=").append(matchStartDateTime).append(')').toString();
    }

    public static final class Companion {
        public final KSerializer<RecentMatchResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Declares four optional elements at indices 0 to 3, in the order isWin, score,
            // opposingTeam, matchStartDateTime, and deserialize and serialize address them by
            // these numbers.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("recentMatches", INSTANCE, 4);
            serialDesc.addElement("isWin", true);
            serialDesc.addElement("score", true);
            serialDesc.addElement("opposingTeam", true);
            serialDesc.addElement("matchStartDateTime", true);
            descriptor = serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder curInput = decoder.beginStructure(serialDesc);
            curInput.decodeSequentially();
            // These locals are placeholders; the constructor ignores any value whose bit in seen
            // stays clear.
            Object opposingTeam = null;
            long matchStartDateTime = 0L;
            String score = null;
            int seen = 0;
            boolean isWin = false;
            boolean readMore = true;
            while (readMore) {
                // -1 ends the loop; 0 to 3 map to isWin, score, opposingTeam and
                // matchStartDateTime, and any other index throws UnknownFieldException.
                int index = curInput.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                matchStartDateTime = curInput.decodeLongElement(serialDesc, 3);
                                seen |= 8;
                                continue;
                            }
                            // The earlier opposingTeam value is passed in, so a repeated element
                            // is handed the value decoded before it.
                            opposingTeam = curInput.decodeSerializableElement(serialDesc, 2, TeamResponse.TeamResponseSerializer.INSTANCE, opposingTeam);
                            seen |= 4;
                            continue;
                        }
                        score = curInput.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        continue;
                    }
                    isWin = curInput.decodeBooleanElement(serialDesc, 0);
                    seen |= 1;
                    continue;
                }
                readMore = false;
            }
            curInput.endStructure(serialDesc);
            // The cast is unchecked here; a missing team is still null at this point and is
            // replaced by the constructor's default.
            return new RecentMatchResponse(seen, isWin, score, (TeamResponse) opposingTeam, matchStartDateTime);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, TeamResponse.TeamResponseSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            RecentMatchResponse self = (RecentMatchResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = RecentMatchResponse.Companion;
            boolean encodeDefaults = output.shouldEncodeElementDefault(serialDesc, 0);
            // false is the default, so only a true isWin is written unless the encoder asks for
            // defaults.
            if (encodeDefaults || self.isWin) {
                output.encodeBooleanElement(serialDesc, 0, self.isWin);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.score, "")) {
                output.encodeStringElement(serialDesc, 1, self.score);
            }
            // Compares against a freshly built TeamResponse(0), so whether the team is omitted
            // depends on TeamResponse's equals.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.opposingTeam, new TeamResponse(0))) {
                output.encodeSerializableElement(serialDesc, 2, TeamResponse.TeamResponseSerializer.INSTANCE, self.opposingTeam);
            }
            // A start time of 0 counts as the default and is left out unless defaults are
            // requested.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.matchStartDateTime != 0) {
                output.encodeLongElement(serialDesc, 3, self.matchStartDateTime);
            }
            output.endStructure(serialDesc);
        }
    }
}
