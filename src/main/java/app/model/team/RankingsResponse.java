package app.model.team;


import app.esports.model.Ranking;
import app.esports.model.Rankings;
import app.esports.model.RecentMatch;
import app.esports.model.RgbaColor;
import app.esports.model.Team;

import com.sysano.dakgg.domain.model.remote.esports.lol.Examplification;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RankingsResponse {
    public static final Companion Companion = new Companion();
    public final List<ExamplificationResponse> examplifications;
    public final List<RankingResponse> rankings;

    /**
     * Both lists start empty, matching the defaults used by the mask-taking constructor and by
     * serialize, so an instance built here writes no elements unless the encoder asks for
     * defaults.
     */
    public RankingsResponse() {
        List<RankingResponse> emptyRankings = CollectionsKt.emptyList();
        List<ExamplificationResponse> emptyExamplifications = CollectionsKt.emptyList();
        this.rankings = emptyRankings;
        this.examplifications = emptyExamplifications;
    }

    /**
     * seen is the bit mask from deserialize: bit 1 means rankings was read and bit 2 means
     * examplifications was read. For example seen = 1 keeps the decoded rankings and sets
     * examplifications to an empty list, ignoring the null passed for it.
     */
    public RankingsResponse(int seen, List rankings, List examplifications) {
        // No element is required, so this missing-field check never fires.
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, Serializer.descriptor);
            throw null;
        }
        this.rankings = (seen & 1) == 0 ? CollectionsKt.emptyList() : rankings;
        if ((seen & 2) == 0) {
            this.examplifications = CollectionsKt.emptyList();
        } else {
            this.examplifications = examplifications;
        }
    }

    /**
     * Keeps the order of rankings and of each ranking's recent matches, sizing each ArrayList from
     * the source collection (10 only when the source is not a Collection). Every TeamResponse
     * reached here, the ranking's own team and each opposing team, is dereferenced field by field,
     * so none may be null.
     */
    public final Rankings toDomain() {
        Iterable<RankingResponse> rankingResponses = rankings;
        ArrayList<Ranking> rankingList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rankingResponses, 10));
        for (RankingResponse rankingResponse : rankingResponses) {
            String group = rankingResponse.group;
            String rank = rankingResponse.rank;
            TeamResponse teamResponse = rankingResponse.team;
            Team team = new Team(teamResponse.teamId, teamResponse.koName, teamResponse.koNameAcronym, teamResponse.enName,
                    teamResponse.enNameAcronym, teamResponse.i18n, teamResponse.teamLogoImageUrl, teamResponse.color1,
                    teamResponse.color2, teamResponse.color3);
            String region = rankingResponse.region;
            String seedNum = rankingResponse.seedNum;
            String win = rankingResponse.win;
            String lose = rankingResponse.lose;
            String winRate = rankingResponse.winRate;
            String score = rankingResponse.score;
            Iterable<RecentMatchResponse> recentMatchResponses = rankingResponse.recentMatches;
            ArrayList<RecentMatch> recentMatches = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recentMatchResponses, 10));
            for (RecentMatchResponse recentMatchResponse : recentMatchResponses) {
                boolean isWin = recentMatchResponse.isWin;
                String matchScore = recentMatchResponse.score;
                TeamResponse opposingTeamResponse = recentMatchResponse.opposingTeam;
                Team opposingTeam = new Team(opposingTeamResponse.teamId, opposingTeamResponse.koName,
                        opposingTeamResponse.koNameAcronym, opposingTeamResponse.enName, opposingTeamResponse.enNameAcronym,
                        opposingTeamResponse.i18n, opposingTeamResponse.teamLogoImageUrl, opposingTeamResponse.color1,
                        opposingTeamResponse.color2, opposingTeamResponse.color3);
                long matchStartDateTime = recentMatchResponse.matchStartDateTime;
                recentMatches.add(new RecentMatch(isWin, matchScore, opposingTeam, matchStartDateTime));
            }
            ExamplificationResponse examplificationResponse = rankingResponse.examplification;
            Examplification examplification;
            // A ranking without an examplification maps to a null Examplification, not a default
            // one; when present, its color string is turned into an RgbaColor by
            // colorStringToRagb.
            if (examplificationResponse != null) {
                String namei18n = examplificationResponse.namei18n;
                RgbaColor color = Examplification.Companion.colorStringToRagb(examplificationResponse.color);
                examplification = new Examplification(namei18n, color);
            } else {
                examplification = null;
            }
            rankingList.add(new Ranking(group, rank, team, region, seedNum, win, lose, winRate, score, recentMatches, examplification));
        }
        // Null entries are dropped before mapping, so the result can be shorter than the decoded
        // list: for example [A, null, B] yields two Examplification values in that order.
        Iterable<ExamplificationResponse> nonNullExamplifications = CollectionsKt.filterNotNull(examplifications);
        ArrayList<Examplification> examplificationList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonNullExamplifications, 10));
        for (ExamplificationResponse examplificationResponse : nonNullExamplifications) {
            String namei18n = examplificationResponse.namei18n;
            RgbaColor color = Examplification.Companion.colorStringToRagb(examplificationResponse.color);
            examplificationList.add(new Examplification(namei18n, color));
        }
        return new Rankings(rankingList, examplificationList);
    }

    /**
     * Two instances are equal when both lists are equal element by element, in order; hashCode
     * uses the same two fields so equal instances hash alike.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RankingsResponse)) {
            return false;
        }
        RankingsResponse other = (RankingsResponse) o;
        if (!Intrinsics.areEqual(rankings, other.rankings)) {
            return false;
        }
        if (!Intrinsics.areEqual(examplifications, other.examplifications)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives rankings.hashCode() * 31 + examplifications.hashCode(); with two empty lists, each
        // hashing to 1, the result is 32.
        int result = rankings.hashCode() * 31;
        return examplifications.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("RankingsResponse(rankings=").append(rankings)
                .append(", examplifications=").append(examplifications).append(')').toString();
    }

    public static final class Companion {
        /**
         * Returns the single shared Serializer instance rather than creating one per call.
         */
        public final KSerializer<RankingsResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Declares two elements, both marked optional, which is why no element can be reported
            // missing; their indices, 0 for rankings and 1 for examplifications, are the numbers
            // deserialize and serialize rely on.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.esports.lol.RankingsResponse",
                    INSTANCE, 2);
            serialDesc.addElement("rankings", true);
            serialDesc.addElement("examplifications", true);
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
            // Its result is ignored, so decoding always runs through the index loop below.
            curInput.decodeSequentially();
            Object examplifications = null;
            boolean readMore = true;
            Object rankings = null;
            int seen = 0;
            while (readMore) {
                // -1 ends the structure; 0 is rankings and 1 is examplifications, and any other
                // index throws UnknownFieldException. A repeated index decodes again, with the
                // earlier value passed in as the previous value.
                int index = curInput.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        examplifications = curInput.decodeSerializableElement(serialDesc, 1,
                                new ArrayListSerializer<>(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ExamplificationResponse.ExamplificationResponseSerializer.INSTANCE)),
                                examplifications);
                        seen |= 2;
                        continue;
                    }
                    rankings = curInput.decodeSerializableElement(serialDesc, 0,
                            new ArrayListSerializer<>(RankingResponse.Serializer.INSTANCE), rankings);
                    seen |= 1;
                    continue;
                }
                readMore = false;
            }
            curInput.endStructure(serialDesc);
            // An element never read is still null here, but the constructor replaces it with an
            // empty list because its seen bit is clear.
            return new RankingsResponse(seen, (List) rankings, (List) examplifications);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order must match the descriptor's element indices: rankings first, then the nullable
            // examplifications list.
            return new KSerializer[]{new ArrayListSerializer<>(RankingResponse.Serializer.INSTANCE), new ArrayListSerializer<>(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ExamplificationResponse.ExamplificationResponseSerializer.INSTANCE))};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            RankingsResponse self = (RankingsResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = RankingsResponse.Companion;
            boolean encodeDefaults = output.shouldEncodeElementDefault(serialDesc, 0);
            // A list equal to the empty default is skipped unless the encoder asks for defaults,
            // while any non-empty list is written; the same rule applies to examplifications
            // below.
            if (encodeDefaults || !Intrinsics.areEqual(self.rankings, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(RankingResponse.Serializer.INSTANCE), self.rankings);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.examplifications, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer<>(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ExamplificationResponse.ExamplificationResponseSerializer.INSTANCE)), self.examplifications);
            }
            output.endStructure(serialDesc);
        }
    }
}
