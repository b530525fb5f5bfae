/*
 * Describes a navigation action with a fixed resource id that carries one match schedule item as
 * its argument. Navigation reads the id and the argument bundle through NavDirections. Equals,
 * hash and string form all rest on the match alone.
 */
package esports.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysano.dakgg.R;
import com.sysano.dakgg.ui.main.esports.lol.schedule.model.MatchSchedulePresent;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ToMatchDetailDirections implements NavDirections {
    public final MatchSchedulePresent match;
    public final int actionId;

    public ToMatchDetailDirections() {
        this((MatchSchedulePresent) null);
    }

    public ToMatchDetailDirections(MatchSchedulePresent match) {
        this.match = match;
        // The id is fixed here, so the match is the only thing that differs between instances.
        this.actionId = R.id.toEsportsLOLMatchDetailActivity;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The class is checked at run time, and Parcelable is chosen before Serializable. If the
        // type is neither, no match entry is written and the bundle stays empty.
        if (Parcelable.class.isAssignableFrom(MatchSchedulePresent.class)) {
            bundle.putParcelable("match", this.match);
        } else if (Serializable.class.isAssignableFrom(MatchSchedulePresent.class)) {
            bundle.putSerializable("match", (Serializable) (Object) this.match);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ToMatchDetailDirections)) {
            return false;
        } else {
            ToMatchDetailDirections other = (ToMatchDetailDirections) obj;
            if (!Intrinsics.areEqual(this.match, other.match)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // A null match hashes to 0, which stays consistent with equals, since equals treats two
        // nulls as equal.
        return this.match == null ? 0 : this.match.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ToEsportsLOLMatchDetailActivity(match=").append(this.match).append(')');
        return sb.toString();
    }
}
