/*
 * Wraps a temporal so a formatter sees it through its chronology and zone overrides. Date-based
 * fields are read from overrideChronology when one is present, and all other fields come from the
 * wrapped temporal. The queries TemporalQueries.b and a answer with the stored chronology and zone
 * instead of asking the wrapped object.
 */
package app.datetime.format;

import temporal.TemporalAccessor;
import temporal.TemporalField;
import temporal.TemporalQueries;
import temporal.TemporalQuery;
import temporalbase.DefaultTemporalAccessor;

import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.ValueRange;

/**
 * Presents a temporal with the formatter's chronology and zone overrides applied.
 */
public final class ChronoOverrideAccessor extends DefaultTemporalAccessor {
    public final org.threeten.bp.chrono.a_2 overrideChronology;
    public final TemporalAccessor temporal;
    public final org.threeten.bp.chrono.b_2 chronology;
    public final ZoneId zone;

    public ChronoOverrideAccessor(org.threeten.bp.chrono.a_2 overrideChronology, TemporalAccessor temporal,
            org.threeten.bp.chrono.b_2 chronology, ZoneId zone) {
        this.overrideChronology = overrideChronology;
        this.temporal = temporal;
        this.chronology = chronology;
        this.zone = zone;
    }

    @Override
    public final long getLong(TemporalField field) {
        // With a null overrideChronology, every field, date-based or not, comes straight from the
        // wrapped temporal.
        if (this.overrideChronology == null) return this.temporal.getLong(field);
        if (field.isDateBased()) return this.overrideChronology.getLong(field);
        return this.temporal.getLong(field);
    }

    @Override
    public final ValueRange range(TemporalField field) {
        if (this.overrideChronology != null) {
            if (field.isDateBased()) {
                return this.overrideChronology.range(field);
            }
        }
        return this.temporal.range(field);
    }

    @Override
    public final boolean isSupported(TemporalField field) {
        if (this.overrideChronology != null) {
            if (field.isDateBased()) {
                return this.overrideChronology.isSupported(field);
            }
        }
        return this.temporal.isSupported(field);
    }

    @Override
    public final <R> R query(TemporalQuery<R> query) {
        if (query == TemporalQueries.b) {
            return (R) this.chronology;
        }
        if (query == TemporalQueries.a) {
            return (R) this.zone;
        }
        if (query == TemporalQueries.c) {
            return this.temporal.query(query);
        }
        // Any other query runs against this wrapper rather than the wrapped temporal, so it sees
        // the overridden fields through getLong, range and isSupported.
        return query.queryFrom(this);
    }
}
