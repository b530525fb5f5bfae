/*
 * Holds one snapshot of schedule screen state: a loading flag, an optional year and month, a
 * league, a month map, a list of match schedules and a status. States are built with the full
 * constructor, create, or copy. copy keeps or resets each field according to a bitmask and can
 * swap in a new status. equals and hashCode cover all seven fields, so two states with equal
 * contents compare equal. The fields are final, but the map and list objects are passed along by
 * reference, so copies share them.
 */
package esports.schedule.state;

import com.sysano.dakgg.ui.main.esports.lol.LandaLorPresent;
import com.sysano.dakgg.ui.main.esports.lol.schedule.model.MatchSchedulePresent;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleState {
    public final boolean isLoading;
    public final Integer year;
    public final Integer month;
    public final LandaLorPresent league;
    /**
     * copy passes this same map object on, so changing it shows up in every state that holds it.
     */
    public final HashMap<Integer, Boolean> monthMap;
    public final List<MatchSchedulePresent> matchSchedules;
    public final ScheduleIntent status;

    public ScheduleState() {
        // Passes a dummy int to reach the default state described on the int constructor.
        this(0);
    }

    /**
     * The int argument is ignored. The default is not loading, no year or month, a league from
     * LandaLorPresent(0), an empty map and list, and the Loading status.
     */
    public ScheduleState(int i) {
        this(false, null, null, new LandaLorPresent(), new HashMap<Integer, Boolean>(), CollectionsKt.emptyList(), ScheduleIntent.Loading.INSTANCE);
    }

    public ScheduleState(boolean isLoading, Integer year, Integer month, LandaLorPresent league, HashMap<Integer, Boolean> monthMap, List<? extends MatchSchedulePresent> matchScheduleList, ScheduleIntent status) {
        Intrinsics.checkNotNullParameter(league, "league");
        Intrinsics.checkNotNullParameter(monthMap, "monthMap");
        Intrinsics.checkNotNullParameter(matchScheduleList, "matchScheduleList");
        Intrinsics.checkNotNullParameter(status, "status");
        this.isLoading = isLoading;
        this.year = year;
        this.month = month;
        this.league = league;
        this.monthMap = monthMap;
        // The list is stored as given, without a copy, through an unchecked cast.
        this.matchSchedules = (List<MatchSchedulePresent>) matchScheduleList;
        this.status = status;
    }

    public static ScheduleState create(boolean isLoading, Integer year, Integer month, LandaLorPresent league, HashMap monthMap, List matchScheduleList, ScheduleIntent status) {
        Intrinsics.checkNotNullParameter(league, "league");
        Intrinsics.checkNotNullParameter(monthMap, "monthMap");
        Intrinsics.checkNotNullParameter(matchScheduleList, "matchScheduleList");
        Intrinsics.checkNotNullParameter(status, "status");
        return new ScheduleState(isLoading, year, month, league, monthMap, matchScheduleList, status);
    }

    /**
     * Each mask bit keeps one field from state: 1 isLoading, 2 year, 4 month, 8 league, 16
     * monthMap, 32 matchSchedules, 64 status. A clear bit gives false, null, or newStatus for
     * status. For example, mask 63 keeps everything and takes newStatus, while 127 ignores
     * newStatus. Bits 8, 16 and 32 must be set, and newStatus must be non-null when bit 64 is
     * clear, because create rejects those nulls.
     */
    public static ScheduleState copy(ScheduleState state, ScheduleIntent newStatus, int mask) {
        boolean isLoading = (mask & 1) != 0 ? state.isLoading : false;
        Integer year = (mask & 2) != 0 ? state.year : null;
        Integer month = (mask & 4) != 0 ? state.month : null;
        LandaLorPresent league = (mask & 8) != 0 ? state.league : null;
        HashMap monthMap = (mask & 16) != 0 ? state.monthMap : null;
        List matchSchedules = (mask & 32) != 0 ? state.matchSchedules : null;
        ScheduleIntent status = (mask & 64) != 0 ? state.status : newStatus;
        // Dereferences state, so a null state throws even when no mask bit reads one of its
        // fields.
        state.getClass();
        return create(isLoading, year, month, league, monthMap, matchSchedules, status);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleState)) {
            return false;
        }
        ScheduleState other = (ScheduleState) obj;
        if (isLoading != other.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(year, other.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(month, other.month)) {
            return false;
        }
        if (!Intrinsics.areEqual(league, other.league)) {
            return false;
        }
        if (!Intrinsics.areEqual(monthMap, other.monthMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(matchSchedules, other.matchSchedules)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int loadingValue = isLoading ? 1 : 0;
        // Gives 1 for true and 0 for false before multiplying, so isLoading adds 31 or 0 to the
        // running hash.
        int h = (loadingValue != 0 ? 1 : loadingValue) * 31;
        Integer yearValue = year;
        int h1 = (h + (yearValue == null ? 0 : yearValue.hashCode())) * 31;
        Integer monthValue = month;
        int h2 = (h1 + (monthValue == null ? 0 : monthValue.hashCode())) * 31;
        // league, monthMap and status need no null check here, because the constructor rejects
        // null for each of them.
        int h3 = (league.hashCode() + h2) * 31;
        int h4 = (monthMap.hashCode() + h3) * 31;
        int h5 = android.support.v4.media.b_2.c(matchSchedules, h4, 31);
        return status.hashCode() + h5;
    }

    @Override
    public final String toString() {
        // The printed label and the matchScheduleList name follow the constructor parameters
        // rather than this class and its field names.
        return android.support.v4.media.c_2.j("ScheduleUiState(isLoading=").append(isLoading).append(", year=").append(year).append(", month=").append(month).append(", league=").append(league).append(", monthMap=").append(monthMap).append(", matchScheduleList=").append(matchSchedules).append(", status=").append(status).append(')').toString();
    }
}
