/*
 * Extends field reading with date replacement, additions by unit or field, and the distance to
 * another Temporal in a unit.
 */
package temporal;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

public interface Temporal extends TemporalAccessor {

    Temporal withDate(LocalDate localDate);

    long until(Temporal endExclusive, TemporalUnit unit);

    Temporal plus(long amount, ChronoUnit unit);

    Temporal plusUnit(long amount, TemporalUnit unit);

    Temporal plusField(long amount, TemporalField field);
}
