/*
 * Holds a schedule position as nullable year and month values plus a month initialisation type. It
 * can be built in two ways: a masked constructor that fills defaults, or the static copy, which
 * rebuilds a state by taking masked fields from an existing one. Equality and hashing cover all
 * five fields.
 */
package esports.nav;

import com.sysano.dakgg.ui.main.esports.lol.schedule.MonthInitType;

import kotlin.jvm.internal.Intrinsics;

public final class MatchScheduleUiState {
    public final Integer selectedYear;
    public final Integer prevYear;
    public final Integer nextYear;
    public final Integer month;
    public final MonthInitType monthInitType;

    /**
     * Mask 31 sets bits 1, 2 and 16, so both years become null and the type becomes Init. nextYear
     * and month are always null on this path.
     */
    public MatchScheduleUiState() {
        this((Integer) null, (Integer) null, (MonthInitType) null, 31);
    }

    /**
     * Bit 1 nulls selectedYear, bit 2 nulls prevYear and bit 16 substitutes Init for the type.
     * Bits 4 and 8 have no effect here, and nextYear and month are always null. Example: mask 16
     * keeps the passed years but forces Init.
     */
    public MatchScheduleUiState(Integer selectedYear, Integer prevYear, MonthInitType monthInitType, int mask) {
        this((mask & 1) != 0 ? (Integer) null : selectedYear, (mask & 2) != 0 ? (Integer) null : prevYear, (Integer) null, (Integer) null,
                (mask & 16) != 0 ? MonthInitType.Init : monthInitType);
    }

    public MatchScheduleUiState(Integer selectedYear, Integer prevYear, Integer nextYear, Integer month, MonthInitType monthInitType) {
        this.selectedYear = selectedYear;
        this.prevYear = prevYear;
        this.nextYear = nextYear;
        this.month = month;
        this.monthInitType = monthInitType;
    }

    // Fields whose bit is set in the mask are taken from the given state.
    public static MatchScheduleUiState copy(MatchScheduleUiState state, Integer selectedYear, Integer prevYear,
                                            Integer nextYear, Integer month, MonthInitType monthInitType, int mask) {
        // Example: mask 23 (1+2+4+16) takes both years, nextYear and the type from state, so only
        // the passed month is used. Mask 0 uses every passed value.
        if ((mask & 1) != 0) {
            selectedYear = state.selectedYear;
        }

        if ((mask & 2) != 0) {
            prevYear = state.prevYear;
        }

        if ((mask & 4) != 0) {
            nextYear = state.nextYear;
        }

        if ((mask & 8) != 0) {
            month = state.month;
        }

        if ((mask & 16) != 0) {
            monthInitType = state.monthInitType;
        }

        return new MatchScheduleUiState(selectedYear, prevYear, nextYear, month, monthInitType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MatchScheduleUiState)) {
            return false;
        } else {
            MatchScheduleUiState other = (MatchScheduleUiState) obj;
            if (!Intrinsics.areEqual(this.selectedYear, other.selectedYear)) {
                return false;
            } else if (!Intrinsics.areEqual(this.prevYear, other.prevYear)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nextYear, other.nextYear)) {
                return false;
            } else if (!Intrinsics.areEqual(this.month, other.month)) {
                return false;
            } else if (this.monthInitType != other.monthInitType) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        Integer value = this.selectedYear;
        int monthHash = 0;
        int selectedYearHash;
        if (value == null) {
            selectedYearHash = 0;
        } else {
            selectedYearHash = value.hashCode();
        }

        value = this.prevYear;
        if (value == null) {
            // The same Integer variable is reused to hold the hash of prevYear, with 0 for null,
            // through autoboxing.
            value = 0;
        } else {
            value = value.hashCode();
        }

        Integer nextYearHash = this.nextYear;
        if (nextYearHash == null) {
            nextYearHash = 0;
        } else {
            nextYearHash = nextYearHash.hashCode();
        }

        Integer monthValue = this.month;
        if (monthValue != null) {
            monthHash = monthValue.hashCode();
        }

        // Null Integer fields contribute 0, but monthInitType is dereferenced, so it must be
        // non-null here.
        return (((selectedYearHash * 31 + value) * 31 + nextYearHash) * 31 + monthHash) * 31 + this.monthInitType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MatchScheduleUiState(selectedYear=").append(this.selectedYear).append(", prevYear=").append(
                this.prevYear).append(", nextYear=").append(this.nextYear).append(", month=").append(this.month).append(", monthInitType=").append(
                this.monthInitType).append(')');
        return sb.toString();
    }
}
