/*
 * Models the outcome of an API call as one of three nested subclasses, Empty, Success and Error,
 * none of which carries data. Each holds a single Void field that both of its constructors set to
 * null. Callers can therefore tell outcomes apart only by subclass: within one subclass every
 * instance equals every other, hashes to 0 and prints the same text.
 */
package app.navigation;

import android.support.v4.media.c_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class ApiResult {
    public ApiResult() {
    }

    public static final class Empty extends ApiResult {
        /**
         * Void can hold only null, so this field is always null, and equals and hashCode reduce to
         * a type check and 0.
         */
        public final Void nothing;

        public Empty() {
            this(0);
        }

        /**
         * The int argument is not read; the no-argument constructor passes 0 only to reach this
         * one.
         */
        public Empty(int mask) {
            this.nothing = null;
        }

        @Override
        public final boolean equals(Object o) {
            // A different instance still counts as equal when it is an Empty, because both fields
            // are null and areEqual treats two nulls as equal.
            if (this != o) {
                if (!(o instanceof Empty)) {
                    return false;
                }
                Empty other = (Empty) o;
                if (!Intrinsics.areEqual(this.nothing, other.nothing)) {
                    return false;
                }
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
            // Prints as Empty(nothing=null), since the field is always null.
            StringBuilder builder = c_2.j("Empty(nothing=");
            builder.append(this.nothing);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Mirrors Empty member for member; only the type and the printed name differ, so a Success
     * never equals an Empty or an Error.
     */
    public static final class Success extends ApiResult {
        public final Void nothing;

        public Success() {
            this(0);
        }

        public Success(int mask) {
            this.nothing = null;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof Success)) {
                    return false;
                }
                Success other = (Success) o;
                if (!Intrinsics.areEqual(this.nothing, other.nothing)) {
                    return false;
                }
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
            StringBuilder builder = c_2.j("Success(nothing=");
            builder.append(this.nothing);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Carries no cause or message; its field is null like the others, so all Error instances are
     * interchangeable.
     */
    public static final class Error extends ApiResult {
        public final Void nothing;

        public Error() {
            this(0);
        }

        public Error(int mask) {
            this.nothing = null;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof Error)) {
                    return false;
                }
                Error other = (Error) o;
                if (!Intrinsics.areEqual(this.nothing, other.nothing)) {
                    return false;
                }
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
            StringBuilder builder = c_2.j("Error(nothing=");
            builder.append(this.nothing);
            builder.append(')');
            return builder.toString();
        }
    }
}
