/*
 * Logs the inventory entry at the stored index when the insert task succeeds; the task result
 * itself is ignored.
 */
package app.inventory.sync;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

public final class InsertSuccessListener implements OnSuccessListener {
    public final List inventoryList;
    public final int index;

    public InsertSuccessListener(ArrayList inventoryList, int i) {
        super();
        this.inventoryList = (List) inventoryList;
        this.index = i;
    }

    @Override
    public final void onSuccess(Object result) {
        Intrinsics.checkNotNullParameter((List) inventoryList, "$inventoryList");
        // Reads the list when the callback runs, not when the listener was built, since only a
        // reference to it is kept.
        AppLogger.instance.info("insert Success data: " + inventoryList.get(index));
    }

}
