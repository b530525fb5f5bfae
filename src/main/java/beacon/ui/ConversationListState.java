/*
 * Models the states of the conversation list as view states: a first page of previews, an appended
 * further page, and four field-free states for idle, loading, empty and retry. The two states that
 * carry a list compare and hash by that list and a more-pages flag. The field-free ones are
 * singletons compared by identity.
 */
package beacon.ui;

import app.beacon.state.BeaconViewState;
import com.melvinia.beacon.internal.domain.model.ConversationPreviewApi;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConversationListState implements BeaconViewState {

    public static final class Conversations extends ConversationListState {
        public final List<ConversationPreviewApi> convos;
        public final boolean hasMorePages;

        /**
         * There is no null check on convos here, but hashCode calls convos.hashCode(), so the
         * state needs a non-null list before it is hashed.
         */
        public Conversations(List<ConversationPreviewApi> convos, boolean hasMorePages) {
            this.convos = convos;
            this.hasMorePages = hasMorePages;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Conversations)) {
                return false;
            }
            Conversations conversations = (Conversations) obj;
            // Compared by List.equals, which checks element order, so the same previews in another
            // order make a different state.
            return Intrinsics.areEqual(this.convos, conversations.convos) && this.hasMorePages == conversations.hasMorePages;
        }

        public int hashCode() {
            // The flag adds 1 when true; for a list hash of 10 with more pages the result is 311.
            return (this.convos.hashCode() * 31) + (this.hasMorePages ? 1 : 0);
        }

        public String toString() {
            return "Conversations(convos=" + this.convos + ", hasMorePages=" + this.hasMorePages + ")";
        }
    }

    /**
     * Shares the fields of Conversations but is a separate type, so the two never compare equal
     * even with the same list and flag.
     */
    public static final class MoreConversations extends ConversationListState {
        public final List<ConversationPreviewApi> convos;
        public final boolean hasMorePages;

        public MoreConversations(List<ConversationPreviewApi> convos, boolean hasMorePages) {
            super();
            Intrinsics.checkNotNullParameter(convos, "convos");
            this.convos = convos;
            this.hasMorePages = hasMorePages;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MoreConversations)) {
                return false;
            }
            MoreConversations moreConversations = (MoreConversations) obj;
            return Intrinsics.areEqual(this.convos, moreConversations.convos) && this.hasMorePages == moreConversations.hasMorePages;
        }

        public int hashCode() {
            return (this.convos.hashCode() * 31) + (this.hasMorePages ? 1 : 0);
        }

        public String toString() {
            return "MoreConversations(convos=" + this.convos + ", hasMorePages=" + this.hasMorePages + ")";
        }
    }

    public static final class ConversationsIdle extends ConversationListState {
        public ConversationsIdle() {
        }

        /**
         * The constructor is public, so a new ConversationsIdle would not equal INSTANCE; the same
         * holds for the three states below.
         */
        public static final ConversationsIdle INSTANCE = new ConversationsIdle();
    }

    public static final class ConversationsLoading extends ConversationListState {
        public ConversationsLoading() {
        }

        public static final ConversationsLoading INSTANCE = new ConversationsLoading();
    }

    public static final class ConversationsEmpty extends ConversationListState {
        public ConversationsEmpty() {
        }

        public static final ConversationsEmpty INSTANCE = new ConversationsEmpty();
    }

    public static final class ConversationsRetry extends ConversationListState {
        public ConversationsRetry() {
        }

        public static final ConversationsRetry INSTANCE = new ConversationsRetry();
    }
}
