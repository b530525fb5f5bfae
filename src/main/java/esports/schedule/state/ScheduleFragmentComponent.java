/*
 * Declares a single callback, onScheduleChanged, that accepts a ScheduleFragment.
 */
package esports.schedule.state;

import com.sysano.dakgg.ui.main.esports.lol.schedule.ScheduleFragment;

public interface ScheduleFragmentComponent {
    void onScheduleChanged(ScheduleFragment fragment);
}
