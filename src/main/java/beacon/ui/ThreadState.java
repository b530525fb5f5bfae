/*
 * Models conversation-detail view states: a loaded conversation, a further page of threads with a
 * more-threads flag, and an error. Conversation and MoreThreads compare and hash by their fields.
 * Error extends BeaconViewState.Failure rather than ThreadState, so it is not a ThreadState
 * subtype even though it is nested here.
 */
package beacon.ui;

import app.beacon.state.BeaconViewState;
import app.conversation.state.ConversationUi;
import app.conversation2.ThreadModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThreadState implements BeaconViewState {

    public static final class Conversation extends ThreadState {
        public final ConversationUi conversation;

        public Conversation(ConversationUi conversation) {
            // Stored without a null check, yet hashCode calls conversation.hashCode(), so it needs
            // a non-null value once hashed.
            this.conversation = conversation;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Conversation)) {
                return false;
            }
            return Intrinsics.areEqual(this.conversation, ((Conversation) obj).conversation);
        }

        public int hashCode() {
            return this.conversation.hashCode();
        }

        public String toString() {
            return "Conversation(conversation=" + this.conversation + ")";
        }
    }

    public static final class MoreThreads extends ThreadState {
        public final List<ThreadModel> threads;
        public final boolean hasMoreThreads;

        /**
         * Takes an ArrayList but exposes it as a List; the reference is kept, not copied.
         */
        public MoreThreads(ArrayList<ThreadModel> threads, boolean hasMoreThreads) {
            this.threads = threads;
            this.hasMoreThreads = hasMoreThreads;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MoreThreads)) {
                return false;
            }
            MoreThreads moreThreads = (MoreThreads) obj;
            return Intrinsics.areEqual(this.threads, moreThreads.threads) && this.hasMoreThreads == moreThreads.hasMoreThreads;
        }

        public int hashCode() {
            // For a list hash of 7 with more threads, the result is 7*31+1 = 218.
            return (this.threads.hashCode() * 31) + (this.hasMoreThreads ? 1 : 0);
        }

        public String toString() {
            return "MoreThreads(threads=" + this.threads + ", hasMoreThreads=" + this.hasMoreThreads + ")";
        }
    }

    public static final class Error extends BeaconViewState.Failure {
        public Error(Throwable error) {
            super(error);
            // Java requires super first, so Failure's constructor receives the throwable before
            // this null check runs.
            Intrinsics.checkNotNullParameter(error, "error");
        }
    }
}
