/*
 * Models one scheduled match as read from serialized input. It holds identifiers and score text,
 * an away and a home team, numeric set and calendar fields, status text, start time text and an
 * analysis flag. The nested serializer reads thirteen elements in any order, hands both team
 * elements to MatchTeamResponse.Serializer, and records arrivals in a bitmask. The seen-aware
 * constructor uses that mask to keep decoded values or fall back to empty strings, zeros, false or
 * a fresh MatchTeamResponse(0), and writing skips elements equal to those fallbacks unless the
 * format asks for defaults. toMatchSchedule turns the result into the domain MatchSchedule by
 * copying team fields and resolving the status text to a MatchStatus constant.
 */
package app.model.team;


import com.sysano.dakgg.domain.model.remote.esports.lol.MatchSchedule;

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

@Serializable
public final class MatchInfoResponse {

    public static final MatchInfoResponseCompanion Companion = new MatchInfoResponseCompanion();

    /**
     * Scores are kept as text rather than numbers and are copied unchanged into MatchSchedule.
     */
    public final String matchId;
    public final String awayScore;
    public final String homeScore;
    /**
     * Nested team records; both constructors put a freshly built MatchTeamResponse(0) here when no
     * team was decoded.
     */
    public final MatchTeamResponse awayTeam;
    public final MatchTeamResponse homeTeam;
    public final int bo;
    public final int minimalSetToWin;
    public final int currentMatchSet;
    public final int week;
    public final int days;
    /**
     * Raw status text; toMatchSchedule maps it onto MatchSchedule.MatchStatus.
     */
    public final String matchStatus;
    /**
     * The start time stays an unparsed string, here and in MatchSchedule.
     */
    public final String startDateTime;
    public final boolean isAnalyzed;

    /**
     * Defaults match the decoding constructor's fallbacks, and each team gets its own
     * MatchTeamResponse(0) instance rather than a shared one.
     */
    public MatchInfoResponse() {
        MatchTeamResponse awayTeam = new MatchTeamResponse(0);
        MatchTeamResponse homeTeam = new MatchTeamResponse(0);
        this.matchId = "";
        this.awayScore = "";
        this.homeScore = "";
        this.awayTeam = awayTeam;
        this.homeTeam = homeTeam;
        this.bo = 0;
        this.minimalSetToWin = 0;
        this.currentMatchSet = 0;
        this.week = 0;
        this.days = 0;
        this.matchStatus = "";
        this.startDateTime = "";
        this.isAnalyzed = false;
    }

