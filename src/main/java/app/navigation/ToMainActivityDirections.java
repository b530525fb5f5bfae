/*
 * Describes the navigation action R.id.toMainActivity, carrying an optional NotificationPresent
 * under the argument key "fcmData". The navigation library reads the action through getActionId
 * and getArguments. equals and hashCode depend only on fcmData, because every instance has the
 * same action id.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.c_2;

import androidx.navigation.NavDirections;

import com.sysano.dakgg.R;
import com.sysano.dakgg.ui.intro.NotificationPresent;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ToMainActivityDirections implements NavDirections {
    public final NotificationPresent fcmData;
    public final int actionId;

    public ToMainActivityDirections() {
        // With no notification, fcmData is null, and that null still goes into the bundle under
        // "fcmData" when a supported type is found.
        this(null);
    }

    public ToMainActivityDirections(NotificationPresent fcmData) {
        this.fcmData = fcmData;
        this.actionId = R.id.toMainActivity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ToMainActivityDirections)) {
                return false;
            }
            ToMainActivityDirections other = (ToMainActivityDirections) o;
            if (!Intrinsics.areEqual(this.fcmData, other.fcmData)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tried before Serializable; if NotificationPresent is neither, the bundle
        // comes back empty and the destination gets no fcmData key.
        if (Parcelable.class.isAssignableFrom(NotificationPresent.class)) {
            bundle.putParcelable("fcmData", this.fcmData);
        } else if (Serializable.class.isAssignableFrom(NotificationPresent.class)) {
            bundle.putSerializable("fcmData", (Serializable) (Object) this.fcmData);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        NotificationPresent notificationPresent = this.fcmData;
        return notificationPresent == null ? 0 : notificationPresent.hashCode();
    }

    @Override
    public final String toString() {
        return c_2.j("ToMainActivity(fcmData=").append(this.fcmData).append(')').toString();
    }
}
