/*
 * Immutable view state for the article screen: a docs-only flag plus the article list, compared
 * and hashed by both.
 */
package beacon.ui;

import app.beacon.state.BeaconViewState;
import articles.ArticleModel;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleViewState implements BeaconViewState {
    public final boolean isDocsOnly;
    public final List<ArticleModel> articles;

    public ArticleViewState() {
        // Mask 3 sets both default bits, so this yields isDocsOnly false and an empty article
        // list.
        this(false, 3);
    }


    public ArticleViewState(boolean isDocsOnly, List<? extends ArticleModel> articles) {
        Intrinsics.checkNotNullParameter(articles, "articles");
        this.isDocsOnly = isDocsOnly;
        // The caller's list is stored by reference through an unchecked cast, not copied.
        this.articles = (List<ArticleModel>) articles;
    }

    // Default arguments: bit 0 of the mask defaults isDocsOnly, bit 1 defaults articles
    public ArticleViewState(boolean isDocsOnly, int defaultsMask) {
        // If bit 1 is clear, the articles argument becomes null and fails the null check in the
        // delegated constructor; for example, mask 1 always fails.
        this((defaultsMask & 1) != 0 ? false : isDocsOnly, (defaultsMask & 2) != 0 ? CollectionsKt.emptyList() : null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleViewState)) {
            return false;
        }
        ArticleViewState articleViewState = (ArticleViewState) obj;
        return this.isDocsOnly == articleViewState.isDocsOnly && Intrinsics.areEqual(this.articles, articleViewState.articles);
    }

    public int hashCode() {
        return ((this.isDocsOnly ? 1 : 0) * 31) + this.articles.hashCode();
    }

    public String toString() {
        return "ArticleViewState(isDocsOnly=" + this.isDocsOnly + ", articles=" + this.articles + ")";
    }
}
