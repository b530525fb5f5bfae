/*
 * Sends switch toggles to one of two screens through a single listener class, with the screen
 * chosen by the kind fixed at construction. The target is cast to that screen's type only when a
 * toggle happens. A target that doesn't match its kind therefore fails with a ClassCastException
 * at that moment, not when the listener is built.
 */
package app.listeners2;

import android.widget.CompoundButton;

import com.sysano.dakgg.ui.main.tft.widget.PrilaZaFragment;
import com.sysano.dakgg.ui.setting.alarm.AlarmActivity;

public final class AlarmCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Typed as Object so one class can serve both the fragment and the activity.
     */
    public final Object target;

    public AlarmCheckedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 forwards to the TFT widget fragment, any other kind to the alarm settings screen.
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                PrilaZaFragment.onWidgetSwitchChanged((PrilaZaFragment) target, buttonView, isChecked);
                return;
            default:
                AlarmActivity.onDailyUpdateChanged((AlarmActivity) target, buttonView, isChecked);
                return;
        }
    }
}
