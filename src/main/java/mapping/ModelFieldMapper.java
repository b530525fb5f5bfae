/*
 * Unwraps a DataModel to its value field; any other input type fails the cast with
 * ClassCastException.
 */
package mapping;

import model.DataModel;

import coil.request.Options;

public final class ModelFieldMapper implements Mapper {
    @Override
    public final Object map(Object obj, Options options) {
        return ((DataModel) obj).value;
    }
}
