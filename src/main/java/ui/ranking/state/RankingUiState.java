/*
 * Snapshot of the ranking screen with final fields: status, ranking presentation, split list, last
 * selected split and the main esports UI state. Defaults come from the no-argument and int
 * constructors. copy derives a new state by taking only the fields whose mask bit is clear from
 * its arguments, so unchanged field values are shared with the old state.
 */
package ui.ranking.state;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.esports.model.Split;

import esports.nav.EsportsMainUiState;

import kotlin.jvm.internal.Intrinsics;

public final class RankingUiState {

    public final RankingStatus status;
    public final RankingSplitPresent rankingSplitPresent;
    public final List<Split> splitList;

    public final Split lastSelectedSplit;

    public final EsportsMainUiState mainUiState;

    public RankingUiState() {
        // Delegates to the int constructor, which ignores its argument.
        this(0);
    }

    public RankingUiState(int i) {
        // Default state: Idle status, empty ranking and split lists, a Split built from "" and
        // "empty" as the selection, and EsportsMainUiState(0).
        this(RankingStatus.Idle.INSTANCE,
                new RankingSplitPresent(CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                CollectionsKt.emptyList(), new Split("", "empty"), new EsportsMainUiState(0));
    }

    public RankingUiState(RankingStatus status, RankingSplitPresent rankingSplitPresent, List<Split> splitList,
            Split lastSelectedSplit, EsportsMainUiState mainUiState) {
        this.status = status;
        this.rankingSplitPresent = rankingSplitPresent;
        this.splitList = splitList;
        this.lastSelectedSplit = lastSelectedSplit;
        this.mainUiState = mainUiState;
    }

    // mask에 비트가 설정된 항목은 기존 상태의 값을 그대로 사용한다
    public static RankingUiState copy(RankingUiState state, RankingStatus status,
            RankingSplitPresent rankingSplitPresent, List<Split> splitList, Split lastSelectedSplit,
            EsportsMainUiState mainUiState, int mask) {
        // Bit 1 keeps status, 2 the ranking presentation, 4 the split list, 8 the last selected
        // split and 16 the main UI state. For example, mask 30 (2+4+8+16) keeps everything but
        // status, so only the passed status is used and the other arguments are ignored.
        RankingStatus newStatus = (mask & 1) != 0 ? state.status : status;
        RankingSplitPresent newRankingSplitPresent = (mask & 2) != 0 ? state.rankingSplitPresent : rankingSplitPresent;
        List<Split> newSplitList = (mask & 4) != 0 ? state.splitList : splitList;
        Split newLastSelectedSplit = (mask & 8) != 0 ? state.lastSelectedSplit : lastSelectedSplit;
        EsportsMainUiState newMainUiState = (mask & 0x10) != 0 ? state.mainUiState : mainUiState;
        return new RankingUiState(newStatus, newRankingSplitPresent, newSplitList, newLastSelectedSplit,
                newMainUiState);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RankingUiState)) {
            return false;
        }
        RankingUiState other = (RankingUiState) o;
        // Fields are compared in declaration order with Intrinsics.areEqual, which treats two
        // nulls as equal.
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(rankingSplitPresent, other.rankingSplitPresent)) {
            return false;
        }
        if (!Intrinsics.areEqual(splitList, other.splitList)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastSelectedSplit, other.lastSelectedSplit)) {
            return false;
        }
        if (!Intrinsics.areEqual(mainUiState, other.mainUiState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result = previous * 31 + field hash, in the same order that
        // equals checks, so equal states produce equal hashes.
        int result = status.hashCode() * 31;
        result = (rankingSplitPresent.hashCode() + result) * 31;
        result = (splitList.hashCode() + result) * 31;
        result = (lastSelectedSplit.hashCode() + result) * 31;
        return mainUiState.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("RankingUiState(status=").append(status).append(", rankingSplitPresent=")
                .append(rankingSplitPresent).append(", splitList=").append(splitList)
                .append(", lastSelectedSplit=").append(lastSelectedSplit)
                .append(", mainUiState=").append(mainUiState).append(')').toString();
    }
}
