/*
 * Holds a snapshot of the esports screen state in final fields: a load phase, a list of leagues, a
 * map from integer keys to flags, the nested schedule state and an optional summary. The static
 * copy builds a new state and fills chosen fields from an existing one by bit mask. Equals and
 * hashCode compare all five fields, so two snapshots with equal content are treated as the same.
 */
package esports.nav;

import com.sysano.dakgg.domain.model.remote.Summary;
import com.sysano.dakgg.ui.main.esports.lol.LandaLorPresent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EsportsMainUiState {
    public final LoadState status;
    public final List<LandaLorPresent> leagueList;
    public final HashMap<Integer, Boolean> monthMap;
    public final MatchScheduleUiState matchScheduleUiState;
    public final com.sysano.dakgg.domain.model.remote.Summary summary;

    public EsportsMainUiState() {
        this(0);
    }

    /**
     * The mask is ignored, so the result is always the starting state. That state is Idle, an
     * empty list, a fresh map, a schedule built with mask 31 (null years and month, Init month
     * type) and no summary.
     */
    public EsportsMainUiState(int mask) {
        this(LoadState.Idle.INSTANCE, CollectionsKt.emptyList(), new HashMap<Integer, Boolean>(), new MatchScheduleUiState(null, null, null, 31), null);
    }

    public EsportsMainUiState(LoadState status, List<LandaLorPresent> leagueList, HashMap<Integer, Boolean> monthMap, MatchScheduleUiState matchScheduleUiState, com.sysano.dakgg.domain.model.remote.Summary summary) {
        this.status = status;
        this.leagueList = leagueList;
        this.monthMap = monthMap;
        this.matchScheduleUiState = matchScheduleUiState;
        this.summary = summary;
    }

    /**
     * Scans leagues in list order and returns the first whose isSelected is true. An empty list or
     * no selected league yields null, and any later selected entries are never reached.
     */
    public final LandaLorPresent findSelectedLeague() {
        Object obj;
        Iterator<LandaLorPresent> it = this.leagueList.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();

            if (((LandaLorPresent) obj).isSelected()) {
                break;
            }
        }
        return (LandaLorPresent) obj;
    }

    // Fields whose bit is set in the mask are taken from the given state; the summary is dropped unless bit 16 is set.
    public static EsportsMainUiState copy(EsportsMainUiState state, LoadState status, List<LandaLorPresent> leagueList, HashMap<Integer, Boolean> monthMap, MatchScheduleUiState matchScheduleUiState, int mask) {
        // Example: mask 14 (2+4+8) keeps the list, map and schedule of state and uses the passed
        // status. It drops the summary because bit 16 is clear. Mask 31 reproduces every field of
        // state.
        if ((mask & 1) != 0) {
            status = state.status;
        }

        if ((mask & 2) != 0) {
            leagueList = state.leagueList;
        }

        if ((mask & 4) != 0) {
            monthMap = state.monthMap;
        }

        if ((mask & 8) != 0) {
            matchScheduleUiState = state.matchScheduleUiState;
        }

        Summary summary = (mask & 16) != 0 ? state.summary : null;

        EsportsMainUiState result = new EsportsMainUiState(status, leagueList, monthMap, matchScheduleUiState, summary);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        else if (!(obj instanceof EsportsMainUiState)) {
            return false;
        }
        else {
            EsportsMainUiState other = (EsportsMainUiState) obj;
            // Intrinsics.areEqual treats two nulls as equal, so a state with no summary equals
            // another state with none.
            if (!Intrinsics.areEqual(this.status, other.status)) {
                return false;
            }
            else if (!Intrinsics.areEqual(this.leagueList, other.leagueList)) {
                return false;
            }
            else if (!Intrinsics.areEqual(this.monthMap, other.monthMap)) {
                return false;
            }
            else if (!Intrinsics.areEqual(this.matchScheduleUiState, other.matchScheduleUiState)) {
                return false;
            }
            else if (!Intrinsics.areEqual(this.summary, other.summary)) {
                return false;
            }
            else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The fields are combined with the usual multiplier of 31. The first four fields are
        // dereferenced directly, so they must be non-null, while a null summary contributes 0.
        int result = (((this.status.hashCode() * 31 + this.leagueList.hashCode()) * 31 + this.monthMap.hashCode()) * 31 + this.matchScheduleUiState.hashCode()) * 31;
        com.sysano.dakgg.domain.model.remote.Summary summary = this.summary;
        return result + (summary == null ? 0 : summary.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EsportsMainUiState(status=").append(this.status).append(", leagueList=").append(this.leagueList).append(", monthMap=").append(this.monthMap).append(", matchScheduleUiState=").append(this.matchScheduleUiState).append(", summary=").append(this.summary).append(')');
        return sb.toString();
    }
}
