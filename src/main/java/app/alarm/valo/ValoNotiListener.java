/*
 * Declares a single callback that takes a ValoNotiPublisher payload.
 */
package app.alarm.valo;

import com.sysano.dakgg.common.alarm.valo.receiver.ValoNotiPublisher;

public interface ValoNotiListener {
    void onNotification(ValoNotiPublisher payload);
}
