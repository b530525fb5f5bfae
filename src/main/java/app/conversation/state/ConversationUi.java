package app.conversation.state;

import com.melvinia.beacon.internal.domain.model.ThreadInfo;

import app.conversation2.ThreadModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/** The data compiled to drive the ui */
public final class ConversationUi {
    /** The subject of the conversation */
    public final String subject;

    /** Info about the conversation thread */
    public final ThreadInfo threadInfo;

    /** The threads of the conversation */
    public final List<ThreadModel> threads;

    /** True if there is a draft */
    public final boolean hasDraft;

    /** True if there are more threads */
    public final boolean hasMoreThreads;

    /** Ids of linked articles */
    public final Map<String, String> linkedArticleIds;

    /**
     * Subject and linkedArticleIds are checked for null; threadInfo and threads are not checked,
     * hashCode treats a null threadInfo as 0 but dereferences threads and throws if it is null.
     */
    public ConversationUi(
        final String subject,
        final ThreadInfo threadInfo,
        final ArrayList<ThreadModel> threads,
        final boolean hasDraft,
        final boolean hasMoreThreads,
        final Map<String, String> linkedArticleIds
    ) {
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(linkedArticleIds, "linkedArticleIds");
        this.subject = subject;
        this.threadInfo = threadInfo;
        this.threads = threads;
        this.hasDraft = hasDraft;
        this.hasMoreThreads = hasMoreThreads;
        this.linkedArticleIds = linkedArticleIds;
    }

    @Override
    public final String toString() {
        final String subject = this.subject;
        final ThreadInfo threadInfo = this.threadInfo;
        final List<ThreadModel> threads = this.threads;
        final boolean hasDraft = this.hasDraft;
        final boolean hasMoreThreads = this.hasMoreThreads;
        final Map<String, String> linkedArticleIds = this.linkedArticleIds;
        return (
            "ConversationUi(" +
            "subject=" +
            subject +
            ", " +
            "threadInfo=" +
            threadInfo +
            ", " +
            "threads=" +
            threads +
            ", " +
            "hasDraft=" +
            hasDraft +
            ", " +
            "hasMoreThreads=" +
            hasMoreThreads +
            ", " +
            "linkedArticleIds=" +
            linkedArticleIds +
            ")"
        );
    }

    /**
     * Same field order as equals, so equal instances hash alike; threads and linkedArticleIds use
     * list and map hashing, which depends on their contents.
     */
    @Override
    public final int hashCode() {
        int result = subject.hashCode();
        result = (31 * result) + (threadInfo == null ? 0 : threadInfo.hashCode());
        result = (31 * result) + threads.hashCode();
        result = (31 * result) + (hasDraft ? 1 : 0);
        result = (31 * result) + (hasMoreThreads ? 1 : 0);
        result = (31 * result) + linkedArticleIds.hashCode();
        return result;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ConversationUi)) {
            return false;
        }

        ConversationUi o = ((ConversationUi) other);

        if (!Intrinsics.areEqual(this.subject, o.subject)) return false;
        if (!Intrinsics.areEqual(this.threadInfo, o.threadInfo)) return false;
        if (!Intrinsics.areEqual(this.threads, o.threads)) return false;
        if (this.hasDraft != o.hasDraft) return false;
        if (this.hasMoreThreads != o.hasMoreThreads) return false;
        //noinspection SimplifiableIfStatement
        if (!Intrinsics.areEqual(this.linkedArticleIds, o.linkedArticleIds)) return false;
        return true;
    }
}
