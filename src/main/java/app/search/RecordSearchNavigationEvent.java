/*
 * The navigation events of the record-search screen, as nested final subclasses. Empty,
 * OnBackPressClick and OnHistoryLoad carry no data; each holds an always-null field, so any two
 * instances of the same class are equal and hash to 0. OnWebViewLoad carries a
 * RecordHistoryEntity, and its equality, hash and text all come from that entity.
 */
package app.search;

import com.sysano.dakgg.data.model.local.history.RecordHistoryEntity;

import kotlin.jvm.internal.Intrinsics;

public abstract class RecordSearchNavigationEvent {
    public static final class Empty extends RecordSearchNavigationEvent {
        /**
         * Always null, so every Empty equals every other Empty.
         */
        public final Void nothing = null;

        /**
         * The argument is ignored; the no-argument constructor passes 0.
         */
        public Empty(int i) {}

        public Empty() {
            this(0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RecordSearchNavigationEvent.Empty)) {
                return false;
            }
            RecordSearchNavigationEvent.Empty other = (RecordSearchNavigationEvent.Empty) o;
            // Intrinsics.areEqual treats two nulls as equal, so this check always passes for two
            // instances.
            if (!Intrinsics.areEqual(nothing, other.nothing)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Void nothing = this.nothing;
            return nothing == null ? 0 : nothing.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Empty(nothing=").append(nothing).append(')').toString();
        }
    }

    public static final class OnBackPressClick extends RecordSearchNavigationEvent {
        /**
         * Always null, so all OnBackPressClick instances compare equal and hash to 0.
         */
        public final Void nothing = null;

        public OnBackPressClick(int i) {}

        public OnBackPressClick() {
            this(0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RecordSearchNavigationEvent.OnBackPressClick)) {
                return false;
            }
            RecordSearchNavigationEvent.OnBackPressClick other = (RecordSearchNavigationEvent.OnBackPressClick) o;
            if (!Intrinsics.areEqual(nothing, other.nothing)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Void nothing = this.nothing;
            return nothing == null ? 0 : nothing.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("OnBackPressClick(nothing=").append(nothing).append(')').toString();
        }
    }

    public static final class OnWebViewLoad extends RecordSearchNavigationEvent {
        /**
         * Must be non-null: hashCode calls its hashCode directly and would throw a
         * NullPointerException on null.
         */
        public final RecordHistoryEntity recordHistory;

        public OnWebViewLoad(RecordHistoryEntity recordHistory) {
            this.recordHistory = recordHistory;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RecordSearchNavigationEvent.OnWebViewLoad)) {
                return false;
            }
            RecordSearchNavigationEvent.OnWebViewLoad other = (RecordSearchNavigationEvent.OnWebViewLoad) o;
            // Equality depends entirely on RecordHistoryEntity.equals.
            if (!Intrinsics.areEqual(recordHistory, other.recordHistory)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Unlike the data-free events, this has no null guard.
            return recordHistory.hashCode();
        }

        @Override
        public final String toString() {
            // The entity's own toString is embedded, for example
            // "OnWebViewLoad(recordHistory=...)".
            return new StringBuilder("OnWebViewLoad(recordHistory=").append(recordHistory).append(')').toString();
        }
    }

    public static final class OnHistoryLoad extends RecordSearchNavigationEvent {
        /**
         * Always null, so all OnHistoryLoad instances compare equal.
         */
        public final Void nothing = null;

        public OnHistoryLoad(int i) {}

        public OnHistoryLoad() {
            this(0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RecordSearchNavigationEvent.OnHistoryLoad)) {
                return false;
            }
            RecordSearchNavigationEvent.OnHistoryLoad other = (RecordSearchNavigationEvent.OnHistoryLoad) o;
            if (!Intrinsics.areEqual(nothing, other.nothing)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Void nothing = this.nothing;
            // Always takes the null branch and returns 0.
            return nothing == null ? 0 : nothing.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("OnHistoryLoad(nothing=").append(nothing).append(')').toString();
        }
    }
}
