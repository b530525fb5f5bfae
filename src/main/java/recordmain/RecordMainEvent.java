/*
 * Defines the events of the record main screen as subclasses of one abstract type, each an
 * immutable value with field-by-field equals, hashCode and toString. One event syncs the LNB and
 * SNB tabs to a menu item and history entry; another carries a history entry, possibly null, after
 * a language change. Others carry a target for an in-app banner, an Intent for an outside-link
 * banner, and a visibility flag with a progress value for the progress bar.
 */
package recordmain;

import android.content.Intent;
import android.support.v4.media.c_2;
import android.support.v4.media.d_2;

import com.sysano.dakgg.ui.main.record.web.RecordMainViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.menu.model.MenuItemPresent;
import app.text.TaskHelper;

public abstract class RecordMainEvent {
    public RecordMainEvent() {
    }

    /**
     * Asks the screen to sync its LNB and SNB tabs to a menu item and a history entry; both are
     * required.
     */
    public static final class OnSyncLnbSnbTab extends RecordMainEvent {
        public final MenuItemPresent currentMenu;
        public final RecordMainViewModel.HistoryEntry history;

        public OnSyncLnbSnbTab(MenuItemPresent menu, RecordMainViewModel.HistoryEntry history) {
            super();
            // These checks throw on null, so both fields are non-null afterwards and hashCode can
            // call hashCode on them without guards.
            Intrinsics.checkNotNullParameter(menu, "currentMenu");
            Intrinsics.checkNotNullParameter(history, "history");
            this.currentMenu = menu;
            this.history = history;
        }

        @Override
        public final boolean equals(Object o) {
            // The same reference returns true at once; otherwise the other object must be an
            // OnSyncLnbSnbTab whose two fields both match.
            if (this != o) {
                if (!(o instanceof OnSyncLnbSnbTab)) {
                    return false;
                }
                OnSyncLnbSnbTab other = (OnSyncLnbSnbTab) o;
                if (!Intrinsics.areEqual(this.currentMenu, other.currentMenu)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.history, other.history)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Equals currentMenu's hash times 31 plus history's hash, following the field order of
            // equals.
            return this.history.hashCode() + (this.currentMenu.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = c_2.j("OnSyncLnbSnbTab(currentMenu=");
            builder.append(this.currentMenu);
            builder.append(", history=");
            builder.append(this.history);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class OnUpdateLanguage extends RecordMainEvent {
        public final RecordMainViewModel.HistoryEntry history;

        /**
         * Unlike OnSyncLnbSnbTab, history is not null-checked here, so null is an accepted value.
         */
        public OnUpdateLanguage(RecordMainViewModel.HistoryEntry historyEntry) {
            super();
            this.history = historyEntry;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof OnUpdateLanguage)) {
                    return false;
                }
                OnUpdateLanguage other = (OnUpdateLanguage) o;
                if (!Intrinsics.areEqual(this.history, other.history)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null history hashes to 0, which matches equals, where areEqual treats two nulls as
            // equal.
            RecordMainViewModel.HistoryEntry history = this.history;
            if (history == null) {
                return 0;
            }
            return history.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder builder = c_2.j("OnUpdateLanguage(history=");
            builder.append(this.history);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Carries the banner's target string; equals compares it through areEqual.
     */
    public static final class OnInAppBannerOpen extends RecordMainEvent {
        public final String target;

        public OnInAppBannerOpen(String target) {
            super();
            this.target = target;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof OnInAppBannerOpen)) {
                    return false;
                }
                OnInAppBannerOpen other = (OnInAppBannerOpen) o;
                if (!Intrinsics.areEqual(this.target, other.target)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.target.hashCode();
        }

        @Override
        public final String toString() {
            return TaskHelper.appendStringAndChar(c_2.j("OnInAppBannerOpen(target="), this.target, ')');
        }
    }

    /**
     * Carries the Intent for a banner that leads outside the screen; equality goes through the
     * Intent's own equals via areEqual.
     */
    public static final class OnOutLinkBannerOpen extends RecordMainEvent {
        public final Intent intent;

        public OnOutLinkBannerOpen(Intent intent) {
            super();
            this.intent = intent;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof OnOutLinkBannerOpen)) {
                    return false;
                }
                OnOutLinkBannerOpen other = (OnOutLinkBannerOpen) o;
                if (!Intrinsics.areEqual(this.intent, other.intent)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.intent.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder builder = c_2.j("OnOutLinkBannerOpen(intent=");
            builder.append(this.intent);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Carries the progress bar's visibility and value; progress is stored as given, with no range
     * check.
     */
    public static final class OnUpdateProgressBar extends RecordMainEvent {
        public final boolean isVisible;
        public final int progress;

        public OnUpdateProgressBar(boolean isVisible, int progress) {
            super();
            this.isVisible = isVisible;
            this.progress = progress;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof OnUpdateProgressBar)) {
                    return false;
                }
                OnUpdateProgressBar other = (OnUpdateProgressBar) o;
                // Visibility is compared first; once it matches, the result is simply whether
                // progress matches.
                if (this.isVisible != other.isVisible) {
                    return false;
                }
                return this.progress == other.progress;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: isVisible true with progress 40 gives 1 * 31 + 40 = 71, since
            // Integer.hashCode returns the value itself; false with 40 gives 40.
            int visibleHash = this.isVisible ? 1 : 0;
            return Integer.hashCode(this.progress) + (visibleHash * 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = c_2.j("OnUpdateProgressBar(isVisible=");
            builder.append(this.isVisible);
            builder.append(", progress=");
            return d_2.g(builder, this.progress, ')');
        }
    }
}
