/*
 * Moves a date-time to a target day of the week, forward on even modes and backward on odd modes.
 * Modes below 2 leave a date already on the target day as it is, while modes 2 and above move it a
 * full week.
 */
package temporal;

import util.Checks;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

public final class DayOfWeekAdjuster implements TemporalAdjuster {

    /**
     * ISO day number, 1 for Monday through 7 for Sunday.
     */
    public final int dayOfWeekValue;

    public final int mode;

    public DayOfWeekAdjuster(int mode, DayOfWeek dayOfWeek) {
        Checks.requireNonNull(dayOfWeek, "dayOfWeek");
        this.mode = mode;
        this.dayOfWeekValue = dayOfWeek.getValue();
    }

    @Override
    public final Temporal adjustInto(Temporal temporal) {
        int currentDay = temporal.get(ChronoField.DAY_OF_WEEK);
        int mode = this.mode;
        // For modes 2 and 3 the same day falls through: diff is 0, so the date moves 7 days.
        if (mode < 2 && currentDay == this.dayOfWeekValue) {
            return temporal;
        }
        if ((mode & 1) == 0) {
            int diff = currentDay - this.dayOfWeekValue;
            // Example: current Wednesday (3), target Monday (1): diff 2, add 5 days. Current
            // Monday, target Wednesday: diff -2, add 2 days.
            return temporal.plusUnit(diff >= 0 ? 7 - diff : -diff, ChronoUnit.DAYS);
        }
        // Odd modes reverse the subtraction and step backward through plus instead of plusUnit.
        int diff = this.dayOfWeekValue - currentDay;
        // Example: current Wednesday (3), target Monday (1): diff -2, go back 2 days. Current
        // Monday, target Wednesday: diff 2, go back 5 days.
        return temporal.plus(-((long) (diff >= 0 ? 7 - diff : -diff)), ChronoUnit.DAYS);
    }
}
