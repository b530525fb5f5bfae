/*
 * Events for a browser screen. Cleared carries no data and is shared through its instance field.
 * OnExternalBrowser holds a non-null URL string, and OnUpdateProgress pairs a visibility flag with
 * an integer progress. The last two compare, hash and print by their fields.
 */
package app.ui.valo;

import kotlin.jvm.internal.Intrinsics;

public abstract class BrowserEvent {

    public static final class Cleared extends BrowserEvent {
        /**
         * Only reference equality applies here, so comparisons should use this shared instance.
         */
        public static final Cleared instance = new Cleared();
    }

    public static final class OnExternalBrowser extends BrowserEvent {
        public final String url;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnExternalBrowser)) {
                return false;
            }
            OnExternalBrowser onExternalBrowser = (OnExternalBrowser) obj;
            // URLs compare by text, so two events built from equal strings are equal.
            if (!Intrinsics.areEqual(this.url, onExternalBrowser.url)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("OnExternalBrowser(url=");
            sb.append(this.url);
            sb.append(')');
            return sb.toString();
        }

        public OnExternalBrowser(String url) {
            super();
            // A null URL throws with the name url, which keeps hashCode from failing later.
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }
    }

    public static final class OnUpdateProgress extends BrowserEvent {
        public final boolean isVisible;
        public final int progress;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnUpdateProgress)) {
                return false;
            }
            OnUpdateProgress onUpdateProgress = (OnUpdateProgress) obj;
            if (this.isVisible != onUpdateProgress.isVisible) {
                return false;
            }
            return this.progress == onUpdateProgress.progress;
        }

        @Override
        public final int hashCode() {
            boolean z = this.isVisible;
            if (z) {
                z = true;
            }
            // The flag counts as 1 or 0 and is weighted by 31 before the progress is added.
            // Visible with progress 40 gives 31 + 40 = 71, and hidden with progress 40 gives 40.
            return Integer.hashCode(this.progress) + ((z ? 1 : 0) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("OnUpdateProgress(isVisible=");
            sb.append(this.isVisible);
            sb.append(", progress=");
            sb.append(this.progress);
            sb.append(')');
            return sb.toString();
        }

        /**
         * Neither value is checked, so progress holds whatever range the caller uses.
         */
        public OnUpdateProgress(boolean z, int i) {
            this.isVisible = z;
            this.progress = i;
        }
    }
}
