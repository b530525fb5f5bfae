/*
 * Holds a status and a list of items for display, both non-null; with no arguments it starts as
 * Idle with an empty list. Equality and hashing combine the two fields, status first.
 */
package e6;

import com.sysano.dakgg.ui.main.valo.shop.model.list.VALONightListPresent;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class NightMarketUiState {
    public final NightMarketStatus status;
    public final List<VALONightListPresent> list;

    public NightMarketUiState() {
        this(0);
    }

    /**
     * The int argument is ignored; it only lets the no-argument constructor delegate here.
     */
    public NightMarketUiState(int i) {
        this(NightMarketStatus.Idle.INSTANCE, CollectionsKt.emptyList());
    }

    public NightMarketUiState(NightMarketStatus status, List<? extends VALONightListPresent> list) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(list, "list");

        this.status = status;
        // The list is stored as given, not copied, so later changes the caller makes to it show up
        // in this state.
        this.list = (List<VALONightListPresent>) list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof NightMarketUiState == false) return false;

        final NightMarketUiState o = (NightMarketUiState) other;

        if (Intrinsics.areEqual(this.status, o.status) == false) return false;
        if (Intrinsics.areEqual(this.list, o.list) == false) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the status hash plus the list hash, the usual two-field
        // combination.
        int hash = this.status.hashCode() * 31;
        return this.list.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.n(android.support.v4.media.c_2.j("VALONightMarketUiState(status=")
                .append(this.status).append(", list="), this.list, ')');
    }
}
