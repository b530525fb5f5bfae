/*
 * Turns the resolver's link action into a result the article screen acts on, one result for each
 * action.
 */
package links

import article.link.ArticleLinkResolver

/** A link tapped in an article: another article to open in the SDK, or a page to open outside it. */
class OpenLinkUseCase internal constructor(private val resolver: ArticleLinkResolver) {
    /**
     * linkedArticleUrls goes to the resolver unchanged. The when is an expression with no else, so
     * it must cover every LinkAction.
     */
    operator fun invoke(url: String, linkedArticleUrls: Map<String, String>): OpenLinkResult =
        when (val action = resolver.resolveLink(url, linkedArticleUrls)) {
            is ArticleLinkResolver.LinkAction.LoadArticle -> OpenLinkResult.Article(action.articleId)
            is ArticleLinkResolver.LinkAction.LoadExternalLink -> OpenLinkResult.External(action.url)
            // An ignored link comes back as Error, so the caller treats it like a failed link.
            ArticleLinkResolver.LinkAction.Ignore -> OpenLinkResult.Error
        }

    sealed class OpenLinkResult {
        data class Article(val articleId: String) : OpenLinkResult()
        data class External(val url: String) : OpenLinkResult()
        object Error : OpenLinkResult()
    }
}
