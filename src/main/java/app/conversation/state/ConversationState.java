/*
 * Models the phases of a result list as one closed set of immutable values. Error and Loading
 * carry the search term. Initial and More carry a list of ArticleUI items with a hasMore flag.
 * Empty, Idle, Refreshing, Closed and Hidden carry nothing and each exists as a single shared
 * instance. The classes with fields define equals and hashCode over all of them, so repeated
 * states compare equal, while the field-less ones rely on identity, which holds because each has
 * just one instance.
 */
package app.conversation.state;

import com.melvinia.beacon.internal.domain.model.ArticleUI;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConversationState {

    /**
     * The constructor is private, so the nested classes are the only subclasses, and code that
     * switches on the state's class can cover every case.
     */
    private ConversationState() {
    }

    /**
     * With a private constructor and a public instance field there is exactly one Empty, so == and
     * instanceof give the same answer.
     */
    public static final class Empty extends ConversationState {
        public static final Empty instance = new Empty();

        private Empty() {
        }
    }

    /** Loading has failed */
    public static final class Error extends ConversationState {
        /** The search term that originated the search */
        public final String searchTerm;

        /**
         * The constructor throws on a null searchTerm, so hashCode and equals use the field
         * without a null check.
         */
        public Error(final String searchTerm) {
            Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
            this.searchTerm = searchTerm;
        }

        @Override
        public final String toString() {
            final String searchTerm = this.searchTerm;
            return ("Error(" + "searchTerm=" + searchTerm + ")");
        }

        @Override
        public final int hashCode() {
            // Error and Loading with the same term share this hash but never compare equal,
            // because each equals first checks its own class.
            return searchTerm.hashCode();
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof Error)) {
                return false;
            }

            Error o = ((Error) other);

            //noinspection SimplifiableIfStatement
            if (!Intrinsics.areEqual(this.searchTerm, o.searchTerm)) return false;
            return true;
        }
    }

    /** Results are loading */
    public static final class Loading extends ConversationState {
        /** The search term currently being used */
        public final String searchTerm;

        /**
         * Like Error, the constructor rejects a null term before it is stored.
         */
        public Loading(final String searchTerm) {
            Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
            this.searchTerm = searchTerm;
        }

        @Override
        public final String toString() {
            final String searchTerm = this.searchTerm;
            return ("Loading(" + "searchTerm=" + searchTerm + ")");
        }

        @Override
        public final int hashCode() {
            return searchTerm.hashCode();
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof Loading)) {
                return false;
            }

            Loading o = ((Loading) other);

            //noinspection SimplifiableIfStatement
            if (!Intrinsics.areEqual(this.searchTerm, o.searchTerm)) return false;
            return true;
        }
    }

    /**
     * The initial data
     * @param items the results
     * @param hasMore true if there are more results
     */
    public static final class Initial extends ConversationState {
        public final List<ArticleUI> items;
        public final boolean hasMore;

        /**
         * The constructor accepts only an ArrayList but exposes it as a List, storing the same
         * object the caller passed.
         */
        public Initial(final ArrayList<ArticleUI> items, final boolean hasMore) {
            this.items = items;
            this.hasMore = hasMore;
        }

        @Override
        public final String toString() {
            final List<ArticleUI> items = this.items;
            final boolean hasMore = this.hasMore;
            return ("Initial(" + "items=" + items + ", " + "hasMore=" + hasMore + ")");
        }

        @Override
        public final int hashCode() {
            // For example, an empty items list (hash 1) with hasMore true gives 31*1+1 = 32, and
            // with hasMore false gives 31.
            int result = items.hashCode();
            result = (31 * result) + (hasMore ? 1 : 0);
            return result;
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof Initial)) {
                return false;
            }

            Initial o = ((Initial) other);

            if (!Intrinsics.areEqual(this.items, o.items)) return false;
            //noinspection SimplifiableIfStatement
            if (this.hasMore != o.hasMore) return false;
            return true;
        }
    }

    /**
     * A single shared instance with no equals override, so identity decides equality.
     */
    public static final class Idle extends ConversationState {
        public static final Idle instance = new Idle();

        private Idle() {
        }
    }

    /**
     * Like Idle, there is one instance and it is compared by reference.
     */
    public static final class Refreshing extends ConversationState {
        public static final Refreshing instance = new Refreshing();

        private Refreshing() {
        }
    }

    /**
     * Further results
     *
     * @param items the ArticleUIs
     * @param hasMore true if there are more results
     */
    public static final class More extends ConversationState {
        public final List<ArticleUI> items;
        public final boolean hasMore;

        /**
         * Initial and More have the same shape, but one of each with equal items and flag still
         * differ, since each equals checks its own class.
         */
        public More(final ArrayList<ArticleUI> items, final boolean hasMore) {
            this.items = items;
            this.hasMore = hasMore;
        }

        @Override
        public final String toString() {
            final List<ArticleUI> items = this.items;
            final boolean hasMore = this.hasMore;
            return ("More(" + "items=" + items + ", " + "hasMore=" + hasMore + ")");
        }

        @Override
        public final int hashCode() {
            int result = items.hashCode();
            result = (31 * result) + (hasMore ? 1 : 0);
            return result;
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof More)) {
                return false;
            }

            More o = ((More) other);

            if (!Intrinsics.areEqual(this.items, o.items)) return false;
            //noinspection SimplifiableIfStatement
            if (this.hasMore != o.hasMore) return false;
            return true;
        }
    }

    /**
     * A single field-less instance, compared by reference.
     */
    public static final class Closed extends ConversationState {
        public static final Closed instance = new Closed();

        private Closed() {
        }
    }

    /**
     * A single field-less instance, compared by reference.
     */
    public static final class Hidden extends ConversationState {
        public static final Hidden instance = new Hidden();

        private Hidden() {
        }
    }
}
