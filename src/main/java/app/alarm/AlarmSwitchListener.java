/*
 * Forwards a compound button's checked change to a static AlarmActivity handler chosen by kind. A
 * kind of 0 goes to the push handler and any other value goes to the bundle-update handler. The
 * handler receives the stored activity, the button and the new checked state.
 */
package app.alarm;

import android.widget.CompoundButton;

import com.sysano.dakgg.ui.setting.alarm.AlarmActivity;

public final class AlarmSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AlarmActivity activity;

    public AlarmSwitchListener(AlarmActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final int kind;
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind){
            case 0:  AlarmActivity.onPushChanged(activity, buttonView, isChecked);  break;
            default: AlarmActivity.onBundleUpdateChanged(activity, buttonView, isChecked); break;
        }
    }
}
