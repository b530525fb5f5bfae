/*
 * Immutable pair of a loading status and the bundle rows to show, with value-style equals,
 * hashCode and toString over both fields.
 */
package app.bundle;

import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOBundleListPresent;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class BundleUiState {
    public final BundleStatus status;
    public final List<VALOBundleListPresent> list;

    public BundleUiState(BundleStatus status, List<? extends VALOBundleListPresent> list) {
        this.status = status;
        // The raw cast only widens the wildcard type; the caller's list is stored as is, so later
        // changes to it show up here.
        this.list = (List) list;
    }

    @Override
    public String toString() {
        return "VALOBundleUiState(status=" + status + ", list=" + list + ')';
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with the usual 31 multiplier, matching the fields equals
        // compares.
        return status.hashCode() * 31 + list.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BundleUiState)) {
            return false;
        } else {
            BundleUiState other = (BundleUiState) o;
            if (!Objects.equals(status, other.status)) {
                return false;
            } else if (!Objects.equals(list, other.list)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Initial state before any data arrives: the shared Loading instance with an empty list.
     */
    public BundleUiState() {
        this(BundleStatus.Loading.LOADING, CollectionsKt.emptyList());
    }
}
