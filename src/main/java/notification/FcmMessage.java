/*
 * Immutable value for one received push message: the document id it came from, optional display
 * content and payload, a creation time and an isNew flag. equals and hashCode cover all five
 * fields and allow null content or payload. toString labels the value Fcm.
 */
package notification;

import android.support.v4.media.c_2;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.text.TaskHelper;

public final class FcmMessage {
    public final Date createdDate;
    public final NotificationData data;
    public final String documentId;
    public final boolean isNew;
    public final NotificationContent notification;

    /**
     * Shorthand that marks the message as new.
     */
    public FcmMessage(String documentId, NotificationContent notification, NotificationData data, Date createdDate) {
        this(documentId, notification, data, createdDate, true);
    }

    public FcmMessage(String documentId, NotificationContent notification, NotificationData data, Date createdDate, boolean isNew) {
        // documentId and createdDate must be non-null and are checked before any field is set;
        // notification and data are not checked.
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(createdDate, "createdDate");
        this.documentId = documentId;
        this.notification = notification;
        this.data = data;
        this.createdDate = createdDate;
        this.isNew = isNew;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FcmMessage)) {
            return false;
        }
        FcmMessage fcmMessage = (FcmMessage) obj;
        if (!Intrinsics.areEqual(this.documentId, fcmMessage.documentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notification, fcmMessage.notification)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, fcmMessage.data)) {
            return false;
        }
        // Dates compare through Date.equals, so two messages match only when their timestamps
        // agree to the millisecond.
        if (!Intrinsics.areEqual(this.createdDate, fcmMessage.createdDate)) {
            return false;
        }
        // isNew takes part in equality, so otherwise identical messages with different flags count
        // as different.
        return this.isNew == fcmMessage.isNew;
    }

    @Override
    public final int hashCode() {
        // notification and data may be null; a null part hashes as 0, consistent with equals, which
        // accepts nulls.
        return (this.isNew ? 1 : 0) + ((this.createdDate.hashCode() + (((this.data == null ? 0 : this.data.hashCode()) + (((this.notification == null ? 0 : this.notification.hashCode()) + (this.documentId.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = c_2.j("Fcm(documentId=");
        sb.append(this.documentId);
        sb.append(", notification=");
        sb.append(this.notification);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", createdDate=");
        sb.append(this.createdDate);
        sb.append(", isNew=");
        return TaskHelper.appendBooleanAndChar(sb, this.isNew, ')');
    }
}
