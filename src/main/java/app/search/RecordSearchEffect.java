/*
 * A closed set of record-search effects, each a nested final subclass. OnTextRemoveClick and
 * OnSupportLoadClick carry no data, so any two instances of the same class are equal and hash to
 * 0. OnSupportItemClick carries an index and compares by it.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

public abstract class RecordSearchEffect {
    public static final class OnTextRemoveClick extends RecordSearchEffect {
        /**
         * Always null, so equals always matches another instance of this class and hashCode is
         * always 0.
         */
        public final Void nothing = null;

        /**
         * The int is ignored; the no-argument constructor delegates here with 0.
         */
        public OnTextRemoveClick(int i) {}

        public OnTextRemoveClick() {
            this(0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RecordSearchEffect.OnTextRemoveClick)) {
                return false;
            }
            RecordSearchEffect.OnTextRemoveClick other = (RecordSearchEffect.OnTextRemoveClick) o;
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
            // Always yields "OnTextRemoveClick(nothing=null)".
            return new StringBuilder("OnTextRemoveClick(nothing=").append(nothing).append(')').toString();
        }
    }

    public static final class OnSupportLoadClick extends RecordSearchEffect {
        /**
         * Always null, so every OnSupportLoadClick equals every other one.
         */
        public final Void nothing = null;

        /**
         * The argument is unused; it only gives the no-argument constructor something to delegate
         * to.
         */
        public OnSupportLoadClick(int i) {}

        public OnSupportLoadClick() {
            this(0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RecordSearchEffect.OnSupportLoadClick)) {
                return false;
            }
            RecordSearchEffect.OnSupportLoadClick other = (RecordSearchEffect.OnSupportLoadClick) o;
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
            return new StringBuilder("OnSupportLoadClick(nothing=").append(nothing).append(')').toString();
        }
    }

    public static final class OnSupportItemClick extends RecordSearchEffect {
        public final int supportItemIndex;

        /**
         * The index is stored without a range check, so the receiver must validate it against its
         * list.
         */
        public OnSupportItemClick(int supportItemIndex) {
            this.supportItemIndex = supportItemIndex;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RecordSearchEffect.OnSupportItemClick)) {
                return false;
            }
            RecordSearchEffect.OnSupportItemClick other = (RecordSearchEffect.OnSupportItemClick) o;
            // Two clicks on the same index are equal, even though they are separate events.
            return supportItemIndex == other.supportItemIndex;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the value itself, so index 3 hashes to 3.
            return Integer.hashCode(supportItemIndex);
        }

        @Override
        public final String toString() {
            return new StringBuilder("OnSupportItemClick(supportItemIndex=").append(supportItemIndex).append(')').toString();
        }
    }
}
