/*
 * Immutable push-response record. Its only constructor sets every string field to an empty value
 * and createdDate to 0.0, so every instance starts out identical to every other. The fields are
 * declared after the methods. equals and hashCode both take in all six declared fields.
 */
package notification;

import android.support.v4.media.d_2;

import kotlin.jvm.internal.Intrinsics;

import app.text.TaskHelper;

public final class ResponseFcm {

    public final String body;
    /**
     * Held as a double, not a Date as in FcmMessage.
     */
    public final double createdDate;

    public ResponseFcm() {
        this.createdDate = 0.0;
        this.targetType = "";
        this.title = "";
        this.body = "";
        this.target = "";
        this.languageCode = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseFcm)) {
            return false;
        }
        ResponseFcm responseFcm = (ResponseFcm) obj;
        responseFcm.getClass();
        // createdDate is boxed and compared through Double.equals, so NaN matches NaN while 0.0
        // and -0.0 do not.
        return Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual(Double.valueOf(this.createdDate), Double.valueOf(responseFcm.createdDate)) && Intrinsics.areEqual(this.targetType, responseFcm.targetType) && Intrinsics.areEqual(this.title, responseFcm.title) && Intrinsics.areEqual(this.body, responseFcm.body) && Intrinsics.areEqual(this.target, responseFcm.target) && Intrinsics.areEqual(this.languageCode, responseFcm.languageCode);
    }

    @Override
    public final int hashCode() {
        // Covers the same six declared fields that equals compares, so equal responses hash
        // equally.
        return this.languageCode.hashCode() + d_2.b(this.target, d_2.b(this.body, d_2.b(this.title, d_2.b(this.targetType, (Double.hashCode(this.createdDate) + (0 * 31)) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResponseFcm(gameSelection=");
        sb.append((Object) null);
        sb.append(", createdDate=");
        sb.append(this.createdDate);
        sb.append(", targetType=");
        sb.append(this.targetType);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(", languageCode=");
        return TaskHelper.appendStringAndChar(sb, this.languageCode, ')');
    }

    public final String languageCode;
    public final String target;
    public final String targetType;
    public final String title;
}
