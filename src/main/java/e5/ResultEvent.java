/*
 * Defines a result event base with one subclass, empty, which carries no data. Its nothing field
 * is always null, so every empty instance equals every other, hashes to 0 and prints the same
 * text.
 */
package e5;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultEvent {

    public static final class empty extends ResultEvent {
        public final Void nothing = null;

        /**
         * The int argument is unused; it only gives the no-argument constructor something to
         * delegate to.
         */
        public empty(int i) {
        }

        public empty() {
            this(0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (other instanceof empty == false) return false;

            final empty o = (empty) other;

            if (Intrinsics.areEqual(this.nothing, o.nothing) == false) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            return this.nothing == null ? 0 : this.nothing.hashCode();
        }

        @Override
        public final String toString() {
            return android.support.v4.media.c_2.j("Empty(nothing=").append(this.nothing).append(')').toString();
        }
    }

}
