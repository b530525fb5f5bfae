/*
 * Defines the article-screen actions as immutable value classes under one abstract base that
 * implements Action. Variants that carry data compare and hash by every field through
 * Intrinsics.areEqual, which is null-safe. Variants with no arguments are singletons reached
 * through INSTANCE. Constructors reject null references through Kotlin's checkNotNullParameter
 * before any field is set, so equals and hashCode can dereference fields directly.
 */
package beacon.ui;

import app.beacon.state.Action;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class ArticleAction implements Action {

    public static final class OpenArticle extends ArticleAction {
        public final String articleId;

        public OpenArticle(String articleId) {
            super();
            // The check runs before the assignment, so an instance never holds a null articleId
            // and hashCode below never meets null.
            Intrinsics.checkNotNullParameter(articleId, "articleId");
            this.articleId = articleId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test also rejects null and every other ArticleAction subtype, so a
            // SendPositiveRating with the same id is not equal.
            if (!(obj instanceof OpenArticle)) {
                return false;
            }
            return Intrinsics.areEqual(this.articleId, ((OpenArticle) obj).articleId);
        }

        public int hashCode() {
            return this.articleId.hashCode();
        }

        public String toString() {
            return "OpenArticle(articleId=" + this.articleId + ")";
        }
    }


    public static final class OpenArticleLink extends ArticleAction {
        public final String url;
        /**
         * Compared with Map.equals, so two actions with the same entries are equal whatever the
         * map implementation or iteration order.
         */
        public final Map<String, String> linkedArticleUrls;

        public OpenArticleLink(String url, Map<String, String> linkedArticleUrls) {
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
            if (!(obj instanceof OpenArticleLink)) {
                return false;
            }
            OpenArticleLink openArticleLink = (OpenArticleLink) obj;
            return Intrinsics.areEqual(this.url, openArticleLink.url) && Intrinsics.areEqual(this.linkedArticleUrls, openArticleLink.linkedArticleUrls);
        }

        public int hashCode() {
            // Combines the two field hashes as 31 times the url hash plus the map hash, wrapping
            // on int overflow; for example, a url hash of 2 and an empty map (hash 0) give 62.
            return (this.url.hashCode() * 31) + this.linkedArticleUrls.hashCode();
        }

        public String toString() {
            return "OpenArticleLink(url=" + this.url + ", linkedArticleUrls=" + this.linkedArticleUrls + ")";
        }
    }

    /**
     * Carries the same single field as SendNegativeRating, and only the class tells them apart,
     * since each equals rejects the other type.
     */
    public static final class SendPositiveRating extends ArticleAction {
        public final String articleId;

        public SendPositiveRating(String articleId) {
            super();
            Intrinsics.checkNotNullParameter(articleId, "articleId");
            this.articleId = articleId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendPositiveRating)) {
                return false;
            }
            return Intrinsics.areEqual(this.articleId, ((SendPositiveRating) obj).articleId);
        }

        public int hashCode() {
            return this.articleId.hashCode();
        }

        public String toString() {
            return "SendPositiveRating(articleId=" + this.articleId + ")";
        }
    }


    public static final class SendNegativeRating extends ArticleAction {
        public final String articleId;

        public SendNegativeRating(String articleId) {
            super();
            Intrinsics.checkNotNullParameter(articleId, "articleId");
            this.articleId = articleId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendNegativeRating)) {
                return false;
            }
            return Intrinsics.areEqual(this.articleId, ((SendNegativeRating) obj).articleId);
        }

        public int hashCode() {
            return this.articleId.hashCode();
        }

        public String toString() {
            return "SendNegativeRating(articleId=" + this.articleId + ")";
        }
    }


    /**
     * These argument-free actions do not override equals, so instances compare by identity and
     * INSTANCE is the one object every sender and matcher has to share.
     */
    public static final class ArticleBack extends ArticleAction {
        public static final ArticleBack INSTANCE = new ArticleBack();
    }

    public static final class ArticleDismiss extends ArticleAction {
        public static final ArticleDismiss INSTANCE = new ArticleDismiss();
    }


    public static final class ArticleRatingReset extends ArticleAction {
        public static final ArticleRatingReset INSTANCE = new ArticleRatingReset();
    }

    public static final class ArticleRefresh extends ArticleAction {
        public static final ArticleRefresh INSTANCE = new ArticleRefresh();
    }
}
