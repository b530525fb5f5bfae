/*
 * Contract for turning one image request value and its Coil Options into a cache key string.
 */
package app.cache.key;

import coil.request.Options;

public interface KeyFactory<T> {

    String key(T data, Options options);

}
