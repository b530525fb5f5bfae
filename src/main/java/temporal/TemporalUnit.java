/*
 * A unit that can add amounts to a Temporal and measure between two.
 */
package temporal;

public interface TemporalUnit {

    boolean isDateBased();

    <R extends Temporal> R addTo(R temporal, long amount);

    long between(Temporal temporal1Inclusive, Temporal temporal2Exclusive);
}
