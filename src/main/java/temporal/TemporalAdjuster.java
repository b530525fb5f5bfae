/*
 * One operation that maps a Temporal to an adjusted Temporal.
 */
package temporal;

public interface TemporalAdjuster {

    Temporal adjustInto(Temporal temporal);
}
