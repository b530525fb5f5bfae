/*
 * Event type for the ranking screen's split handling. Its one subtype, OnBottomSplitList, carries
 * a list of Split values and compares by that list, so two events holding equal lists are equal.
 */
package ui.ranking.state;

import java.util.List;

import app.esports.model.Split;

import kotlin.jvm.internal.Intrinsics;

public abstract class RankingSplitEvent {

    public static final class OnBottomSplitList extends RankingSplitEvent {

        public final List<Split> splitList;

        public OnBottomSplitList(List<Split> splitList) {
            this.splitList = splitList;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnBottomSplitList)) {
                return false;
            }
            OnBottomSplitList other = (OnBottomSplitList) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to List.equals,
            // which requires the same elements in the same order.
            if (!Intrinsics.areEqual(splitList, other.splitList)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return splitList.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("OnBottomSplitList(splitList=").append(splitList).append(')').toString();
        }
    }
}
