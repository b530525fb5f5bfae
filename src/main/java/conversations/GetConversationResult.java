/*
 * Models the result of fetching one conversation as a success or a failure subclass. Success holds
 * a non-null conversation and a draft flag. Failure holds the error. Each subclass defines value
 * equality and a compact toString for comparison and logging.
 */
package conversations;

import com.melvinia.beacon.internal.domain.model.ConversationApi;

import kotlin.jvm.internal.Intrinsics;

public abstract class GetConversationResult {
    /**
     * Carries the exception from a failed fetch. It accepts an Exception and stores it as a
     * Throwable.
     */
    public static final class GetConversationFailure extends GetConversationResult {
        public final Throwable throwable;

        public GetConversationFailure(Exception throwable) {
            this.throwable = throwable;
        }

        /**
         * Equal only to another failure whose throwable is equal. Intrinsics.areEqual also handles
         * the case where both throwables are null.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetConversationFailure)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.throwable, ((GetConversationFailure) other).throwable)) {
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

    public static final class GetConversationSuccess extends GetConversationResult {
        public final ConversationApi conversation;
        public final boolean hasDraft;

        /**
         * A null conversation fails here with the Kotlin null-check exception, so a success never
         * holds a null conversation.
         */
        public GetConversationSuccess(ConversationApi conversation, boolean hasDraft) {
            Intrinsics.checkNotNullParameter(conversation, "conversation");
            this.conversation = conversation;
            this.hasDraft = hasDraft;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetConversationSuccess)) {
                return false;
            }
            GetConversationSuccess getConversationSuccess = (GetConversationSuccess) other;
            if (!Intrinsics.areEqual(this.conversation, getConversationSuccess.conversation)) {
                return false;
            }
            if (this.hasDraft != getConversationSuccess.hasDraft) {
                return false;
            }
            return true;
        }

        /**
         * The result is conversation hash × 31 + (hasDraft ? 1 : 0). For example, a hash of 7 with
         * a draft gives 218.
         */
        @Override
        public final int hashCode() {
            int hashCode = this.conversation.hashCode() * 31;
            int hasDraftHash = this.hasDraft ? 1 : 0;
            return hashCode + hasDraftHash;
        }

        /**
         * Uses the prefix "Success", for example "Success(conversation=..., hasDraft=false)".
         */
        @Override
        public final String toString() {
            return "Success(conversation=" + this.conversation + ", hasDraft=" + this.hasDraft + ")";
        }
    }
}
