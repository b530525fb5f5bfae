/*
 * Holds the state a formatter needs while printing one temporal: the formatter's locale and
 * decimal style, an optional-section depth, and the temporal after any chronology or zone
 * override. The constructor decides whether to keep the temporal, convert it through the override
 * zone, or wrap it in ChronoOverrideAccessor. getValue and queryValue then read from that result.
 * They use optionalDepth to decide whether a missing value is an error or null.
 */
package app.datetime.format;

import util.BitmapUtils;

import temporal.TemporalAccessor;
import temporal.TemporalField;
import temporal.TemporalQueries;
import temporal.TemporalQuery;

import java.util.Locale;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.zone.ZoneRules;
import org.threeten.bp.zone.ZoneRulesException;

public final class ParsedResult {

    /**
     * The locale taken from the formatter.
     */
    public Locale locale;
    /**
     * The decimal style taken from the formatter.
     */
    public DecimalStyleSymbols decimalStyle;

    /**
     * The optional nesting depth.
     */
    public int optionalDepth;

    /**
     * The temporal being accessed, wrapped when the formatter overrides its chronology or zone.
     */
    public TemporalAccessor temporal;

    public ParsedResult(TemporalAccessor temporal, org.threeten.bp.format.a_2 formatter) {
        org.threeten.bp.chrono.b_2 effectiveChrono;
        ZoneId effectiveZone;
        org.threeten.bp.chrono.b_2 overrideChrono = formatter.f;
        ZoneId overrideZone = formatter.g;
        if (overrideChrono != null || overrideZone != null) {
            org.threeten.bp.chrono.b_2 temporalChrono = temporal.query(TemporalQueries.b);
            ZoneId temporalZone = temporal.query(TemporalQueries.a);
            // An override equal to what the temporal already reports is dropped. A temporal
            // already in the requested chronology and zone therefore passes through unwrapped.
            if (BitmapUtils.safeEquals(temporalChrono, overrideChrono)) {
                overrideChrono = null;
            }
            if (BitmapUtils.safeEquals(temporalZone, overrideZone)) {
                overrideZone = null;
            }
            if (overrideChrono != null || overrideZone != null) {
                if (overrideChrono != null) {
                    effectiveChrono = overrideChrono;
                } else effectiveChrono = temporalChrono;
                if (overrideZone != null) {
                    effectiveZone = overrideZone;
                } else effectiveZone = temporalZone;
                // With a zone override and instant seconds available, the temporal is converted
                // through effectiveChrono, or through IsoChronology.c when none is known. The
                // constructor then returns early, and no wrapper is built in this case.
                if (overrideZone != null) {
                    if (temporal.isSupported(ChronoField.INSTANT_SECONDS)) {
                        temporal = (effectiveChrono == null ? IsoChronology.c : effectiveChrono)
                                .n(Instant.q(temporal), overrideZone);
                        this.temporal = temporal;
                        this.locale = formatter.b;
                        this.decimalStyle = formatter.c;
                        return;
                    } else {
                        // A fixed-offset zone is compared by its offset
                        ZoneId normalizedZone;
                        try {
                            ZoneRules rules = overrideZone.n();
                            if (rules.e()) {
                                normalizedZone = rules.a(Instant.c);
                            } else {
                                normalizedZone = overrideZone;
                            }
                        } catch (ZoneRulesException ex) {
                            // If the zone's rules cannot be loaded, the zone itself is used for
                            // the offset check.
                            normalizedZone = overrideZone;
                        }
                        ZoneOffset temporalOffset = temporal.query(TemporalQueries.e);
                        // Only a fixed offset that disagrees with the temporal's own offset is
                        // rejected. A region zone, or a temporal that reports no offset, is
                        // accepted and later recorded in the wrapper.
                        if (normalizedZone instanceof ZoneOffset && temporalOffset != null && !normalizedZone.equals(temporalOffset)) {
                            throw new DateTimeException("Invalid override zone for temporal: " + overrideZone + " " + temporal);
                        }
                    }
                }
                org.threeten.bp.chrono.a_2 overrideDate = null;
                if (overrideChrono != null) {
                    // A temporal with an epoch day is converted into the override chronology
                    // through effectiveChrono.c. Otherwise no date is produced, and the checks
                    // below decide whether that is allowed.
                    if (temporal.isSupported(ChronoField.EPOCH_DAY)) {
                        overrideDate = effectiveChrono.c(temporal);
                    } else {
                        // This check is skipped only when the override is IsoChronology.c and the
                        // temporal reports no chronology. In every other case, any supported
                        // date-based field without an epoch day makes the override an error.
                        if (overrideChrono != IsoChronology.c || temporalChrono != null) {
                            for (ChronoField field : ChronoField.values()) {
                                if (field.isDateBased()) {
                                    if (temporal.isSupported(field)) {
                                        throw new DateTimeException("Invalid override chronology for temporal: " + overrideChrono + " " + temporal);
                                    }
                                }
                            }
                        }
                    }
                }
                // overrideDate stays null when there is no chronology override. The wrapper then
                // reads every field from the original temporal while still reporting
                // effectiveChrono and effectiveZone.
                temporal = new ChronoOverrideAccessor(overrideDate, temporal, effectiveChrono, effectiveZone);
            }
        }

        this.temporal = temporal;
        this.locale = formatter.b;
        this.decimalStyle = formatter.c;
    }

    public final Long getValue(TemporalField field) {
        try {
            return this.temporal.getLong(field);
        } catch (DateTimeException ex) {
            // Inside an optional section (positive depth), a field the temporal cannot supply
            // yields null instead of failing. At depth zero or below, the exception propagates.
            if (this.optionalDepth > 0) {
                return null;
            }
            throw ex;
        }
    }


    public final <R> R queryValue(TemporalQuery<R> query) {
        R troubleshoot = this.temporal.query(query);
        // A null query result is an error only at depth zero; at any other depth, null is returned
        // to the caller.
        if (troubleshoot == null && this.optionalDepth == 0) {
            throw new DateTimeException(android.support.v4.media.c_2.j("Unable to extract value: ").append(this.temporal.getClass()).toString());
        }
        return troubleshoot;
    }

    @Override
    public final String toString() {
        return this.temporal.toString();
    }
}
