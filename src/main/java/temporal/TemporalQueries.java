/*
 * Holds shared query instances that read common values out of a TemporalAccessor. The chronology
 * and precision queries, and the separate zone-id query, pass themselves to the accessor's query
 * method, so the accessor must answer them directly. The offset, local-date and local-time queries
 * instead build their result from one field when the accessor supports it, and return null when it
 * does not. The zone query combines two others, trying the zone id first and then the offset.
 */
package temporal;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.chrono.Chronology;
import org.threeten.bp.temporal.ChronoField;

public final class TemporalQueries {
    public static final TemporalQuery chronologyQuery = new TemporalQuery() {
        public final Object queryFrom(TemporalAccessor temporalAccessor) {
            // Hands this instance back to the accessor, which must recognize it and supply the
            // chronology.
            return (Chronology) temporalAccessor.query(this);
        }
    };
    public static final TemporalQuery precisionQuery = new TemporalQuery() {
        public final Object queryFrom(TemporalAccessor temporalAccessor) {
            // Works the same way as the chronology query, but for the accessor's precision unit.
            return (TemporalUnit) temporalAccessor.query(this);
        }
    };
    public static final ZoneIdQuery zoneIdQuery = new ZoneIdQuery();
    public static final TemporalQuery zoneQuery = new TemporalQuery() {
        public final Object queryFrom(TemporalAccessor temporalAccessor) {
            // A region zone id wins; when none is given, the offset is tried, and the result is
            // null if both are missing.
            ZoneId zoneId = (ZoneId) temporalAccessor.query(TemporalQueries.zoneIdQuery);
            // offsetQuery is read when this runs, not during class initialization, so declaring it
            // later causes no problem.
            return zoneId != null ? zoneId : (ZoneId) temporalAccessor.query(TemporalQueries.offsetQuery);
        }
    };
    public static final TemporalQuery offsetQuery = new TemporalQuery() {
        public final Object queryFrom(TemporalAccessor temporalAccessor) {
            ChronoField field;
            if (temporalAccessor.isSupported(ChronoField.OFFSET_SECONDS)) {
                field = ChronoField.OFFSET_SECONDS;
                // Example: 3600 offset seconds gives the offset +01:00.
                return ZoneOffset.ofTotalSeconds(temporalAccessor.get(field));
            }
            // An accessor without offset seconds gives null rather than an exception.
            return null;
        }
    };
    public static final TemporalQuery localDateQuery = new TemporalQuery() {
        public final Object queryFrom(TemporalAccessor temporalAccessor) {
            ChronoField field;
            if (temporalAccessor.isSupported(ChronoField.EPOCH_DAY)) {
                field = ChronoField.EPOCH_DAY;
                // EPOCH_DAY counts days from the epoch, so this works for any accessor that can
                // supply that count.
                return LocalDate.ofEpochDay(temporalAccessor.getLong(field));
            }
            return null;
        }
    };
    public static final TemporalQuery localTimeQuery = new TemporalQuery() {
        public final Object queryFrom(TemporalAccessor temporalAccessor) {
            ChronoField field;
            if (temporalAccessor.isSupported(ChronoField.NANO_OF_DAY)) {
                field = ChronoField.NANO_OF_DAY;
                // Example: a nano-of-day of 3,600,000,000,000 gives 01:00.
                return LocalTime.ofNanoOfDay(temporalAccessor.getLong(field));
            }
            return null;
        }
    };
}
