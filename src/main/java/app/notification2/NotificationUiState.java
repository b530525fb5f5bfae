/*
 * Holds one screen state: a list of record notifications paired with an action, with equality by
 * value. The no-argument and int constructors both give an empty list with the shared NoAction
 * instance. copy keeps the action and swaps in a new list. equals and hashCode use both fields, so
 * two states with equal lists and equal actions compare equal and hash alike.
 */
package app.notification2;

import com.sysano.dakgg.data.model.local.fcm.RecordNotification;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationUiState {
    public final List<RecordNotification> fcmList;
    public final NotificationAction action;

    public NotificationUiState() {
        this(0);
    }

    /**
     * The int argument is ignored, so every call yields the same empty default state.
     */
    public NotificationUiState(int defaults) {
        this(CollectionsKt.emptyList(), NotificationAction.NoAction.noAction);
    }

    public NotificationUiState(List<? extends RecordNotification> fcmList, NotificationAction action) {
        Intrinsics.checkNotNullParameter(fcmList, "fcmList");
        Intrinsics.checkNotNullParameter(action, "action");
        // The caller's list is stored by reference, not copied, and the wildcard type is narrowed
        // by an unchecked cast.
        this.fcmList = (List<RecordNotification>) fcmList;
        this.action = action;
    }

    // Copy of the given state with a new list and the same action.
    public static NotificationUiState copy(NotificationUiState state, List fcmList) {
        NotificationAction action = state.action;
        return new NotificationUiState(fcmList, action);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.c_2.j("NotificationUiState(fcmList=").append(fcmList).append(", action=").append(action).append(')').toString();
    }

    @Override
    public final int hashCode() {
        int result = fcmList.hashCode();
        // Combines the two field hashes as 31 * listHash + actionHash, which matches the two
        // fields that equals compares.
        result = ((result * 31) + action.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationUiState)) return false;
        NotificationUiState state = (NotificationUiState) other;
        if (!Intrinsics.areEqual(fcmList, state.fcmList)) {
            return false;
        }
        if (!Intrinsics.areEqual(action, state.action)) {
            return false;
        }
        return true;
    }
}
