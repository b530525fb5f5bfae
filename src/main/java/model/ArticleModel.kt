/*
 * One entry of the article stack. It moves from Loading to Loaded, Missing or Failed. Every case
 * exposes articleId, so entries can be matched before their details arrive.
 */
package model

import com.melvinia.beacon.internal.core.model.ArticleDetailsApi

/** An article on the article screen's stack, as far as it has loaded. */
sealed class ArticleModel {
    abstract val articleId: String

    data class Loading(override val articleId: String) : ArticleModel()

    /**
     * state defaults to not sending, no error and not negative.
     */
    data class Loaded(val details: ArticleDetailsApi, val state: LoadState = LoadState()) : ArticleModel() {
        /**
         * Taken from details, so it always matches the loaded article.
         */
        override val articleId: String get() = details.id

        /** Where rating the article stands: being sent, failed, and whether it was a thumbs-down. */
        data class LoadState(val isSending: Boolean = false, val isError: Boolean = false, val isNegative: Boolean = false)
    }

    data class Missing(override val articleId: String) : ArticleModel()
    data class Failed(override val articleId: String) : ArticleModel()
}
