/*
 * Defines four action types under one abstract base. Refresh and Dismiss are single shared
 * instances without equals overrides, so they compare by identity. OnUpdateTimer carries a time
 * string and OnImageDownload carries a file, and each is compared, hashed and printed by that one
 * field.
 */
package e6;

import java.io.File;

import app.text.TaskHelper;
import kotlin.jvm.internal.Intrinsics;

public abstract class NightMarketAction {

    public static final class Refresh extends NightMarketAction {
        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class Dismiss extends NightMarketAction {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class OnUpdateTimer extends NightMarketAction {
        public final String time;

        public OnUpdateTimer(String time) {
            // time is stored without a null check, but hashCode calls time.hashCode directly, so
            // hashing requires a non-null time.
            this.time = time;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (other instanceof OnUpdateTimer == false) return false;

            final OnUpdateTimer o = (OnUpdateTimer) other;

            // Two timers are equal when their time strings are equal, so the same text posted
            // twice gives equal actions.
            if (Intrinsics.areEqual(this.time, o.time) == false) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            return this.time.hashCode();
        }

        @Override
        public final String toString() {
            return TaskHelper.appendClosing(android.support.v4.media.c_2.j("OnUpdateTimer(time="), this.time, ')');
        }
    }

    public static final class OnImageDownload extends NightMarketAction {
        public final File file;

        public OnImageDownload(File file) {
            // A null file is rejected at construction, so hashCode can dereference it without a
            // null check.
            Intrinsics.checkNotNullParameter(file, "file");

            this.file = file;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (other instanceof OnImageDownload == false) return false;

            final OnImageDownload o = (OnImageDownload) other;

            // File equality compares path names, not file contents.
            if (Intrinsics.areEqual(this.file, o.file) == false) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            return this.file.hashCode();
        }

        @Override
        public final String toString() {
            return android.support.v4.media.c_2.j("OnImageDownload(file=").append(this.file).append(')').toString();
        }
    }

}
