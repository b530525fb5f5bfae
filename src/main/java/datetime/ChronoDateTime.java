package datetime;

import util.BitmapUtils;

import jdk8.DefaultInterfaceTemporal;

import temporal.Temporal;
import temporal.TemporalAdjuster;
import temporal.TemporalField;
import temporal.TemporalQueries;
import temporal.TemporalQuery;
import temporal.TemporalUnit;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.chrono.ChronoLocalDate;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * A date-time without a time-zone in an arbitrary chronology.
 * <p>
 * {@code ChronoDateTime} combines a date of type {@code D} with a {@link LocalTime}.
 *
 * @param <D> the class of the date of this date-time
 */
public abstract class ChronoDateTime<D extends ChronoLocalDate> extends DefaultInterfaceTemporal implements TemporalAdjuster, Comparable<ChronoDateTime<?>> {
	public abstract D getDate();
	public abstract LocalTime getTime();

	/**
	 * Returns a copy of this date-time with its date set to the given date.
	 */
	@Override
	public ChronoDateTime m(LocalDate date) {
		// date.adjustInto(this) gives a generic Temporal; passing it through this date's
		// chronology returns a ChronoDateTime of the same chronology.
		return getDate().getChronology().ensureChronoLocalDateTime(date.adjustInto(this));
	}

	/**
	 * Returns a copy of this date-time with the given field set to the given value.
	 */
	@Override
	public abstract ChronoDateTime c(long amount, TemporalField field);

	/**
	 * Adjusts the given temporal to have the same date and time as this date-time.
	 *
	 * @param temporal the temporal to adjust, not null
	 * @return the adjusted temporal
	 */
	@Override
	public Temporal adjustInto(Temporal temporal) {
		// The epoch day and the nano of day are copied across, so the target gets this exact date
		// and time whatever chronology this date uses.
		return temporal.c(getDate().toEpochDay(), ChronoField.EPOCH_DAY)
			.c(getTime().toNanoOfDay(), ChronoField.NANO_OF_DAY);
	}

	@Override
	public abstract ChronoDateTime<D> plus(long amount, TemporalUnit unit);

	public ChronoDateTime plusWithChronology(long amount, ChronoUnit unit) {
		// Generic arithmetic from the superclass is passed back through this date's chronology, so
		// the result keeps that chronology.
		return getDate().getChronology().ensureChronoLocalDateTime(super.e(amount, unit));
	}

	@Override
	public Temporal e(long amount, ChronoUnit unit) {
		return plusWithChronology(amount, unit);
	}

	/**
	 * Combines this date-time with a time-zone to create a {@code ChronoZonedDateTime}.
	 *
	 * @param zone the time-zone to use, not null
	 * @return the zoned date-time formed from this date-time, not null
	 */
	public abstract ChronoZonedDateTime<D> atZone(ZoneId zone);

	/**
	 * Converts this date-time to the number of seconds from the epoch, using the given offset.
	 */
	public final long toEpochSecond(ZoneOffset offset) {
		// A null offset fails here, before any arithmetic.
		BitmapUtils.requireNonNull(offset, "offset");
		long epochDay = getDate().toEpochDay();
		// The offset is subtracted because local time runs ahead of UTC by it; epoch day 1 at
		// 01:00 with offset +01:00 gives 86400 + 3600 - 3600 = 86400.
		long secs = epochDay * 86400 + getTime().toSecondOfDay() - offset.totalSeconds;

		return secs;
	}

	/**
	 * Compares this date-time to another date-time, including the chronology.
	 * <p>
	 * The comparison is based first on the underlying date, then on the time,
	 * then on the chronology.
	 * It is "consistent with equals", as defined by {@link Comparable}.
	 *
	 * @param other  the other date-time to compare to, not null
	 * @return the comparator value, negative if less, positive if greater
	 */
	@Override
	public int compareTo(ChronoDateTime<?> other) {
		// Chronology is compared last, so equal dates and times in different chronologies still
		// differ, which keeps this consistent with equals.
		int cmp = getDate().compareTo(other.getDate());
		if (cmp == 0) {
			cmp = getTime().compareTo(other.getTime());
			if (cmp == 0) {
				cmp = getDate().getChronology().compareTo(other.getDate().getChronology());
			}
		}
		return cmp;
	}

	/**
	 * Checks if this date-time is equal to another date-time, including the chronology.
	 * <p>
	 * Only objects of type {@code ChronoDateTime} are compared, other types return false.
	 *
	 * @param obj  the object to check, null returns false
	 * @return true if this is equal to the other date-time
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof ChronoDateTime) {
			return compareTo((ChronoDateTime<?>) obj) == 0;
		}
		return false;
	}

	/**
	 * A hash code for this date-time.
	 *
	 * @return a suitable hash code
	 */
	@Override
	public int hashCode() {
		// Chronology is left out of the hash; equal values always share date and time, so the hash
		// still agrees with equals.
		return getDate().hashCode() ^ getTime().hashCode();
	}

	@Override
	public <R> R query(TemporalQuery<R> query) {
		// A local date-time has no zone or offset, so those queries return null; LOCAL_DATE is
		// rebuilt from the epoch day as an ISO date.
		if (query == TemporalQueries.CHRONO) {
			return (R) getDate().getChronology();
		} else if (query == TemporalQueries.PRECISION) {
			return (R) ChronoUnit.NANOS;
		} else if (query == TemporalQueries.LOCAL_DATE) {
			return (R) LocalDate.ofEpochDay(getDate().toEpochDay());
		} else if (query == TemporalQueries.LOCAL_TIME) {
			return (R) getTime();
		} else if (query == TemporalQueries.ZONE || query == TemporalQueries.ZONE_ID || query == TemporalQueries.OFFSET) {
			return null;
		}
		return super.query(query);
	}

	/**
	 * Outputs this date-time as a {@code String}.
	 *
	 * @return a string representation of this date-time, not null
	 */
	@Override
	public String toString() {
		return getDate().toString() + 'T' + getTime().toString();
	}
}
