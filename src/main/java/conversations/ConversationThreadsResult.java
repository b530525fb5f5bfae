/*
 * Models the outcome of loading conversation threads as one of two nested subclasses.
 * ConversationThreadsSuccess carries the threads and whether more pages exist.
 * ConversationThreadsFailure carries the error. Both have value-style equals, hashCode and
 * toString, so results can be compared and logged.
 */
package conversations;

import com.melvinia.beacon.internal.domain.model.ConversationThreadsApi;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConversationThreadsResult {
    /**
     * Wraps the exception that stopped the load. The constructor takes an Exception, but the field
     * is typed as Throwable.
     */
    public static final class ConversationThreadsFailure extends ConversationThreadsResult {
        public final Throwable throwable;

        public ConversationThreadsFailure(Exception throwable) {
            this.throwable = throwable;
        }

        /**
         * Two failures are equal only when their throwables are equal by the throwable's own
         * equals. For Throwable this is identity, unless a subclass overrides it.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConversationThreadsFailure)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.throwable, ((ConversationThreadsFailure) other).throwable)) {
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
     * The threads value is stored as given, with no null check. Equality and hashing depend on
     * both threads and the hasMore flag.
     */
    public static final class ConversationThreadsSuccess extends ConversationThreadsResult {
        public final boolean hasMore;
        public final ConversationThreadsApi threads;

        public ConversationThreadsSuccess(ConversationThreadsApi threads, boolean hasMore) {
            this.threads = threads;
            this.hasMore = hasMore;
        }

        /**
         * Instances are equal when they are the same instance or when both threads and hasMore
         * match. A different subclass is never equal.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConversationThreadsSuccess)) {
                return false;
            }
            ConversationThreadsSuccess conversationThreadsSuccess = (ConversationThreadsSuccess) other;
            if (!Intrinsics.areEqual(this.threads, conversationThreadsSuccess.threads)) {
                return false;
            }
            if (this.hasMore != conversationThreadsSuccess.hasMore) {
                return false;
            }
            return true;
        }

        /**
         * The threads hash is multiplied by 31, and 1 is added for hasMore=true or 0 for false.
         * For example, a threads hash of 10 with hasMore=true gives 311.
         */
        @Override
        public final int hashCode() {
            int hashCode = this.threads.hashCode() * 31;
            int hasMoreHash = this.hasMore ? 1 : 0;
            return hashCode + hasMoreHash;
        }

        /**
         * Prints with the short prefix "Success", not the class name, for example
         * "Success(threads=..., hasMore=true)".
         */
        @Override
        public final String toString() {
            return "Success(threads=" + this.threads + ", hasMore=" + this.hasMore + ")";
        }
    }
}
