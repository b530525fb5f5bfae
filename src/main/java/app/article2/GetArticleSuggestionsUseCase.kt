/*
 * Picks the suggested articles to show, where valid suggestions stored in the datastore override
 * the repository's own list. Invoke filters stored entries with isValid, keeps at most the first
 * five, and converts them through getOverrideSuggestionArticles, falling back to
 * repository.getSuggestions only when none remain.
 */
package app.article2

import datastore.BeaconDatastore
import logging.AppLogger
import app.repository.ArticleRepository
import com.melvinia.beacon.internal.core.model.ArticleApi
import com.melvinia.beacon.internal.core.model.BeaconArticlesSuggestionConverter
import com.melvinia.beacon.model.SuggestedArticle

internal class GetArticleSuggestionsUseCase(
  private val datastore: BeaconDatastore,
  private val repository: ArticleRepository,
  private val suggestionConverter: BeaconArticlesSuggestionConverter
) {

  suspend fun getOverrideSuggestionArticles(suggestions: List<SuggestedArticle>): List<ArticleApi> =
    suggestions.mapNotNull { article: SuggestedArticle ->
      when (article) {
        is SuggestedArticle.SuggestedArticleWithId -> {
          // Each id entry costs one details fetch, done one after another, and a failure
          // propagates to the caller because nothing here catches it.
          suggestionConverter.map(repository.getArticleDetails(article.id))
        }
        is SuggestedArticle.SuggestedArticleWithUrl -> {
          suggestionConverter.map(article)
        }
        else -> null
      }
    }

  suspend operator fun invoke(): List<ArticleApi> {
    val overrideSuggestions = datastore.getSuggestedArticles()
      .filter {
        it.isValid()
      }

    // For example, seven valid entries keep indices 0 to 4, while five or fewer pass through
    // unchanged.
    val trimmedOverrideSuggestions = if (overrideSuggestions.size > 5) {
      AppLogger.info("You cannot suggest more than 5 articles. Leaving the first 5 on the list.")
      overrideSuggestions.subList(0, 5)
    } else {
      overrideSuggestions
    }

    return if (trimmedOverrideSuggestions.isNotEmpty()) {
      getOverrideSuggestionArticles(trimmedOverrideSuggestions)
    } else {
      repository.getSuggestions()
    }
  }
}
