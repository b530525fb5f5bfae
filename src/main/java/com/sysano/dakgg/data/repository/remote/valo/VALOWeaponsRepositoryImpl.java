package com.sysano.dakgg.data.repository.remote.valo;

import com.sysano.dakgg.data.source.remote.valo.VALOWeaponsDataSource;

import dd.l;

import repository.VALOWeaponsRepository;

/**
 * Repository over the weapons data source; every getter defers its work into a block run by the
 * returned wrapper.
 */
public final class VALOWeaponsRepositoryImpl implements VALOWeaponsRepository {
    public final VALOWeaponsDataSource dataSource;

    public VALOWeaponsRepositoryImpl(VALOWeaponsDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public final l getAllBuddies() {
        // Buddies are always requested with the fixed "ko-KR" locale, unlike the other getters,
        // which take the locale-like string from the caller.
        VALOWeaponsRepositoryImpl$getAllBuddies$2 block = new VALOWeaponsRepositoryImpl$getAllBuddies$2(this, "ko-KR", null);
        return new l<>(block);
    }

    public final l getAllContentTier() {
        // Content tiers take no arguments at all, so the result does not vary by caller input.
        VALOWeaponsRepositoryImpl$getAllContentTier$2 block = new VALOWeaponsRepositoryImpl$getAllContentTier$2(this, null);
        return new l<>(block);
    }

    public final l getAllWeaponsSkins(String str) {
        VALOWeaponsRepositoryImpl$getAllWeaponsSkins$2 block = new VALOWeaponsRepositoryImpl$getAllWeaponsSkins$2(this, str, null);
        return new l<>(block);
    }

    public final l getBuddy(String str, String uuid) {
        VALOWeaponsRepositoryImpl$getBuddy$2 block = new VALOWeaponsRepositoryImpl$getBuddy$2(this, str, uuid, null);
        return new l<>(block);
    }

    public final l getBundleSkinTheme(String str, String uuid) {
        VALOWeaponsRepositoryImpl$getBundleSkinTheme$2 block = new VALOWeaponsRepositoryImpl$getBundleSkinTheme$2(this, str, uuid, null);
        return new l<>(block);
    }

    public final l getPlayerCard(String str, String uuid) {
        VALOWeaponsRepositoryImpl$getPlayerCard$2 block = new VALOWeaponsRepositoryImpl$getPlayerCard$2(this, str, uuid, null);
        return new l<>(block);
    }

    public final l getPlayerTitle(String str, String uuid) {
        VALOWeaponsRepositoryImpl$getPlayerTitle$2 block = new VALOWeaponsRepositoryImpl$getPlayerTitle$2(this, str, uuid, null);
        return new l<>(block);
    }

    public final l getSpray(String str, String uuid) {
        VALOWeaponsRepositoryImpl$getSpray$2 block = new VALOWeaponsRepositoryImpl$getSpray$2(this, str, uuid, null);
        return new l<>(block);
    }
}
