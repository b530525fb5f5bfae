/*
 * Compares MatchSchedule items by start date and time through DateTimes.compare, e.g. to sort
 * matches. Passing any other type fails with ClassCastException.
 */
package app.util.sort;

import app.util.time.DateTimes;

import com.sysano.dakgg.domain.model.remote.esports.lol.MatchSchedule;

import java.util.Comparator;

public final class MatchScheduleComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return DateTimes.compare(((MatchSchedule) obj).getStartDateTime(), ((MatchSchedule) obj2).getStartDateTime());
    }
}
