/*
 * Lists five schedule status markers, each a field-less subclass with one shared INSTANCE.
 * ScheduleState keeps one as its status and starts with Loading. None of them overrides equals, so
 * ScheduleState compares statuses by identity, which works as long as only the INSTANCE objects
 * are used.
 */
package esports.schedule.state;

public abstract class ScheduleIntent {
    /**
     * This is the status given by ScheduleState's no-argument and int constructors.
     */
    public static final class Loading extends ScheduleIntent {
        public static final ScheduleIntent.Loading INSTANCE = new ScheduleIntent.Loading();
    }

    public static final class LoadStarted extends ScheduleIntent {
        public static final ScheduleIntent.LoadStarted INSTANCE = new ScheduleIntent.LoadStarted();
    }

    public static final class MonthLoaded extends ScheduleIntent {
        public static final ScheduleIntent.MonthLoaded INSTANCE = new ScheduleIntent.MonthLoaded();
    }

    public static final class MonthUpdated extends ScheduleIntent {
        public static final ScheduleIntent.MonthUpdated INSTANCE = new ScheduleIntent.MonthUpdated();
    }

    public static final class LoadFailed extends ScheduleIntent {
        public static final ScheduleIntent.LoadFailed INSTANCE = new ScheduleIntent.LoadFailed();
    }
}
