/*
 * Queries a ZoneId by passing itself to the accessor's query method and casting the result.
 */
package temporal;

import org.threeten.bp.ZoneId;

public final class ZoneIdQuery implements TemporalQuery<ZoneId> {
    @Override
    public final ZoneId queryFrom(TemporalAccessor temporalAccessor) {
        return (ZoneId) temporalAccessor.query(this);
    }
}
