/*
 * Value holder that pairs the ranking rows with a list of Examplification entries. Its equality,
 * hash and text form are all built from both lists.
 */
package ui.ranking.state;

import com.sysano.dakgg.domain.model.remote.esports.lol.Examplification;
import com.sysano.dakgg.ui.main.esports.lol.ranking.model.RankingPresent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RankingSplitPresent {

    public final List<RankingPresent> rankingPresentList;

    public final List<Examplification> splitExamplificationsList;

    @SuppressWarnings("unchecked")
    public RankingSplitPresent(List<? extends RankingPresent> rankingPresentList,
            List<Examplification> splitExamplificationsList) {
        // The unchecked cast only widens the wildcard type. Reading elements as RankingPresent
        // holds, but the stored list keeps its original element type.
        this.rankingPresentList = (List<RankingPresent>) rankingPresentList;
        this.splitExamplificationsList = splitExamplificationsList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RankingSplitPresent)) {
            return false;
        }
        RankingSplitPresent other = (RankingSplitPresent) o;
        if (!Intrinsics.areEqual(rankingPresentList, other.rankingPresentList)) {
            return false;
        }
        if (!Intrinsics.areEqual(splitExamplificationsList, other.splitExamplificationsList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * hash(rankingPresentList) + hash(splitExamplificationsList); for
        // example, list hashes 2 and 5 give 67. This stays consistent with equals, which compares
        // both lists.
        int result = rankingPresentList.hashCode() * 31;
        return splitExamplificationsList.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("RankingSplitPresent(rankingPresentList=").append(rankingPresentList)
                .append(", splitExamplificationsList=").append(splitExamplificationsList).append(')').toString();
    }
}
