/*
 * Holds a ranking entry made of group, rank, team details, region, seed, win, loss, win rate,
 * score, recent matches and a nested ExamplificationResponse, all strings except the last three.
 * The nested Serializer converts it to and from a serial format. Decoding reads the eleven
 * elements by index, sets bit 1<<i in seenMask for each index seen, and passes everything to the
 * twelve-argument constructor, which substitutes a default for each missing element. Defaults are
 * "" for group, region and seedNum, and "-" for rank, win, lose, winRate and score. recentMatches
 * defaults to an empty list, and the nested objects to TeamResponse(0) and
 * ExamplificationResponse(0). serialize compares each property with that same default, so both
 * constructors and serialize must change together.
 */
package app.model.team;


import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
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

@Serializable
public final class RankingResponse {
    /**
     * Companion.serializer() returns the shared Serializer singleton.
     */
    public static final Companion Companion = new Companion();
    /**
     * Fields are declared in a different order from the descriptor; indices, constructor
     * parameters and toString all follow the descriptor order group, rank, team, region, seedNum,
     * win, lose, winRate, score, recentMatches, examplification.
     */
    public final String group;
    public final String lose;
    public final String rank;
    public final String region;
    public final String score;
    public final String seedNum;
    public final TeamResponse team;
    public final ExamplificationResponse examplification;
    /**
     * Empty rather than null when the element is missing from the input.
     */
    public final List<RecentMatchResponse> recentMatches;
    public final String win;
    public final String winRate;

    /**
     * Called from deserialize with bit 1<<i for descriptor index i, so bit 4 is team and bit 1024
     * is examplification. Example: input holding only rank and recentMatches gives 2|512 = 514.
     * rank and the list keep their decoded values, win, lose, winRate and score become "-", and
     * team becomes a fresh TeamResponse(0).
     */
    public RankingResponse(int seenMask, String group, String rank, TeamResponse team, String region, String seedNum, String win, String lose, String winRate, String score, List recentMatches, ExamplificationResponse examplification) {
        // Every property is optional, so no bit is required.
        if ((seenMask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 0, Serializer.descriptor);
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.group = "";
        } else {
            this.group = group;
        }
        if ((seenMask & 2) == 0) {
            // rank, win, lose, winRate and score fall back to "-" rather than "", unlike group,
            // region and seedNum.
            this.rank = "-";
        } else {
            this.rank = rank;
        }
        if ((seenMask & 4) == 0) {
            // A missing team or examplification gets a newly built default instance, so decoded
            // objects do not share these nested values.
            this.team = new TeamResponse(0);
        } else {
            this.team = team;
        }
        if ((seenMask & 8) == 0) {
            this.region = "";
        } else {
            this.region = region;
        }
        if ((seenMask & 16) == 0) {
            this.seedNum = "";
        } else {
            this.seedNum = seedNum;
        }
        if ((seenMask & 32) == 0) {
            this.win = "-";
        } else {
            this.win = win;
        }
        if ((seenMask & 64) == 0) {
            this.lose = "-";
        } else {
            this.lose = lose;
        }
        if ((seenMask & 128) == 0) {
            this.winRate = "-";
        } else {
            this.winRate = winRate;
        }
        if ((seenMask & 256) == 0) {
            this.score = "-";
        } else {
            this.score = score;
        }
        if ((seenMask & 512) == 0) {
            this.recentMatches = CollectionsKt.emptyList();
        } else {
            this.recentMatches = recentMatches;
        }
        if ((seenMask & 1024) == 0) {
            this.examplification = new ExamplificationResponse(0);
        } else {
            this.examplification = examplification;
        }
    }

