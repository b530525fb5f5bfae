package com.sysano.dakgg.data.repository.remote.valo;

import com.sysano.dakgg.data.source.remote.valo.VALOApDataSource;
import com.sysano.dakgg.data.source.remote.valo.VALOEuDataSource;
import com.sysano.dakgg.data.source.remote.valo.VALOKrDataSource;
import com.sysano.dakgg.data.source.remote.valo.VALONaDataSource;
import com.sysano.dakgg.domain.repository.remote.valo.VALORepository;

import dd.l;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import source.VALODataSource;

/**
 * Holds one data source per region; each call picks its source from the region argument when the
 * wrapped block runs.
 */
public final class VALORepositoryImpl implements VALORepository {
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
    public static final VALODataSource getDataSource(VALORepositoryImpl repository, VALORepository.Region region) {
        // Every region constant must map to a source here; a new enum value without a case throws
        // NoWhenBranchMatchedException instead of silently using another region.
        VALODataSource dataSource;
        switch (region) {
            case KR:
                dataSource = repository.krDataSource;
                break;
            case AP:
                dataSource = repository.apDataSource;
                break;
            case EU:
                dataSource = repository.euDataSource;
                break;
            case NA:
                dataSource = repository.naDataSource;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return dataSource;
    }

    /**
     * Nothing is fetched here; the block is built with the region and arguments and run later by
     * the returned wrapper.
     */
    public final l getOffers(String str, String str2, VALORepository.Region region) {
        VALORepositoryImpl$getOffers$2 block = new VALORepositoryImpl$getOffers$2(this, region, str, str2, null);
        return new l<>(block);
    }

    public final l getPlayerInventory(String str, String str2, String str3, String str4, VALORepository.Region region) {
        // Arguments are handed to the block in a different order than received (str3 first), so
        // reordering parameters here changes which value reaches which request field.
        VALORepositoryImpl$getPlayerInventory$2 block = new VALORepositoryImpl$getPlayerInventory$2(this, region, str3, str, str2, str4, null);
        return new l<>(block);
    }

    public final l getPlayerName(String str, String str2, List list, VALORepository.Region region) {
        VALORepositoryImpl$getPlayerName$2 block = new VALORepositoryImpl$getPlayerName$2(this, region, str, str2, list, null);
        return new l<>(block);
    }

    public final l getPlayerStore(String str, String str2, String str3, VALORepository.Region region) {
        VALORepositoryImpl$getPlayerStore$2 block = new VALORepositoryImpl$getPlayerStore$2(this, region, str, str2, str3, null);
        return new l<>(block);
    }

    public final l getPlayerWallet(String str, String str2, String str3, VALORepository.Region region) {
        // As with inventory, str3 is passed ahead of str and str2; keep this order in step with
        // the block's constructor.
        VALORepositoryImpl$getPlayerWallet$2 block = new VALORepositoryImpl$getPlayerWallet$2(this, region, str3, str, str2, null);
        return new l<>(block);
    }
}
