/*
 * Defines the conversation-screen actions: fetching a conversation or further pages of its
 * threads, refreshing, following a link, marking a thread read and downloading an attachment. Each
 * variant that carries data null-checks every reference field in its constructor, then compares,
 * hashes and prints by all its fields. ConversationRefresh has no fields and is a singleton
 * compared by identity.
 */
package beacon.ui;

import app.beacon.state.Action;
import com.melvinia.beacon.internal.domain.model.BeaconAttachment;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConversationAction implements Action {
    public static final class GetConversation extends ConversationAction {
        public final String conversationId;

        public GetConversation(String conversationId) {
            super();
            Intrinsics.checkNotNullParameter(conversationId, "conversationId");
            this.conversationId = conversationId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetConversation)) {
                return false;
            }
            // Equality is by id alone, so two GetConversation actions for the same conversation
            // compare and hash alike.
            return Intrinsics.areEqual(this.conversationId, ((GetConversation) obj).conversationId);
        }

        public int hashCode() {
            return this.conversationId.hashCode();
        }

        public String toString() {
            return "GetConversation(conversationId=" + this.conversationId + ")";
        }
    }

    public static final class ConversationRefresh extends ConversationAction {
        /**
         * Has no fields and no equals override, so compare it against INSTANCE by identity.
         */
        public static final ConversationRefresh INSTANCE = new ConversationRefresh();
    }

    public static final class GetMoreConversationThreads extends ConversationAction {
        public final String conversationId;
        /**
         * The page number is stored as given, with no range check, so zero or negative values pass
         * through.
         */
        public final int page;

        public GetMoreConversationThreads(String conversationId, int page) {
            super();
            Intrinsics.checkNotNullParameter(conversationId, "conversationId");
            this.conversationId = conversationId;
            this.page = page;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetMoreConversationThreads)) {
                return false;
            }
            GetMoreConversationThreads getMoreConversationThreads = (GetMoreConversationThreads) obj;
            // Both the id and the page must match, so the same conversation at another page is a
            // different action.
            return Intrinsics.areEqual(this.conversationId, getMoreConversationThreads.conversationId) && this.page == getMoreConversationThreads.page;
        }

        public int hashCode() {
            // Integer.hashCode(page) is the page itself, so for page 2 the result is 31 times the
            // id hash plus 2.
            return (this.conversationId.hashCode() * 31) + Integer.hashCode(this.page);
        }

        public String toString() {
            return "GetMoreConversationThreads(conversationId=" + this.conversationId + ", page=" + this.page + ")";
        }
    }

    public static final class LinkClicked extends ConversationAction {
        public final String url;
        /**
         * Compared by Map.equals on entries, so equal maps of different types still match.
         */
        public final Map<String, String> linkedArticleUrls;

        public LinkClicked(String url, Map<String, String> linkedArticleUrls) {
            super();
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(linkedArticleUrls, "linkedArticleUrls");
            this.url = url;
            this.linkedArticleUrls = linkedArticleUrls;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LinkClicked)) {
                return false;
            }
            LinkClicked linkClicked = (LinkClicked) obj;
            return Intrinsics.areEqual(this.url, linkClicked.url) && Intrinsics.areEqual(this.linkedArticleUrls, linkClicked.linkedArticleUrls);
        }

        public int hashCode() {
            // 31 times the url hash plus the map hash, with int overflow wrapping.
            return (this.url.hashCode() * 31) + this.linkedArticleUrls.hashCode();
        }

        public String toString() {
            return "LinkClicked(url=" + this.url + ", linkedArticleUrls=" + this.linkedArticleUrls + ")";
        }
    }

    public static final class ThreadRead extends ConversationAction {
        public final String threadId;

        public ThreadRead(String threadId) {
            super();
            Intrinsics.checkNotNullParameter(threadId, "threadId");
            this.threadId = threadId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ThreadRead)) {
                return false;
            }
            // One thread id per action; equality and hashing depend on that id only.
            return Intrinsics.areEqual(this.threadId, ((ThreadRead) obj).threadId);
        }

        public int hashCode() {
            return this.threadId.hashCode();
        }

        public String toString() {
            return "ThreadRead(threadId=" + this.threadId + ")";
        }
    }

    public static final class DownloadThreadAttachment extends ConversationAction {
        public final String conversationId;
        public final BeaconAttachment attachment;

        /**
         * Parameters arrive as attachment, then conversationId. That is the reverse of the field
         * order used by equals, hashCode and toString, so positional callers must follow this
         * order.
         */
        public DownloadThreadAttachment(BeaconAttachment attachment, String conversationId) {
            super();
            Intrinsics.checkNotNullParameter(conversationId, "conversationId");
            Intrinsics.checkNotNullParameter(attachment, "attachment");
            this.conversationId = conversationId;
            this.attachment = attachment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DownloadThreadAttachment)) {
                return false;
            }
            DownloadThreadAttachment downloadThreadAttachment = (DownloadThreadAttachment) obj;
            return Intrinsics.areEqual(this.conversationId, downloadThreadAttachment.conversationId) && Intrinsics.areEqual(this.attachment, downloadThreadAttachment.attachment);
        }

        public int hashCode() {
            // 31 times the conversation id hash plus the attachment's own hashCode, so
            // BeaconAttachment's equality decides when two downloads match.
            return (this.conversationId.hashCode() * 31) + this.attachment.hashCode();
        }

        public String toString() {
            return "DownloadThreadAttachment(conversationId=" + this.conversationId + ", attachment=" + this.attachment + ")";
        }
    }
}
