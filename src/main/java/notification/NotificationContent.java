/*
 * Immutable pair of a notification's title and body, both required non-null, with value equality
 * over the two fields and a readable toString prefixed Notification.
 */
package notification;

import android.support.v4.media.c_2;

import kotlin.jvm.internal.Intrinsics;

import app.text.TaskHelper;

public final class NotificationContent {

    public final String body;
    public final String title;

    public NotificationContent(String title, String body) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        this.title = title;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationContent)) {
            return false;
        }
        NotificationContent notificationContent = (NotificationContent) obj;
        return Intrinsics.areEqual(this.title, notificationContent.title) && Intrinsics.areEqual(this.body, notificationContent.body);
    }

    @Override
    public final int hashCode() {
        // Both fields are non-null by construction, so they are hashed directly. Equal title and
        // body give equal hashes: for example, title a and body a give 97 + 97*31 = 3104.
        return this.body.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = c_2.j("Notification(title=");
        sb.append(this.title);
        sb.append(", body=");
        return TaskHelper.appendStringAndChar(sb, this.body, ')');
    }
}
