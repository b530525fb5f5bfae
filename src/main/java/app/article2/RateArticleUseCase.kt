/*
 * Sends a positive or negative rating for an article and returns a sealed result instead of
 * throwing. The params subtype picks the rating value, the repository posts it, and a failure
 * becomes Conflict for an HTTP exception where is409() holds, otherwise Failure.
 */
package app.article2

import app.repository.ArticleRepository
import com.melvinia.beacon.internal.domain.model.ArticleFeedbackBodyApi
import com.melvinia.beacon.internal.presentation.extensions.is409
import retrofit2.HttpException

internal class RateArticleUseCase(
  private val repository: ArticleRepository
) {

  suspend operator fun invoke(params: ArticleFeedbackParams): RateArticleResult {
    return try {
      val articleId = params.articleId

      // This when is exhaustive over the sealed params, so any new subtype needs a rating here to
      // compile.
      val rating = when (params) {
        is ArticleFeedbackParams.Positive ->
          ArticleFeedbackBodyApi.ArticleFeedbackRatingApi.POSITIVE
        is ArticleFeedbackParams.Negative ->
          ArticleFeedbackBodyApi.ArticleFeedbackRatingApi.NEGATIVE
      }
      repository.rateArticle(articleId, ArticleFeedbackBodyApi(rating))

      RateArticleResult.Success
    } catch (e: Exception) {
      if (e is HttpException && e.is409()) {
        RateArticleResult.Conflict
      } else {
        RateArticleResult.Failure
      }
    }
  }

  sealed class RateArticleResult {
    object Success : RateArticleResult()
    object Conflict : RateArticleResult()
    object Failure : RateArticleResult()
  }

  sealed class ArticleFeedbackParams {
    /**
     * Abstract here so invoke can read the id before knowing the subtype.
     */
    abstract val articleId: String

    data class Positive(override val articleId: String) : ArticleFeedbackParams()
    data class Negative(override val articleId: String) : ArticleFeedbackParams()
  }
}
