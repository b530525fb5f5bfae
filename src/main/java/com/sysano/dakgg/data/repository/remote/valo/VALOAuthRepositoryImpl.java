/*
 * Wraps the auth data source and exposes one entitlements-token call, which builds a block
 * capturing this repository and the given string and returns it wrapped in an l.
 */
package com.sysano.dakgg.data.repository.remote.valo;

import com.sysano.dakgg.data.source.remote.valo.VALOAuthDataSource;

import dd.l;

import repository.VALOAuthRepository;

public final class VALOAuthRepositoryImpl implements VALOAuthRepository {
    public final VALOAuthDataSource dataSource;

    public VALOAuthRepositoryImpl(VALOAuthDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public final l getEntitlementsToken(String str) {
        VALOAuthRepositoryImpl$getEntitlementsToken$2 block = new VALOAuthRepositoryImpl$getEntitlementsToken$2(this, str, null);
        return new l<>(block);
    }
}
