/*
 * Sets up a Koin scope registry that starts with exactly one root scope. The constructor creates
 * that scope under the shared "_root_" qualifier and records it both in the qualifier set and in
 * the map keyed by scope id.
 */
package app.di2;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import qualifier.ScopeQualifier;
import qualifier.ScopeKey;

import org.koin.core.Koin;
import org.koin.core.scope.Scope;

public final class ScopeRegistry {
    public final Scope rootScope;
    public final HashSet<ScopeKey> scopes;
    public final ConcurrentHashMap scopesById;
    public final Koin _koin;

    public static final ScopeQualifier rootQualifier = new ScopeQualifier("_root_");
    public ScopeRegistry(Koin _koin)
    {
        this._koin = _koin;
        this.scopes = new HashSet<>();
        this.scopesById = new ConcurrentHashMap<>();
        // The root scope must exist before the two lines below, because they read its qualifier
        // and id to register it.
        this.rootScope = new Scope(rootQualifier, "_root_", true, this._koin);


        this.scopes.add(this.rootScope.scopeQualifier);
        this.scopesById.put(this.rootScope.id, this.rootScope);

    }
}
