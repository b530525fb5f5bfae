/*
 * Contract for converting one kind of request data into another, given the request Options.
 */
package mapping;

import coil.request.Options;

public interface Mapper<T, V> {
    V map(T data, Options options);
}
