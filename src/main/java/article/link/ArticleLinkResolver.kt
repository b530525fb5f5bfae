package article.link;

import cookie.CookieUrlRewriter;

/**
 * The [ArticleLinkResolver] should be used for resolving article links within help articles.
 */
internal class ArticleLinkResolver(private val embeddedUrlParser: CookieUrlRewriter) {

    fun resolveLink(
        url: String,
        linkedArticleUrls: Map<String, String>
    ): LinkAction {
        // The lookup key is the rewritten URL, or the raw URL when rewriting yields null.
        val normalizedUrl = embeddedUrlParser.rewriteUrl(url) ?: url
        // Check if the link should be an article loaded in the SDK
        val articleId = linkedArticleUrls[normalizedUrl]
        return when {
            // A link becomes external only if rewriting yields a value; otherwise it is ignored,
            // even though the raw URL was tried as a lookup key.
            articleId != null -> LinkAction.LoadArticle(articleId)
            // If not an article, fall back to the external URL, if there is one
            else -> embeddedUrlParser
                .rewriteUrl(url)
                ?.let(LinkAction::LoadExternalLink) ?: LinkAction.Ignore
        }
    }

    /**
     * Sealed, so a when over these three cases is exhaustive.
     */
    sealed class LinkAction {
        data class LoadArticle(val articleId: String) : LinkAction()
        data class LoadExternalLink(val url: String) : LinkAction()
        object Ignore : LinkAction()
    }
}