    // Bit n of seen is set when element n was present in the decoded input.
    public MatchInfoResponse(int seen, String matchId, String awayScore, String homeScore, MatchTeamResponse awayTeam, MatchTeamResponse homeTeam,  int bo, int minimalSetToWin,  int currentMatchSet,  int week, int days, String matchStatus,  String startDateTime, boolean isAnalyzed) {
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, MatchInfoResponseSerializer.descriptor);
            throw null;
        }
        // Bit 1 << i guards element i; example: seen = 0x409 (1 + 8 + 0x400) keeps matchId,
        // awayTeam and matchStatus, while homeTeam gets MatchTeamResponse(0) and every number
        // becomes 0.
        if ((seen & 1) == 0) {
            this.matchId = "";
        } else {
            this.matchId = matchId;
        }
        if ((seen & 2) == 0) {
            this.awayScore = "";
        } else {
            this.awayScore = awayScore;
        }
        if ((seen & 4) == 0) {
            this.homeScore = "";
        } else {
            this.homeScore = homeScore;
        }
        // Team fallbacks are built fresh for each instance, unlike the string and number defaults,
        // which are constants.
        this.awayTeam = (seen & 8) == 0 ? new MatchTeamResponse(0) : awayTeam;
        this.homeTeam = (seen & 0x10) == 0 ? new MatchTeamResponse(0) : homeTeam;
        if ((seen & 0x20) == 0) {
            this.bo = 0;
        } else {
            this.bo = bo;
        }
        if ((seen & 0x40) == 0) {
            this.minimalSetToWin = 0;
        } else {
            this.minimalSetToWin = minimalSetToWin;
        }
        if ((seen & 0x80) == 0) {
            this.currentMatchSet = 0;
        } else {
            this.currentMatchSet = currentMatchSet;
        }
        // week and days fall back to 0 independently, so a decoded 0 and a missing key end up with
        // the same value.
        if ((seen & 0x100) == 0) {
            this.week = 0;
        } else {
            this.week = week;
        }
        if ((seen & 0x200) == 0) {
            this.days = 0;
        } else {
            this.days = days;
        }
        if ((seen & 0x400) == 0) {
            this.matchStatus = "";
        } else {
            this.matchStatus = matchStatus;
        }
        if ((seen & 0x800) == 0) {
            this.startDateTime = "";
        } else {
            this.startDateTime = startDateTime;
        }
        // The highest bit used is 0x1000 for element 12, so all thirteen flags fit in the int
        // mask.
        if ((seen & 0x1000) == 0) {
            this.isAnalyzed = false;
        } else {
            this.isAnalyzed = isAnalyzed;
        }
    }

    public final MatchSchedule toMatchSchedule() {
        String matchId = this.matchId;
        String awayScore = this.awayScore;
        String homeScore = this.homeScore;
        // Each team is copied into MatchSchedule.MatchTeam field by field: id, i18n text, logo URL
        // and three color values.
        MatchSchedule.MatchTeam away = new MatchSchedule.MatchTeam(this.awayTeam.teamId, this.awayTeam.i18n, this.awayTeam.teamLogoImageUrl, this.awayTeam.color1, this.awayTeam.color2, this.awayTeam.color3);
        MatchSchedule.MatchTeam home = new MatchSchedule.MatchTeam(this.homeTeam.teamId, this.homeTeam.i18n, this.homeTeam.teamLogoImageUrl, this.homeTeam.color1, this.homeTeam.color2, this.homeTeam.color3);
        int bo = this.bo;
        int minimalSetToWin = this.minimalSetToWin;
        int currentMatchSet = this.currentMatchSet;
        int week = this.week;
        int days = this.days;
        // Works like the league-type lookup: scan every MatchStatus constant and take the first
        // whose name equals matchStatus, both upper-cased with Locale.ROOT so the case of the
        // input does not matter.
        MatchSchedule.MatchStatus[] statuses = MatchSchedule.MatchStatus.values();
        int length = statuses.length;
        MatchSchedule.MatchStatus match = null;

        for (int i = 0; i < length; ++i) {
            MatchSchedule.MatchStatus status = statuses[i];
            String statusName = status.name();
            Locale locale = Locale.ROOT;
            statusName = statusName.toUpperCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statusName, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            String wanted = this.matchStatus.toUpperCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wanted, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            if (kotlin.jvm.internal.Intrinsics.areEqual(statusName, wanted)) {
                match = status;
                break;
            }
        }

        // Example: "pre" upper-cases to "PRE" and matches directly; an empty or unrecognized value
        // ends here and also becomes PRE.
        if (match == null) {
            match = MatchSchedule.MatchStatus.PRE;
        }

        // Arguments go in this order: id, scores, away team then home team, set and calendar
        // numbers, resolved status, start time and analysis flag.
        return new MatchSchedule(matchId, awayScore, homeScore, away, home, bo, minimalSetToWin, currentMatchSet, week, days, match, this.startDateTime, this.isAnalyzed);
    }

    @Override
    public final boolean equals(Object o) {
        // Compares all thirteen fields in declaration order; teams are compared with areEqual, so
        // the result depends on MatchTeamResponse.equals.
        if (this == o) {
            return true;
        } else if (!(o instanceof MatchInfoResponse)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.matchId, ((MatchInfoResponse)o).matchId)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.awayScore, ((MatchInfoResponse)o).awayScore)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.homeScore, ((MatchInfoResponse)o).homeScore)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.awayTeam, ((MatchInfoResponse)o).awayTeam)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.homeTeam, ((MatchInfoResponse)o).homeTeam)) {
            return false;
        } else if (this.bo != ((MatchInfoResponse)o).bo) {
            return false;
        } else if (this.minimalSetToWin != ((MatchInfoResponse)o).minimalSetToWin) {
            return false;
        } else if (this.currentMatchSet != ((MatchInfoResponse)o).currentMatchSet) {
            return false;
        } else if (this.week != ((MatchInfoResponse)o).week) {
            return false;
        } else if (this.days != ((MatchInfoResponse)o).days) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.matchStatus, ((MatchInfoResponse)o).matchStatus)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.startDateTime, ((MatchInfoResponse)o).startDateTime)) {
            return false;
        } else {
            return this.isAnalyzed == ((MatchInfoResponse)o).isAnalyzed;
        }
    }

    @Override
    public final int hashCode() {
        // Fields feed the hash in the same order equals checks them, so two equal instances go
        // through identical steps.
        int result = this.matchId.hashCode() * 31;
        int withAwayScore = android.support.v4.media.d_2.b(this.awayScore, result, 31);
        int withHomeScore = android.support.v4.media.d_2.b(this.homeScore, withAwayScore, 31);
        // Team hashes come from MatchTeamResponse.hashCode; each is added to the running value,
        // which is then multiplied by 31.
        int withAwayTeam = (this.awayTeam.hashCode() + withHomeScore) * 31;
        int withHomeTeam = (this.homeTeam.hashCode() + withAwayTeam) * 31;
        int withBo = android.support.v4.media.b_2.b(this.bo, withHomeTeam, 31);
        int withMinimalSet = android.support.v4.media.b_2.b(this.minimalSetToWin, withBo, 31);
        int withCurrentSet = android.support.v4.media.b_2.b(this.currentMatchSet, withMinimalSet, 31);
        int withWeek = android.support.v4.media.b_2.b(this.week, withCurrentSet, 31);
        int withDays = android.support.v4.media.b_2.b(this.days, withWeek, 31);
        int withStatus = android.support.v4.media.d_2.b(this.matchStatus, withDays, 31);
        int withStart = android.support.v4.media.d_2.b(this.startDateTime, withStatus, 31);
        // isAnalyzed adds 1 or 0 at the end, with no further multiply.
        int analyzed = this.isAnalyzed ? 1 : 0;
        return withStart + analyzed;
    }

    @Override
    public final String toString() {
        // Plain StringBuilder output listing every field in declaration order; the teams print
        // through their own toString.
        StringBuilder builder = android.support.v4.media.c_2.j("MatchInfoResponse(matchId=");
        builder.append(this.matchId);
        builder.append(", awayScore=");
        builder.append(this.awayScore);
        builder.append(", homeScore=");
        builder.append(this.homeScore);
        builder.append(", awayTeam=");
        builder.append(this.awayTeam);
        builder.append(", homeTeam=");
        builder.append(this.homeTeam);
        builder.append(", bo=");
        builder.append(this.bo);
        builder.append(", minimalSetToWin=");
        builder.append(this.minimalSetToWin);
        builder.append(", currentMatchSet=");
        builder.append(this.currentMatchSet);
        builder.append(", week=");
        builder.append(this.week);
        builder.append(", days=");
        builder.append(this.days);
        builder.append(", matchStatus=");
        builder.append(this.matchStatus);
        builder.append(", startDateTime=");
        builder.append(this.startDateTime);
        builder.append(", isAnalyzed=");
        builder.append(this.isAnalyzed);
        builder.append(')');
        return builder.toString();
    }

    public static final class MatchInfoResponseCompanion {

        /**
         * Returns the shared serializer; the first call runs MatchInfoResponseSerializer's static
         * initializer.
         */
        public final KSerializer<MatchInfoResponse> serializer() {
            return MatchInfoResponseSerializer.INSTANCE;
        }

    }

    public static final class MatchInfoResponseSerializer implements GeneratedSerializer {
        public static final PluginGeneratedSerialDescriptor descriptor;
        public static final MatchInfoResponseSerializer INSTANCE;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Thirteen serializers in index order; indices 3 and 4 reuse
            // MatchTeamResponse.Serializer, so nested teams go through that type's own element
            // layout.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, MatchTeamResponse.Serializer.INSTANCE, MatchTeamResponse.Serializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            MatchInfoResponseCompanion companion = MatchInfoResponse.Companion;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(output, "output");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Each element is written only if the format asks for defaults or the value differs
            // from the constructor fallback, so decoding the output gives back the same fields.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(((MatchInfoResponse)value).matchId, "")) {
                output.encodeStringElement(serialDesc, 0, ((MatchInfoResponse)value).matchId);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(((MatchInfoResponse)value).awayScore, "")) {
                output.encodeStringElement(serialDesc, 1, ((MatchInfoResponse)value).awayScore);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(((MatchInfoResponse)value).homeScore, "")) {
                output.encodeStringElement(serialDesc, 2, ((MatchInfoResponse)value).homeScore);
            }

            // A team is left out when areEqual finds it equal to a newly built
            // MatchTeamResponse(0), which again depends on MatchTeamResponse.equals.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(((MatchInfoResponse)value).awayTeam, new MatchTeamResponse(0))) {
                output.encodeSerializableElement(serialDesc, 3, MatchTeamResponse.Serializer.INSTANCE, ((MatchInfoResponse)value).awayTeam);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(((MatchInfoResponse)value).homeTeam, new MatchTeamResponse(0))) {
                output.encodeSerializableElement(serialDesc, 4, MatchTeamResponse.Serializer.INSTANCE, ((MatchInfoResponse)value).homeTeam);
            }

            // Numeric elements are left out only when they are 0.
            if (output.shouldEncodeElementDefault(serialDesc, 5) || ((MatchInfoResponse)value).bo != 0) {
                output.encodeIntElement(serialDesc, 5, ((MatchInfoResponse)value).bo);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 6) || ((MatchInfoResponse)value).minimalSetToWin != 0) {
                output.encodeIntElement(serialDesc, 6, ((MatchInfoResponse)value).minimalSetToWin);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 7) || ((MatchInfoResponse)value).currentMatchSet != 0) {
                output.encodeIntElement(serialDesc, 7, ((MatchInfoResponse)value).currentMatchSet);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 8) || ((MatchInfoResponse)value).week != 0) {
                output.encodeIntElement(serialDesc, 8, ((MatchInfoResponse)value).week);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 9) || ((MatchInfoResponse)value).days != 0) {
                output.encodeIntElement(serialDesc, 9, ((MatchInfoResponse)value).days);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 10) || !kotlin.jvm.internal.Intrinsics.areEqual(((MatchInfoResponse)value).matchStatus, "")) {
                output.encodeStringElement(serialDesc, 10, ((MatchInfoResponse)value).matchStatus);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 11) || !kotlin.jvm.internal.Intrinsics.areEqual(((MatchInfoResponse)value).startDateTime, "")) {
                output.encodeStringElement(serialDesc, 11, ((MatchInfoResponse)value).startDateTime);
            }

            // isAnalyzed is written only when it is true or when defaults are requested.
            if (output.shouldEncodeElementDefault(serialDesc, 12) || ((MatchInfoResponse)value).isAnalyzed) {
                output.encodeBooleanElement(serialDesc, 12, ((MatchInfoResponse)value).isAnalyzed);
            }

            // Closes the object after the last element so the encoder leaves the structure.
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
            // Teams are held as Object because decodeSerializableElement returns a generic value;
            // they are cast back when the instance is built.
            Object awayTeam = null;
            boolean reading = true;
            Object homeTeam = null;
            String matchId = null;
            String awayScore = null;
            String homeScore = null;
            String matchStatus = null;
            String startDateTime = null;
            int seen = 0;
            int bo = 0;
            int minimalSetToWin = 0;
            int currentMatchSet = 0;
            int week = 0;
            int days = 0;
            boolean isAnalyzed = false;

            while(reading) {
                // decodeElementIndex gives element indices in input order and -1 when none remain,
                // so keys may arrive in any sequence.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        matchId = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        awayScore = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        homeScore = input.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The away team decoded so far is passed as the previous value, so a
                        // repeated key gives the decoder the earlier result.
                        awayTeam = input.decodeSerializableElement(serialDesc, 3, MatchTeamResponse.Serializer.INSTANCE, awayTeam);
                        seen |= 8;
                        break;
                    case 4:
                        homeTeam = input.decodeSerializableElement(serialDesc, 4, MatchTeamResponse.Serializer.INSTANCE, homeTeam);
                        seen |= 16;
                        break;
                    case 5:
                        // Each case sets bit 1 << index: index 5 sets 32, index 9 sets 512 and
                        // index 12 sets 4096.
                        bo = input.decodeIntElement(serialDesc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        minimalSetToWin = input.decodeIntElement(serialDesc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        currentMatchSet = input.decodeIntElement(serialDesc, 7);
                        seen |= 128;
                        break;
                    case 8:
                        week = input.decodeIntElement(serialDesc, 8);
                        seen |= 256;
                        break;
                    case 9:
                        days = input.decodeIntElement(serialDesc, 9);
                        seen |= 512;
                        break;
                    case 10:
                        matchStatus = input.decodeStringElement(serialDesc, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        startDateTime = input.decodeStringElement(serialDesc, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        isAnalyzed = input.decodeBooleanElement(serialDesc, 12);
                        seen |= 4096;
                        break;
                    default:
                        // Any index outside 0..12 is not in the descriptor and stops decoding.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(serialDesc);
            // Values whose bit is clear are still null or 0 here; the constructor replaces them
            // with the defaults.
            return new MatchInfoResponse(seen, matchId, awayScore, homeScore, (MatchTeamResponse) awayTeam, (MatchTeamResponse) homeTeam, bo, minimalSetToWin, currentMatchSet, week, days, matchStatus, startDateTime, isAnalyzed);
        }

        static {
            MatchInfoResponseSerializer serializer = new MatchInfoResponseSerializer();
            INSTANCE = serializer;
            // Thirteen elements, all optional, so an input may leave out any key, including a
            // whole team object.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.esports.lol.MatchInfoResponse", serializer, 13);
            serialDescriptor.addElement("matchId", true);
            serialDescriptor.addElement("awayScore", true);
            serialDescriptor.addElement("homeScore", true);
            serialDescriptor.addElement("awayTeam", true);
            serialDescriptor.addElement("homeTeam", true);
            serialDescriptor.addElement("bo", true);
            serialDescriptor.addElement("minimalSetToWin", true);
            serialDescriptor.addElement("currentMatchSet", true);
            serialDescriptor.addElement("week", true);
            serialDescriptor.addElement("days", true);
            serialDescriptor.addElement("matchStatus", true);
            serialDescriptor.addElement("startDateTime", true);
            serialDescriptor.addElement("isAnalyzed", true);
            descriptor = serialDescriptor;
        }
     }
}
