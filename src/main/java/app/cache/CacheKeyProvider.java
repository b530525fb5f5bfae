/*
 * Exposes a value along with the string key it is cached under.
 */
package app.cache;

public interface CacheKeyProvider {
    Object getValue();

    String getCacheKey();
}
