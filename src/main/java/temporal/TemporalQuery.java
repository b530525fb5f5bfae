/*
 * A single strategy that extracts a typed result from a TemporalAccessor.
 */
package temporal;

public interface TemporalQuery<R> {

    R queryFrom(TemporalAccessor temporal);
}
