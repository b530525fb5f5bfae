/*
 * Immutable payload of a notification: a game code, a target with its type, and whether the app
 * was in the background. All three strings are required non-null. equals, hashCode and toString
 * cover all four fields.
 */
package notification;

import android.support.v4.media.c_2;
import android.support.v4.media.d_2;

import kotlin.jvm.internal.Intrinsics;

import app.text.TaskHelper;

public final class NotificationData {
    public final String gameCode;
    public final boolean isAppInBackground;
    public final String target;
    public final String targetType;

    /**
     * A null string argument throws at its check, before any later field is assigned.
     */
    public NotificationData(String gameCode, String target, String targetType, boolean isAppInBackground) {
        Intrinsics.checkNotNullParameter(gameCode, "gameCode");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(targetType, "targetType");
        this.gameCode = gameCode;
        this.target = target;
        this.targetType = targetType;
        this.isAppInBackground = isAppInBackground;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationData)) {
            return false;
        }
        NotificationData notificationData = (NotificationData) obj;
        if (!Intrinsics.areEqual(this.gameCode, notificationData.gameCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, notificationData.target)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetType, notificationData.targetType)) {
            return false;
        }
        // The flag is a primitive boolean, so it is compared with ==.
        return this.isAppInBackground == notificationData.isAppInBackground;
    }

    @Override
    public final int hashCode() {
        // The background flag adds 1 or 0 on top of the hash of the three strings, so two payloads
        // that differ only in that flag hash one apart.
        return (this.isAppInBackground ? 1 : 0) + d_2.b(this.targetType, d_2.b(this.target, this.gameCode.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = c_2.j("NotificationData(gameCode=");
        sb.append(this.gameCode);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(", targetType=");
        sb.append(this.targetType);
        sb.append(", isAppInBackground=");
        return TaskHelper.appendBooleanAndChar(sb, this.isAppInBackground, ')');
    }
}
