/*
 * One type that is both a temporal accessor and adjuster.
 */
package datetime;

import temporal.TemporalAccessor;
import temporal.TemporalAdjuster;

public interface DateTimeAccessor extends TemporalAccessor, TemporalAdjuster {
}
