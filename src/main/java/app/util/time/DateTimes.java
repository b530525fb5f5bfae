/*
 * Compares the strings as numbers rather than as text, so "900" sorts before "1000".
 */
package app.util.time;

/**
 * Compares the epoch-millisecond timestamps (as strings) of the esports schedule.
 */
public final class DateTimes {
    private DateTimes() {
    }

    /** Earlier first; a value that is not a number counts as 0, so it sorts before every date. */
    public static int compare(String first, String second) {
        return Long.compare(toMillis(first), toMillis(second));
    }

    private static long toMillis(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            // Null, empty or non-numeric input, such as "tbd", becomes 0 here instead of throwing.
            return 0L;
        }
    }
}
