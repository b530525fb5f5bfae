/*
 * A single listener class serves several click cases, chosen by kind when it is built. owner and
 * item are held as Object and cast inside onClick according to kind. For kind 5, owner must be a
 * RecordNotificationAdapter and item an FcmEntity, or the cast throws ClassCastException.
 */
package app.viewmodel.state;

import android.view.View;

import app.notification2.RecordNotificationAdapter;

import com.sysano.dakgg.data.model.local.fcm.FcmEntity;
import com.sysano.dakgg.data.model.local.fcm.NotificationDataEntity;
import com.sysano.dakgg.ui.intro.NotificationPresent;

/**
 * The row clicks the compiler merged into one listener, told apart by kind. Kind 5: a row of the
 * notification list opens its target through the main view model, as a push tapped in the app.
 */
public final class ServerClickListener implements View.OnClickListener {
    private final int kind;
    private final Object owner;
    private final Object item;

    public ServerClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 5) {
            // The game, target and target type are copied from the push's data into the
            // NotificationPresent that the view model handles.
            NotificationDataEntity data = ((FcmEntity) item).getData();
            ((RecordNotificationAdapter) owner).mainViewModel.handleFcmData(
                    new NotificationPresent(data.getGame(), data.getTarget(), data.getTargetType(), false));
        }
    }
}
