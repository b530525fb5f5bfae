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
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;
import org.threeten.bp.temporal.ValueRange;

/**
 * A date-time with a time-zone in an arbitrary chronology.
 *
 * @param <D>  the date type
 */
public abstract class ChronoZonedDateTime<D extends ChronoLocalDate> extends DefaultInterfaceTemporal implements Comparable<ChronoZonedDateTime<?>> {
	/**
	 * Gets the local date-time part of this date-time.
	 *
	 * @return the local date-time part of this date-time, not null
	 */
	public abstract ChronoDateTime<D> toLocalDateTime();
	public abstract ZoneId getZone();
	public abstract ZoneOffset getOffset();

	/**
	 * Outputs this date-time as a {@code String}.
	 * <p>
	 * The output will include the full local date-time and the offset, followed
	 * by the zone ID when the zone is not the offset itself.
	 *
	 * @return a string representation of this date-time, not null
	 */
	@Override
	public String toString() {
		String str = toLocalDateTime().toString() + getOffset().id;
		// This is an identity check: the bracketed zone is appended only when the zone is not the
		// offset object itself, e.g. "...+01:00[Europe/Paris]".
		if (getOffset() != getZone()) {
			str += '[' + getZone().toString() + ']';
		}
		return str;
	}

	public ChronoZonedDateTime t_3(long amount, ChronoUnit unit) {
        // The superclass result is passed back through this date's chronology so the zoned result
        // keeps it.
        return toLocalDate().getChronology().ensureChronoZonedDateTime(super.e(amount, unit));
    }

    @Override
    public Temporal e(long amount, ChronoUnit unit) {
        return t_3(amount, unit);
    }

	@Override
	public abstract ChronoZonedDateTime c(long amount, TemporalField field);

	@Override
	public abstract ChronoZonedDateTime<D> plus(long amount, TemporalUnit unit);

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChronoZonedDateTime<D> with(TemporalAdjuster adjuster) {
		// The adjuster result is re-wrapped in this date's chronology, the same as with
		// arithmetic.
		return toLocalDate().getChronology().ensureChronoZonedDateTime(adjuster.adjustInto(this));
	}

	/**
	 * Returns a copy of this date-time with the given time-zone.
	 *
	 * @param zone  the time-zone to change to, not null
	 * @return a {@code ChronoZonedDateTime} based on this date-time with the requested zone, not null
	 */
	public abstract ChronoZonedDateTime<D> B(ZoneId zone);

	/**
	 * Returns a copy of this date-time with the given offset.
	 *
	 * @param offset  the zone offset to change to, not null
	 * @return a {@code ChronoZonedDateTime} based on this date-time with the requested offset, not null
	 */
	public abstract ChronoZonedDateTime A(ZoneOffset offset);

	@Override
	public ValueRange range(TemporalField field) {
		if (field instanceof ChronoField) {
			// The local date-time holds neither instant nor offset seconds, so these two fields
			// report their fixed ranges; every other ChronoField uses the local ranges.
			if (field == ChronoField.INSTANT_SECONDS || field == ChronoField.OFFSET_SECONDS) {
				return field.range();
			}
			return toLocalDateTime().range(field);
		}
		// Fields outside ChronoField compute their own range against this object.
		return field.rangeRefinedBy(this);
	}

	@Override
	public int get(TemporalField field) {
		if (field instanceof ChronoField) {
			switch ((ChronoField) field) {
				case INSTANT_SECONDS:
					// Epoch seconds can exceed the int range, so get always rejects this field;
					// getLong returns it.
					throw new UnsupportedTemporalTypeException("Field too large for an int: " + field);
				case OFFSET_SECONDS:
					return getOffset().totalSeconds;
			}
			// ChronoFields other than the two cases above fall through to the local date-time.
			return toLocalDateTime().get(field);
		}
		return super.get(field);
	}

