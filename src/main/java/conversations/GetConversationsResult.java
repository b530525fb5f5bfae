/*
 * Holds one page of conversation previews, together with whether more pages remain and whether the
 * page came from the initial load. Equality and hashing cover all three fields, so two results
 * with the same list contents and flags compare equal.
 */
package conversations;

import com.melvinia.beacon.internal.domain.model.ConversationPreviewApi;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GetConversationsResult {
    public final List<ConversationPreviewApi> conversations;
    public final boolean hasMorePages;
    public final boolean initLoad;

    /**
     * The list is stored as passed, not copied, so later changes to the caller's ArrayList show
     * through this object.
     */
    public GetConversationsResult(ArrayList conversations, boolean hasMorePages, boolean initLoad) {
        this.conversations = conversations;
        this.hasMorePages = hasMorePages;
        this.initLoad = initLoad;
    }

    /**
     * All three fields must match. List equality compares the elements in order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetConversationsResult)) {
            return false;
        }
        GetConversationsResult getConversationsResult = (GetConversationsResult) other;
        if (!Intrinsics.areEqual(this.conversations, getConversationsResult.conversations)) {
            return false;
        }
        if (this.hasMorePages != getConversationsResult.hasMorePages) {
            return false;
        }
        if (this.initLoad != getConversationsResult.initLoad) {
            return false;
        }
        return true;
    }

    /**
     * The result is ((listHash × 31) + hasMorePages) × 31 + initLoad, with each flag counted as 1
     * or 0. For example, listHash 2, hasMorePages=true and initLoad=false give (62 + 1) × 31 + 0 =
     * 1953.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.conversations.hashCode() * 31;
        int hasMorePagesHash = this.hasMorePages ? 1 : 0;
        int result = (hashCode + hasMorePagesHash) * 31;
        int initLoadHash = this.initLoad ? 1 : 0;
        return result + initLoadHash;
    }

    @Override
    public final String toString() {
        return "ConversationsResult(conversations=" + this.conversations + ", hasMorePages=" + this.hasMorePages + ", initLoad=" + this.initLoad + ")";
    }
}
