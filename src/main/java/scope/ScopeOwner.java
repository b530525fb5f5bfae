/*
 * Exposes the Koin Scope held by the implementing object.
 */
package scope;

import org.koin.core.scope.Scope;

public interface ScopeOwner {
    Scope getScope();
}
