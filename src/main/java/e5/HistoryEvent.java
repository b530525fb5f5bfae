/*
 * Defines two event types, onHistoryAllRemove and showHistoryAllRemoveDialog, under one abstract
 * base, each shaped like a data class with a single field. That field, nothing, is a Void that is
 * always null. Any two instances of the same subclass are therefore equal, hash to 0 and print the
 * same text, while instances of different subclasses never compare equal.
 */
package e5;

import kotlin.jvm.internal.Intrinsics;

public abstract class HistoryEvent {

    public static final class onHistoryAllRemove extends HistoryEvent {
        public final Void nothing = null;

        /**
         * The int argument is ignored; the no-argument constructor passes 0 only so that it can
         * delegate here.
         */
        public onHistoryAllRemove(int i) {
        }

        public onHistoryAllRemove() {
            this(0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (other instanceof onHistoryAllRemove == false) return false;

            final onHistoryAllRemove o = (onHistoryAllRemove) other;

            // Both fields are always null, so this check always passes and equality comes down to
            // the type test.
            if (Intrinsics.areEqual(this.nothing, o.nothing) == false) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            return this.nothing == null ? 0 : this.nothing.hashCode();
        }

        @Override
        public final String toString() {
            return android.support.v4.media.c_2.j("OnHistoryAllRemove(nothing=").append(this.nothing).append(')')
                    .toString();
        }
    }

    public static final class showHistoryAllRemoveDialog extends HistoryEvent {
        public final Void nothing = null;

        /**
         * As in the other subclass, the int argument has no effect.
         */
        public showHistoryAllRemoveDialog(int i) {
        }

        public showHistoryAllRemoveDialog() {
            this(0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (other instanceof showHistoryAllRemoveDialog == false) return false;

            final showHistoryAllRemoveDialog o = (showHistoryAllRemoveDialog) other;

            if (Intrinsics.areEqual(this.nothing, o.nothing) == false) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            return this.nothing == null ? 0 : this.nothing.hashCode();
        }

        @Override
        public final String toString() {
            return android.support.v4.media.c_2.j("ShowHistoryAllRemoveDialog(nothing=").append(this.nothing).append(')')
                    .toString();
        }
    }

}
