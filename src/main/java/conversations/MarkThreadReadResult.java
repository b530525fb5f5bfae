/*
 * Reports whether marking a thread as read succeeded. The failure subclass carries the error with
 * value equality. Success has no data and is exposed as a single shared INSTANCE.
 */
package conversations;

import kotlin.jvm.internal.Intrinsics;

public abstract class MarkThreadReadResult {
    /**
     * Holds the exception from a failed mark-as-read call. Equality uses the throwable's equals.
     */
    public static final class MarkThreadReadFailure extends MarkThreadReadResult {
        public final Throwable throwable;

        public MarkThreadReadFailure(Exception throwable) {
            this.throwable = throwable;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MarkThreadReadFailure)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.throwable, ((MarkThreadReadFailure) other).throwable)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.throwable.hashCode();
        }

        @Override
        public final String toString() {
            return "Error(throwable=" + this.throwable + ")";
        }
    }

    /**
     * Success carries no fields and does not override equals. Callers should use INSTANCE so that
     * comparisons by equality or identity agree.
     */
    public static final class MarkThreadReadSuccess extends MarkThreadReadResult {
        public static final MarkThreadReadSuccess INSTANCE = new MarkThreadReadSuccess();
    }
}
