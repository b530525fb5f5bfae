/*
 * Routes player queries for offers, inventory, names, store and wallet to one of four regional
 * data sources, each held as a PlayerApi. Every getter returns a Flow whose builder block calls a
 * helper with the collector, this repository, the region and the caller's arguments, so nothing
 * runs until the flow is collected. getDataSource is the one place that maps a region to its
 * source.
 */
package com.sysano.dakgg.data.repository.remote.valo;

import com.sysano.dakgg.data.source.remote.valo.VALOApDataSource;
import com.sysano.dakgg.data.source.remote.valo.VALOEuDataSource;
import com.sysano.dakgg.data.source.remote.valo.VALOKrDataSource;
import com.sysano.dakgg.data.source.remote.valo.VALONaDataSource;
import com.sysano.dakgg.domain.repository.remote.valo.VALORepository;

import app.api.PlayerApi;
import app.model.ValoOffers;
import app.model.ValoPlayStore;
import app.model.ValoPlayerInventory;
import app.model.ValoPlayerName;
import app.model.ValoPlayerWallet;
import app.result.Result2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class VALORepositoryImpl implements VALORepository {
    /**
     * One source per region; getDataSource returns each one as a PlayerApi, so all four must
     * implement it.
     */
    public final VALOKrDataSource krDataSource;
    public final VALOEuDataSource euDataSource;
    public final VALONaDataSource naDataSource;
    public final VALOApDataSource apDataSource;

    public VALORepositoryImpl(VALOKrDataSource krDataSource, VALOEuDataSource euDataSource, VALONaDataSource naDataSource, VALOApDataSource apDataSource) {
        this.krDataSource = krDataSource;
        this.euDataSource = euDataSource;
        this.naDataSource = naDataSource;
        this.apDataSource = apDataSource;
    }

    // Picks the data source that serves the given region.
    public final PlayerApi getDataSource(VALORepository.Region region) {
        PlayerApi dataSource;
        // A null region fails here with NullPointerException before any branch is tried.
        switch (region) {
            case KR:
                dataSource = this.krDataSource;
                break;
            case AP:
                dataSource = this.apDataSource;
                break;
            case EU:
                dataSource = this.euDataSource;
                break;
            case NA:
                dataSource = this.naDataSource;
                break;
            // Reached only by a Region constant not matched above, so an added region fails loudly
            // instead of returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return dataSource;
    }

    /**
     * Nothing is fetched here; the block is built with the region and arguments and run when the
     * returned flow is collected.
     */
    public final Flow<Result2<ValoOffers>> getOffers(String str, String str2, VALORepository.Region region) {
        return FlowKt.flow((c, k) -> GetOffersFlowKt.getOffersFlow(c, this, region, str, str2, k));
    }

    public final Flow<Result2<List<ValoPlayerInventory>>> getPlayerInventory(String str, String str2, String str3, String str4, VALORepository.Region region) {
        // Arguments are reordered: the helper gets the third string first, then the first and
        // second, then the fourth, so (a, b, c, d) arrives as (c, a, b, d).
        return FlowKt.flow((c, k) -> GetPlayerInventoryFlowKt.getPlayerInventoryFlow((FlowCollector) c, this, region, str3, str, str2, str4, k));
    }

    public final Flow<Result2<List<ValoPlayerName>>> getPlayerName(String str, String str2, List<String> list, VALORepository.Region region) {
        // The list reference is captured, not copied, so changes the caller makes to it before
        // collection are seen by the block.
        return FlowKt.flow((c, k) -> GetPlayerNameFlowKt.getPlayerNameFlow((FlowCollector) c, this, region, str, str2, list, k));
    }

    public final Flow<Result2<ValoPlayStore>> getPlayerStore(String str, String str2, String str3, VALORepository.Region region) {
        return FlowKt.flow((c, k) -> GetPlayerStoreFlowKt.getPlayerStoreFlow(c, this, region, str, str2, str3, k));
    }

    public final Flow<Result2<ValoPlayerWallet>> getPlayerWallet(String str, String str2, String str3, VALORepository.Region region) {
        // As with inventory, the third string goes first: (a, b, c) reaches the helper as (c, a,
        // b), while getPlayerStore keeps (a, b, c).
        return FlowKt.flow((c, k) -> GetPlayerWalletFlowKt.getPlayerWalletFlow(c, this, region, str3, str, str2, k));
    }
}
