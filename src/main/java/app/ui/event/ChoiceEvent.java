/*
 * Closed set of two choice events carrying no data. Each is shaped like a data class around a Void
 * field, which can only hold null. As a result, all instances of one variant compare equal, hash
 * to 0 and print with nothing=null. An OnChoiceOrder never equals an OnChoiceMain, because each
 * equals checks for its own final class.
 */
package app.ui.event;

import kotlin.jvm.internal.Intrinsics;

public abstract class ChoiceEvent {

    public static final class OnChoiceOrder extends ChoiceEvent {
        public final Void nothing = null;

        @Override
        public final int hashCode() {
            Void value = this.nothing;
            // The field is always null, so this branch is always taken and every instance hashes
            // to 0.
            if (value == null) {
                return 0;
            }
            return value.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("OnChoiceOrder(nothing=");
            sb.append(this.nothing);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnChoiceOrder)) {
                return false;
            }
            OnChoiceOrder onChoiceOrder = (OnChoiceOrder) obj;
            // Both sides hold null, so any two OnChoiceOrder instances pass this check.
            if (!Intrinsics.areEqual(this.nothing, onChoiceOrder.nothing)) {
                return false;
            }
            return true;
        }

        /**
         * Delegates to the int constructor, which ignores its argument, so both constructors build
         * identical events.
         */
        public OnChoiceOrder() {
            this(0);
        }

        public OnChoiceOrder(int i) {
        }
    }

    /**
     * Mirrors OnChoiceOrder: equality depends on the class alone, and both constructors give the
     * same event.
     */
    public static final class OnChoiceMain extends ChoiceEvent {
        public final Void nothing = null;

        @Override
        public final int hashCode() {
            Void value = this.nothing;
            if (value == null) {
                return 0;
            }
            return value.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("OnChoiceMain(nothing=");
            sb.append(this.nothing);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnChoiceMain)) {
                return false;
            }
            OnChoiceMain onChoiceMain = (OnChoiceMain) obj;
            if (!Intrinsics.areEqual(this.nothing, onChoiceMain.nothing)) {
                return false;
            }
            return true;
        }

        public OnChoiceMain() {
            this(0);
        }

        public OnChoiceMain(int i) {
        }
    }
}
