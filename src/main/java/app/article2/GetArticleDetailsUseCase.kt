/*
 * Fetches one article's details, records a view event with its name and URL, and wraps the outcome
 * in a sealed result so callers branch on it instead of catching exceptions.
 */
package app.article2

import app.repository.ArticleRepository
import app.tracking.EventTracker
import com.melvinia.beacon.internal.core.model.ArticleDetailsApi
import com.melvinia.beacon.internal.domain.model.TimelineEvent
import com.melvinia.beacon.internal.presentation.extensions.is404
import retrofit2.HttpException

internal class GetArticleDetailsUseCase(
  private val repository: ArticleRepository,
  private val tracker: EventTracker
) {

  suspend operator fun invoke(articleId: String): ArticleDetailsResult {
    return try {
      val articleDetailsApi = repository.getArticleDetails(articleId)
      // Tracking runs only after a successful fetch and inside the try, so an exception from
      // tracking also yields Error.
      tracker.track(
        TimelineEvent.ArticleViewed(articleName = articleDetailsApi.name, articleUrl = articleDetailsApi.url)
      )
      ArticleDetailsResult.Success(articleDetailsApi)
    } catch (e: Exception) {
      // Only an HTTP exception for which is404() holds gives NotFound.
      if (e is HttpException && e.is404()) {
        ArticleDetailsResult.NotFound
      } else {
        ArticleDetailsResult.Error
      }
    }
  }

  sealed class ArticleDetailsResult {
    data class Success(val details: ArticleDetailsApi) : ArticleDetailsResult()
    object Error : ArticleDetailsResult()
    object NotFound : ArticleDetailsResult()
  }
}
