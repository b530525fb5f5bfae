/*
 * Drives a stack of article screens. reduce turns each ArticleAction into work, mostly coroutines
 * on uiContext, that push or replace entries in the articles list; details are fetched on
 * ioContext and mapped to Loaded, Missing or Failed. The list lives inside the ArticleViewState
 * held by stateLiveData, so list changes go through the articles property. articleStateCache is
 * shared by all paths: articlesById keeps the newest model per id, and referenceCounts counts how
 * often each id is on the stack. withArticleAdded keeps both in step on push, and ArticleBack
 * keeps them in step on pop. One-shot outcomes go out through emitEvent.
 */
package com.melvinia.beacon.internal.presentation.ui.article

import beacon.ui.ArticleAction
import beacon.ui.ArticleViewState
import app.beacon.CustomTabsLauncher
import cache.ArticleStateCache
import com.melvinia.beacon.internal.presentation.mvi.legacy.BaseBeaconViewStateReducer
import datastore.BeaconDatastore
import common.CoroutineDispatchers
import app.article.ArticleExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import links.OpenLinkUseCase
import app.beacon.ui.BeaconMode
import model.ArticleEvent
import model.ArticleModel
import scope.CustomerFileViewHolder
import scope.MainDispatcherHolder
import app.beacon.state.Action
import app.beacon.state.BeaconViewState
import app.article2.GetArticleDetailsUseCase
import app.article2.RateArticleUseCase
import kotlin.coroutines.CoroutineContext

