/*
 * Describes a date-time field: it reads its value from an accessor, writes a value into a
 * Temporal, reports its ranges and whether it is date-based or time-based, and resolves from a map
 * of field values under a resolver style.
 */
package temporal;

import java.util.HashMap;

import org.threeten.bp.format.ResolverStyle;
import org.threeten.bp.temporal.ValueRange;

public interface TemporalField {

    long getFrom(TemporalAccessor temporal);

    <R extends Temporal> R setValue(R temporal, long val);

    boolean isDateBased();

    boolean isTimeBased();

    ValueRange range();

    boolean isSupportedBy(TemporalAccessor temporal);

    ValueRange rangeOf(TemporalAccessor temporal);

    TemporalAccessor resolve(HashMap fieldValues, TemporalAccessor partialTemporal, ResolverStyle resolverStyle);
}
