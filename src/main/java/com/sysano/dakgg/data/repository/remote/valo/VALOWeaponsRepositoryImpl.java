/*
 * Exposes cosmetic lookups (buddies, content tiers, weapon skins, bundle themes, player cards,
 * titles, sprays) over a single weapons data source. Each getter returns an untyped Flow whose
 * block receives the collector, this repository and the caller's strings, so callers must cast the
 * emitted values themselves.
 */
package com.sysano.dakgg.data.repository.remote.valo;

import com.sysano.dakgg.data.source.remote.valo.VALOWeaponsDataSource;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import valo.VALOWeaponsRepository;

/**
 * Repository over the weapons data source; every getter defers its work into a block run by the
 * returned flow.
 */
public final class VALOWeaponsRepositoryImpl implements VALOWeaponsRepository {
    public final VALOWeaponsDataSource dataSource;

    public VALOWeaponsRepositoryImpl(VALOWeaponsDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public final Flow getAllBuddies() {
        // This getter passes the fixed string ko-KR where the other getters pass a caller-supplied
        // first string.
        return FlowKt.flow((c, k) -> GetAllBuddiesKt.getAllBuddies(c, this, "ko-KR", k));
    }

    public final Flow getAllContentTier() {
        // Takes no arguments; the block gets only the collector and this repository.
        return FlowKt.flow((c, k) -> GetAllContentTierKt.getAllContentTier(c, this, k));
    }

    public final Flow getAllWeaponsSkins(String str) {
        return FlowKt.flow((c, k) -> GetAllWeaponsSkinsKt.getAllWeaponsSkins(c, this, str, k));
    }

    public final Flow getBuddy(String str, String uuid) {
        // Single-item getters pass the first string and the uuid through unchanged, in that order.
        return FlowKt.flow((c, k) -> GetBuddyKt.getBuddy(c, this, str, uuid, k));
    }

    public final Flow getBundleSkinTheme(String str, String uuid) {
        return FlowKt.flow((c, k) -> GetBundleSkinThemeKt.getBundleSkinTheme(c, this, str, uuid, k));
    }

    public final Flow getPlayerCard(String str, String uuid) {
        return FlowKt.flow((c, k) -> GetPlayerCardKt.getPlayerCard(c, this, str, uuid, k));
    }

    public final Flow getPlayerTitle(String str, String uuid) {
        return FlowKt.flow((c, k) -> GetPlayerTitleKt.getPlayerTitle(c, this, str, uuid, k));
    }

    public final Flow getSpray(String str, String uuid) {
        return FlowKt.flow((c, k) -> GetSprayKt.getSpray(c, this, str, uuid, k));
    }
}