    /**
     * Produces the same values as decoding an empty object with seenMask 0, building the nested
     * defaults and the empty list locally before assigning.
     */
    public RankingResponse() {
        TeamResponse teamResponse = new TeamResponse(0);
        List<RecentMatchResponse> recentMatches = CollectionsKt.emptyList();
        ExamplificationResponse examplificationResponse = new ExamplificationResponse(0);
        Intrinsics.checkNotNullParameter(recentMatches, "recentMatches");
        this.group = "";
        this.rank = "-";
        this.team = teamResponse;
        this.region = "";
        this.seedNum = "";
        this.win = "-";
        this.lose = "-";
        this.winRate = "-";
        this.score = "-";
        this.recentMatches = recentMatches;
        this.examplification = examplificationResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankingResponse)) {
            return false;
        }
        RankingResponse rankingResponse = (RankingResponse) obj;
        // Compares all eleven properties, the nested ones through their own equals and
        // recentMatches element by element as a list.
        if (!Intrinsics.areEqual(this.group, rankingResponse.group) || !Intrinsics.areEqual(this.rank, rankingResponse.rank) || !Intrinsics.areEqual(this.team, rankingResponse.team) || !Intrinsics.areEqual(this.region, rankingResponse.region) || !Intrinsics.areEqual(this.seedNum, rankingResponse.seedNum) || !Intrinsics.areEqual(this.win, rankingResponse.win) || !Intrinsics.areEqual(this.lose, rankingResponse.lose) || !Intrinsics.areEqual(this.winRate, rankingResponse.winRate) || !Intrinsics.areEqual(this.score, rankingResponse.score) || !Intrinsics.areEqual(this.recentMatches, rankingResponse.recentMatches) || !Intrinsics.areEqual(this.examplification, rankingResponse.examplification)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // team's hash is folded in early and examplification's is added last; a property added to
        // equals needs a matching term here.
        return this.examplification.hashCode() + android.support.v4.media.b_2.c(this.recentMatches, android.support.v4.media.d_2.b(this.score, android.support.v4.media.d_2.b(this.winRate, android.support.v4.media.d_2.b(this.lose, android.support.v4.media.d_2.b(this.win, android.support.v4.media.d_2.b(this.seedNum, android.support.v4.media.d_2.b(this.region, (this.team.hashCode() + android.support.v4.media.d_2.b(this.rank, this.group.hashCode() * 31, 31)) * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Labels every property in descriptor order; team, the list and examplification are
        // rendered through their own toString.
        StringBuilder builder = android.support.v4.media.c_2.j("RankingResponse(group=");
        builder.append(this.group);
        builder.append(", rank=");
        builder.append(this.rank);
        builder.append(", team=");
        builder.append(this.team);
        builder.append(", region=");
        builder.append(this.region);
        builder.append(", seedNum=");
        builder.append(this.seedNum);
        builder.append(", win=");
        builder.append(this.win);
        builder.append(", lose=");
        builder.append(this.lose);
        builder.append(", winRate=");
        builder.append(this.winRate);
        builder.append(", score=");
        builder.append(this.score);
        builder.append(", recentMatches=");
        builder.append(this.recentMatches);
        builder.append(", examplification=");
        builder.append(this.examplification);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        public final KSerializer<RankingResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Shared through INSTANCE; the nested TeamResponse, RecentMatchResponse and
     * ExamplificationResponse serializers handle the non-string elements.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Declares eleven optional elements in the index order that deserialize,
            // childSerializers and serialize use; the count passed must equal the number of
            // addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.esports.lol.RankingResponse", INSTANCE, 11);
            pluginGeneratedSerialDescriptor.addElement("group", true);
            pluginGeneratedSerialDescriptor.addElement("rank", true);
            pluginGeneratedSerialDescriptor.addElement("team", true);
            pluginGeneratedSerialDescriptor.addElement("region", true);
            pluginGeneratedSerialDescriptor.addElement("seedNum", true);
            pluginGeneratedSerialDescriptor.addElement("win", true);
            pluginGeneratedSerialDescriptor.addElement("lose", true);
            pluginGeneratedSerialDescriptor.addElement("winRate", true);
            pluginGeneratedSerialDescriptor.addElement("score", true);
            pluginGeneratedSerialDescriptor.addElement("recentMatches", true);
            pluginGeneratedSerialDescriptor.addElement("examplification", true);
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
            CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            input.decodeSequentially();
            // The nested-value locals are typed Object so that the current value can be handed
            // back into decodeSerializableElement.
            int seenMask = 0;
            boolean reading = true;
            String group = null;
            String rank = null;
            Object team = null;
            String region = null;
            String seedNum = null;
            String win = null;
            String lose = null;
            String winRate = null;
            String score = null;
            Object recentMatches = null;
            Object examplification = null;
            while (reading) {
                // Returns the next element index in input order, or -1
                // (CompositeDecoder.DECODE_DONE) once the object ends.
                int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        group = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        rank = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        // The current team, null on first sight, is passed as the previous value,
                        // so a repeated key is decoded with the earlier value in hand; bit 4 marks
                        // it seen.
                        team = input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, TeamResponse.TeamResponseSerializer.INSTANCE, team);
                        seenMask |= 4;
                        break;
                    case 3:
                        region = input.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        seedNum = input.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        win = input.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        lose = input.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        winRate = input.decodeStringElement(pluginGeneratedSerialDescriptor, 7);
                        seenMask |= 128;
                        break;
                    case 8:
                        score = input.decodeStringElement(pluginGeneratedSerialDescriptor, 8);
                        seenMask |= 256;
                        break;
                    case 9:
                        // The list is decoded by a fresh ArrayListSerializer wrapping
                        // RecentMatchResponse's serializer. childSerializers and serialize build
                        // the same wrapper, and all three must stay in step.
                        recentMatches = input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 9, new ArrayListSerializer<>(RecentMatchResponse.Serializer.INSTANCE), recentMatches);
                        seenMask |= 512;
                        break;
                    case 10:
                        examplification = input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 10, ExamplificationResponse.ExamplificationResponseSerializer.INSTANCE, examplification);
                        seenMask |= 1024;
                        break;
                    default:
                        // Any index outside 0..10 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(pluginGeneratedSerialDescriptor);
            // The Object locals are cast back; a null left by a missing element has its bit clear,
            // so the constructor replaces it.
            return new RankingResponse(seenMask, group, rank, (TeamResponse) team, region, seedNum, win, lose, winRate, score, (List) recentMatches, (ExamplificationResponse) examplification);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<String> kSerializer = StringSerializer.INSTANCE;
            // Slot order is the descriptor order: strings at 0, 1 and 3 to 8, the team serializer
            // at 2, the list serializer at 9 and the examplification serializer at 10.
            return new KSerializer[]{kSerializer, kSerializer, TeamResponse.TeamResponseSerializer.INSTANCE, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, new ArrayListSerializer<>(RecentMatchResponse.Serializer.INSTANCE), ExamplificationResponse.ExamplificationResponseSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            RankingResponse rankingResponse = (RankingResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(rankingResponse, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = RankingResponse.Companion;
            // A property is written when defaults are encoded or it differs from its default.
            boolean encodeDefaults = android.support.v4.media.a_2.r(output, "output", pluginGeneratedSerialDescriptor, "serialDesc", pluginGeneratedSerialDescriptor);
            // An empty group is omitted unless defaults are forced; decoding then restores "", so
            // equality survives the round trip.
            if (encodeDefaults || !Intrinsics.areEqual(rankingResponse.group, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, rankingResponse.group);
            }
            // Each check compares against that property's own default, here "-". A rank of "" is
            // therefore written, while "-" is skipped.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !Intrinsics.areEqual(rankingResponse.rank, "-")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, rankingResponse.rank);
            }
            // Omission relies on TeamResponse.equals: a team equal to a freshly built
            // TeamResponse(0) is skipped, and decoding rebuilds that same default.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || !Intrinsics.areEqual(rankingResponse.team, new TeamResponse(0))) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, TeamResponse.TeamResponseSerializer.INSTANCE, rankingResponse.team);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || !Intrinsics.areEqual(rankingResponse.region, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 3, rankingResponse.region);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || !Intrinsics.areEqual(rankingResponse.seedNum, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 4, rankingResponse.seedNum);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || !Intrinsics.areEqual(rankingResponse.win, "-")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 5, rankingResponse.win);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || !Intrinsics.areEqual(rankingResponse.lose, "-")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 6, rankingResponse.lose);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || !Intrinsics.areEqual(rankingResponse.winRate, "-")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 7, rankingResponse.winRate);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || !Intrinsics.areEqual(rankingResponse.score, "-")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 8, rankingResponse.score);
            }
            // List equality ignores the list class, so any empty recentMatches is skipped and
            // comes back as emptyList() on decoding.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9) || !Intrinsics.areEqual(rankingResponse.recentMatches, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 9, new ArrayListSerializer<>(RecentMatchResponse.Serializer.INSTANCE), rankingResponse.recentMatches);
            }
            // As with team, an examplification equal to a new ExamplificationResponse(0) is left
            // out and restored by the constructor default.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 10) || !Intrinsics.areEqual(rankingResponse.examplification, new ExamplificationResponse(0))) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 10, ExamplificationResponse.ExamplificationResponseSerializer.INSTANCE, rankingResponse.examplification);
            }
            // Closes the structure after the elements that passed their checks, from none up to
            // all eleven.
            output.endStructure(pluginGeneratedSerialDescriptor);
        }
    }
}
