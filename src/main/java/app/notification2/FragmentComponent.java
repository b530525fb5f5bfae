/*
 * Declares one hook, attachTo, which receives a NotificationFragment.
 */
package app.notification2;

import com.sysano.dakgg.ui.notification.NotificationFragment;

public interface FragmentComponent {

    void attachTo(NotificationFragment newFragment);
}