	@Override
	public long getLong(TemporalField field) {
		if (field instanceof ChronoField) {
			switch ((ChronoField) field) {
				case INSTANT_SECONDS:
					return toEpochSecond();
				case OFFSET_SECONDS:
					return getOffset().totalSeconds;
			}
			return toLocalDateTime().getLong(field);
		}
		// Fields outside ChronoField read their own value from this object.
		return field.getFrom(this);
	}

	/**
	 * Gets the local date part of this date-time.
	 *
	 * @return the date part of this date-time, not null
	 */
	public D toLocalDate() {
		return toLocalDateTime().getDate();
	}

	/**
	 * Gets the local time part of this date-time.
	 * <p>
	 * This returns a {@code LocalTime} with the same hour, minute, second and
	 * nanosecond as this date-time.
	 *
	 * @return the time part of this date-time, not null
	 */
	public LocalTime toLocalTime() {
		return toLocalDateTime().getTime();
	}

	@Override
	public <R> R query(TemporalQuery<R> query) {
		// Unlike the local form, this type answers zone and offset queries from its own zone and
		// offset.
		if (query == TemporalQueries.ZONE_ID || query == TemporalQueries.ZONE) {
			return (R) getZone();
		} else if (query == TemporalQueries.CHRONO) {
			return (R) toLocalDate().getChronology();
		} else if (query == TemporalQueries.PRECISION) {
			return (R) ChronoUnit.NANOS;
		} else if (query == TemporalQueries.OFFSET) {
			return (R) getOffset();
		} else if (query == TemporalQueries.LOCAL_DATE) {
			return (R) LocalDate.ofEpochDay(toLocalDate().toEpochDay());
		} else if (query == TemporalQueries.LOCAL_TIME) {
			return (R) toLocalTime();
		}
		return super.query(query);
	}

	/**
	 * Converts this date-time to the number of seconds from the epoch.
	 *
	 * @return the number of seconds from the epoch
	 */
	public final long toEpochSecond() {
		long epochDay = toLocalDate().toEpochDay();
		// Epoch day 0 at 00:00 with offset -05:00 gives 0 + 0 - (-18000) = 18000.
		long secs = epochDay * 86400 + toLocalTime().toSecondOfDay() - getOffset().totalSeconds;

		return secs;
	}

	/**
	 * Compares this date-time to another date-time, including the chronology.
	 * <p>
	 * The comparison is based first on the instant, then on the local date-time,
	 * then on the zone ID, then on the chronology.
	 * It is "consistent with equals", as defined by {@link Comparable}.
	 *
	 * @param other  the other date-time to compare to, not null
	 * @return the comparator value, negative if less, positive if greater
	 */
	@Override
	public final int compareTo(ChronoZonedDateTime<?> other) {
		// Ordering is by instant, seconds first and then nanos.
		int cmp = BitmapUtils.compareLongs(toEpochSecond(), other.toEpochSecond());
		if (cmp == 0) {
			// Both nano values lie in 0..999,999,999, so this difference always fits an int.
			cmp = toLocalTime().nano - other.toLocalTime().nano;
			if (cmp == 0) {
				// The same instant at different offsets is ordered by local date-time, then by
				// zone ID text, then by chronology; equal results need all of them to match.
				cmp = toLocalDateTime().compareTo(other.toLocalDateTime());
				if (cmp == 0) {
					cmp = getZone().getId().compareTo(other.getZone().getId());
					if (cmp == 0) {
						cmp = toLocalDate().getChronology().compareTo(other.toLocalDate().getChronology());
					}
				}
			}
		}
		return cmp;
	}

	/**
	 * Checks if this date-time is equal to another date-time, including the chronology and zone.
	 * <p>
	 * Only objects of type {@code ChronoZonedDateTime} are compared, other types return false.
	 *
	 * @param obj  the object to check, null returns false
	 * @return true if this is equal to the other date-time
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof ChronoZonedDateTime) {
			return compareTo((ChronoZonedDateTime)obj) == 0;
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
		// Equal values share local date-time and instant, so their offsets match too and the
		// offset term agrees with equals.
		return toLocalDateTime().hashCode() ^ getOffset().totalSeconds ^ Integer.rotateLeft(getZone().hashCode(), 3);
	}
}
