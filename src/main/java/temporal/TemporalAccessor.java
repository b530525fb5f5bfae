/*
 * Read access to field values and their valid ranges, support checks for fields, and generic
 * queries.
 */
package temporal;

import org.threeten.bp.temporal.ValueRange;

public interface TemporalAccessor {

    boolean isSupported(TemporalField field);

    ValueRange range(TemporalField field);

    int get(TemporalField field);

    long getLong(TemporalField field);

    <R> R query(TemporalQuery<R> query);
}
