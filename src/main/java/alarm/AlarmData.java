/*
 * Immutable value for one alarm: its notification title, an optional body and target, the trigger
 * time and a notification id. Only the title is checked for null at construction. Body and target
 * may be null, and equals compares them null-safely, so two alarms that both have null bodies
 * still match.
 */
package alarm;

import android.support.v4.media.c_2;
import android.support.v4.media.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmData {
    public final String body;
    public final int notiId;
    public final String target;
    public final String title;
    public final long triggerAt;

    /**
     * title must be non-null or the check throws before any field is set; the other arguments are
     * stored unchanged.
     */
    public AlarmData(String title, String body, String target, long triggerAt, int notiId) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.body = body;
        this.target = target;
        this.triggerAt = triggerAt;
        this.notiId = notiId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlarmData)) {
            return false;
        }
        AlarmData alarmData = (AlarmData) obj;
        if (!Intrinsics.areEqual(this.title, alarmData.title)) {
            return false;
        }
        String body = this.body;
        String otherBody = alarmData.body;
        if (!Intrinsics.areEqual(body, otherBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, alarmData.target)) {
            return false;
        }
        // triggerAt and notiId are primitives, so they are compared with == rather than through
        // the null-safe helper.
        if (this.triggerAt != alarmData.triggerAt) {
            return false;
        }
        return this.notiId == alarmData.notiId;
    }

    @Override
    public final int hashCode() {
        // The hash covers the same five fields that equals compares, so equal alarms hash equally;
        // keep both methods in step when adding a field.
        int bodyHash = d_2.b(this.body, this.title.hashCode() * 31, 31);
        return Integer.hashCode(this.notiId) + ((Long.hashCode(this.triggerAt) + d_2.b(this.target, bodyHash, 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = c_2.j("AlarmData(title=");
        sb.append(this.title);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(", triggerAt=");
        sb.append(this.triggerAt);
        sb.append(", notiId=");
        return d_2.g(sb, this.notiId, ')');
    }
}