internal class ArticleReducer(
    private val getArticleDetailsUseCase: GetArticleDetailsUseCase,
    private val rateArticleUseCase: RateArticleUseCase,
    private val externalLinkHandler: CustomTabsLauncher,
    private val openLinkUseCase: OpenLinkUseCase,
    beaconDataStore: BeaconDatastore
) : BaseBeaconViewStateReducer() {
    /**
     * Shared by withArticleAdded and ArticleBack; an id's model and count are removed only when a
     * pop finds its count at 1.
     */
    private val articleStateCache = ArticleStateCache()
    private val uiContext: CoroutineContext = MainDispatcherHolder.dispatcher
    private val ioContext: CoroutineContext = CoroutineDispatchers.IO
    /**
     * Every coroutine started by reduce is launched on this scope, built with an
     * ArticleExceptionHandler bound to this reducer.
     */
    private val coroutineScope = CustomerFileViewHolder(
        ArticleExceptionHandler(this)
    )

    init {
        // True when either chat or docs is disabled; the articles setter carries it into every
        // later ArticleViewState.
        val isDocsOnly = !beaconDataStore.isChatEnabled() || !beaconDataStore.isDocsEnabled()
        // postValue applies the state later on the main thread. Until it lands,
        // stateLiveData.value is null, so the articles getter returns an empty list and its setter
        // does nothing.
        postViewState(ArticleViewState(isDocsOnly = isDocsOnly))
    }

    override fun reduce(action: Action, viewState: BeaconViewState) {
        when (action) {
            is ArticleAction.OpenArticle -> {
                // A cached Loaded article is pushed as a copy with isLoading true, which only
                // raises its reference count and skips the fetch. Otherwise a Loading placeholder
                // is shown first.
                coroutineScope.launch(uiContext) {
                    val articleId = action.articleId

                    (articleStateCache.articlesById[articleId] as? ArticleModel.Loaded)?.let { cachedArticle ->
                        articles = withArticleAdded(articles, cachedArticle.copy(), true)
                        return@launch
                    }

                    articles = withArticleAdded(
                        articles,
                        ArticleModel.Loading(articleId),
                        false
                    )

                    // The fetch runs on ioContext, and each result kind maps to one model. The
                    // push below replaces the Loading entry because it has the same id as the top
                    // of the stack.
                    val updatedArticle = withContext(ioContext) {
                        when (val result = getArticleDetailsUseCase(articleId)) {
                            is GetArticleDetailsUseCase.ArticleDetailsResult.Success ->
                                ArticleModel.Loaded(result.details, ArticleModel.Loaded.LoadState())

                            is GetArticleDetailsUseCase.ArticleDetailsResult.NotFound ->
                                ArticleModel.Missing(articleId)

                            is GetArticleDetailsUseCase.ArticleDetailsResult.Error ->
                                ArticleModel.Failed(articleId)
                        }
                    }
                    articles = withArticleAdded(articles, updatedArticle, false)
                }
            }

            is ArticleAction.OpenArticleLink -> {
                val pageUrl = action.url
                val linkedArticleUrls = action.linkedArticleUrls

                // openLinkUseCase runs on the calling thread before any coroutine starts; an
                // Article result follows the same cache-or-fetch path as OpenArticle.
                when (val result = openLinkUseCase(pageUrl, linkedArticleUrls)) {
                    is OpenLinkUseCase.OpenLinkResult.Article -> {
                        val articleId = result.articleId
                        coroutineScope.launch(uiContext) {
                            (articleStateCache.articlesById[articleId] as? ArticleModel.Loaded)?.let { cachedArticle ->
                                articles = withArticleAdded(articles, cachedArticle.copy(), true)
                                return@launch
                            }

                            articles = withArticleAdded(
                                articles,
                                ArticleModel.Loading(articleId),
                                false
                            )

                            val updatedArticle = withContext(ioContext) {
                                when (val articleResult = getArticleDetailsUseCase(articleId)) {
                                    is GetArticleDetailsUseCase.ArticleDetailsResult.Success ->
                                        ArticleModel.Loaded(articleResult.details, ArticleModel.Loaded.LoadState())

                                    is GetArticleDetailsUseCase.ArticleDetailsResult.NotFound ->
                                        ArticleModel.Missing(articleId)

                                    is GetArticleDetailsUseCase.ArticleDetailsResult.Error ->
                                        ArticleModel.Failed(articleId)
                                }
                            }
                            articles = withArticleAdded(articles, updatedArticle, false)
                        }
                    }

                    is OpenLinkUseCase.OpenLinkResult.External -> {
                        // External links leave the article stack and the cache untouched.
                        externalLinkHandler.openUrl(result.url)
                    }

                    is OpenLinkUseCase.OpenLinkResult.Error -> {
                        emitEvent(ArticleEvent.ShowLinkError)
                    }
                }
            }

            is ArticleAction.ArticleBack -> {
                // Works on a copy and assigns it back at the end, so observers see a single
                // update.
                val articles = articles.toMutableList()
                articles.removeLastOrNull()?.let { removedArticle ->
                    val articleId = removedArticle.articleId
                    // Ids with no count are popped without touching the cache. At count 1, both
                    // the model and the count are dropped, so a later open fetches again.
                    articleStateCache.referenceCounts[articleId]?.let { count ->
                        if (count == 1) {
                            articleStateCache.articlesById -= articleId
                            articleStateCache.referenceCounts -= articleId
                        } else {
                            articleStateCache.referenceCounts[articleId] = count - 1
                        }
                    }
                }
                // ResetList is emitted when the last article is popped, and also when the stack
                // was already empty.
                if (articles.isEmpty()) {
                    emitEvent(ArticleEvent.ResetList)
                }
                this.articles = articles
            }

            is ArticleAction.ArticleDismiss -> {
                // Acts only when the stack has a top article. The Loading placeholder replaces the
                // top entry and also overwrites the cached model, so an open of the same id during
                // the fetch finds no Loaded copy and fetches too.
                articles.lastOrNull()?.articleId?.let { articleId ->
                    coroutineScope.launch(uiContext) {
                        // Reloads the article without using the cached copy
                        articles = withArticleAdded(
                            articles,
                            ArticleModel.Loading(articleId),
                            false
                        )

                        val updatedArticle = withContext(ioContext) {
                            when (val result = getArticleDetailsUseCase(articleId)) {
                                is GetArticleDetailsUseCase.ArticleDetailsResult.Success ->
                                    ArticleModel.Loaded(result.details, ArticleModel.Loaded.LoadState())

                                is GetArticleDetailsUseCase.ArticleDetailsResult.NotFound ->
                                    ArticleModel.Missing(articleId)

                                is GetArticleDetailsUseCase.ArticleDetailsResult.Error ->
                                    ArticleModel.Failed(articleId)
                            }
                        }
                        articles = withArticleAdded(articles, updatedArticle, false)
                    }
                }
            }

            is ArticleAction.SendPositiveRating -> {
                val articleId = action.articleId
                // Typed as the base class, so the isNegative check below is a runtime test; on
                // this path it is false.
                val request: RateArticleUseCase.ArticleFeedbackParams =
                    RateArticleUseCase.ArticleFeedbackParams.Positive(articleId)

                coroutineScope.launch(uiContext) {
                    // Marks the top article as sending. If the top entry is not Loaded,
                    // updateLastArticleDetails does nothing.
                    updateLastArticleDetails(ArticleModel.Loaded.LoadState(isSending = true))

                    val result = withContext(ioContext) {
                        rateArticleUseCase(request)
                    }

                    val isSuccess = result is RateArticleUseCase.RateArticleResult.Success

                    updateLastArticleDetails(
                        ArticleModel.Loaded.LoadState(
                            isSending = false,
                            isError = !isSuccess,
                            isNegative =
                                request is RateArticleUseCase.ArticleFeedbackParams.Negative
                        )
                    )

                    // Only a successful rating triggers a refetch, and it is pushed without a
                    // Loading step. If another article is on top by then, the result is appended
                    // rather than replacing.
                    if (isSuccess) {
                        coroutineScope.launch(uiContext) {
                            val articleId = request.articleId

                            // Refreshes the rated article without using the cached copy
                            val updatedArticle = withContext(ioContext) {
                                when (val result = getArticleDetailsUseCase(articleId)) {
                                    is GetArticleDetailsUseCase.ArticleDetailsResult.Success ->
                                        ArticleModel.Loaded(result.details, ArticleModel.Loaded.LoadState())

                                    is GetArticleDetailsUseCase.ArticleDetailsResult.NotFound ->
                                        ArticleModel.Missing(articleId)

                                    is GetArticleDetailsUseCase.ArticleDetailsResult.Error ->
                                        ArticleModel.Failed(articleId)
                                }
                            }
                            articles = withArticleAdded(articles, updatedArticle, false)
                        }
                    }
                }
            }

            is ArticleAction.SendNegativeRating -> {
                val articleId = action.articleId
                // Same flow as the positive rating, except isNegative comes out true.
                val request: RateArticleUseCase.ArticleFeedbackParams =
                    RateArticleUseCase.ArticleFeedbackParams.Negative(articleId)

                coroutineScope.launch(uiContext) {
                    updateLastArticleDetails(ArticleModel.Loaded.LoadState(isSending = true))

                    val result = withContext(ioContext) {
                        rateArticleUseCase(request)
                    }

                    val isSuccess = result is RateArticleUseCase.RateArticleResult.Success

                    updateLastArticleDetails(
                        ArticleModel.Loaded.LoadState(
                            isSending = false,
                            isError = !isSuccess,
                            isNegative =
                                request is RateArticleUseCase.ArticleFeedbackParams.Negative
                        )
                    )

                    if (isSuccess) {
                        coroutineScope.launch(uiContext) {
                            val articleId = request.articleId

                            // Refreshes the rated article without using the cached copy
                            val updatedArticle = withContext(ioContext) {
                                when (val result = getArticleDetailsUseCase(articleId)) {
                                    is GetArticleDetailsUseCase.ArticleDetailsResult.Success ->
                                        ArticleModel.Loaded(result.details, ArticleModel.Loaded.LoadState())

                                    is GetArticleDetailsUseCase.ArticleDetailsResult.NotFound ->
                                        ArticleModel.Missing(articleId)

                                    is GetArticleDetailsUseCase.ArticleDetailsResult.Error ->
                                        ArticleModel.Failed(articleId)
                                }
                            }
                            articles = withArticleAdded(articles, updatedArticle, false)
                        }
                    }
                }
            }

            is ArticleAction.ArticleRefresh -> emitEvent(ArticleEvent.ShowMode(BeaconMode.ASK))
            is ArticleAction.ArticleRatingReset -> emitEvent(ArticleEvent.ShowMode(BeaconMode.ANSWER))
            else -> setViewState(BeaconViewState.Opened)
        }
    }

    /**
     * Backed by the ArticleViewState in stateLiveData. Reads fall back to an empty list, and
     * writes are dropped whenever the current value is not an ArticleViewState, as after the
     * Opened state set by the else branch. Writes use setValue, so they must run on the main
     * thread.
     */
    private var articles: List<ArticleModel>
        get() = ((stateLiveData.value ?: BeaconViewState.Initial) as? ArticleViewState)?.articles
            ?: emptyList()
        set(value) {
            ((stateLiveData.value ?: BeaconViewState.Initial) as? ArticleViewState)?.run {
                stateLiveData.value = ArticleViewState(this.isDocsOnly, value)
            }
        }

    /**
     * Pushes or replaces newArticle and keeps the cache in step. isLoading true marks a copy taken
     * from the cache: its count rises by one and articlesById is left as it is. Otherwise the
     * model is stored, and the first store for an id sets its count to 1; a replacement keeps the
     * count.
     */
    private fun withArticleAdded(
        articles: List<ArticleModel>,
        newArticle: ArticleModel,
        isLoading: Boolean
    ): MutableList<ArticleModel> {
        val newArticleId = newArticle.articleId

        // Reference counts track how often each article is on the stack
        articleStateCache.run {
            if (isLoading) {
                referenceCounts[newArticleId]?.let { refCount ->
                    referenceCounts[newArticleId] = refCount + 1
                }
            } else {
                if (articlesById.put(newArticle.articleId, newArticle) == null) referenceCounts[newArticle.articleId] = 1
            }
        }

        val newArticles = articles.toMutableList()

        // A top entry with the same id is replaced, so Loading followed by Loaded for one id
        // leaves a single entry. A different id is pushed.
        if (newArticleId == newArticles.lastOrNull()?.articleId) {
            newArticles[newArticles.lastIndex] = newArticle
        } else {
            newArticles.add(newArticle)
        }

        // Example: open A, open B, then open A again from the cache, giving [A, B, A] with A
        // counted 2. Rating A stores a Loaded copy with a new state. Because its count is not 1,
        // every entry is swapped for its cached model, so both A entries show the new state.
        // Entries with no cached model are dropped by mapNotNull.
        return if (isLoading || (newArticle as? ArticleModel.Loaded) == null) {
            newArticles
        } else {
            // An article present more than once gets every copy replaced by the cached one
            articleStateCache.run {
                if (referenceCounts[newArticleId] != 1) {
                    newArticles.mapNotNull { article ->
                        articlesById[article.articleId]
                    }.toMutableList()
                } else {
                    newArticles
                }
            }
        }
    }

    /**
     * Changes only the LoadState of a Loaded top article. The same id makes it replace the top
     * entry, and it also updates the cached model.
     */
    private fun updateLastArticleDetails(loadState: ArticleModel.Loaded.LoadState) {
        articles.lastOrNull()?.let { it as? ArticleModel.Loaded }?.let { lastArticle ->
            articles = withArticleAdded(
                articles,
                lastArticle.copy(state = loadState),
                false
            )
        }
    }
}
