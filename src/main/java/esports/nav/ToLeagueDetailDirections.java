/*
 * Describes a navigation action with a fixed resource id that carries one league as its argument.
 * The navigation library reads the action id and the argument bundle through NavDirections. Equals
 * and hashCode depend only on the league, so equal leagues give equal directions.
 */
package esports.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysano.dakgg.R;
import com.sysano.dakgg.ui.main.esports.lol.LandaLorPresent;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ToLeagueDetailDirections implements NavDirections {
    public final LandaLorPresent league;
    public final int actionId;

    public ToLeagueDetailDirections() {
        this((LandaLorPresent) null);
    }

    public ToLeagueDetailDirections(LandaLorPresent league) {
        this.league = league;
        this.actionId = R.id.toEsportsLOLLeagueDetailActivity;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The league type is tested at run time, and Parcelable is preferred over Serializable. If
        // the type is neither, the bundle is returned empty. A null league is still written under
        // the key.
        if (Parcelable.class.isAssignableFrom(LandaLorPresent.class)) {
            bundle.putParcelable("league", this.league);
        } else if (Serializable.class.isAssignableFrom(LandaLorPresent.class)) {
            bundle.putSerializable("league", (Serializable) (Object) this.league);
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
        } else if (!(obj instanceof ToLeagueDetailDirections)) {
            return false;
        } else {
            ToLeagueDetailDirections other = (ToLeagueDetailDirections) obj;
            if (!Intrinsics.areEqual(this.league, other.league)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // A null league hashes to 0, which stays consistent with equals, since equals treats two
        // nulls as equal.
        return this.league == null ? 0 : this.league.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ToEsportsLOLLeagueDetailActivity(league=").append(this.league).append(')');
        return sb.toString();
    }
}
