/*
 * Events a timer publishes: an idle marker with one shared instance, or an update carrying the
 * time text to display.
 */
package app.bundle;

import java.util.Objects;

public abstract class TimerEvent {
    public static final class TimerIdle extends TimerEvent {
        /**
         * TimerIdle has no equals override, so checks against this instance work by identity.
         */
        public static final TimerEvent.TimerIdle TIMER_IDLE = new TimerEvent.TimerIdle();

        public TimerIdle() {}
    }

    public static final class OnUpdateTimer extends TimerEvent {
        /**
         * Preformatted text; nothing here parses or validates it.
         */
        public final String time;

        public OnUpdateTimer(String time) {
            this.time = time;
        }

        @Override
        public String toString() {
            return "OnUpdateTimer(time=" + this.time + ')';
        }

        @Override
        public int hashCode() {
            // Hashes only time, the one field equals compares, so equal events hash alike.
            return this.time.hashCode();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof TimerEvent.OnUpdateTimer)) {
                return false;
            } else {
                TimerEvent.OnUpdateTimer other = (TimerEvent.OnUpdateTimer) o;
                if (!Objects.equals(this.time, other.time)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }
}
