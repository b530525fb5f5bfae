package di

import api.ApiClient
import api.continuations.RemoteApiClient
import app.article2.GetArticleDetailsUseCase
import app.article2.GetArticleSuggestionsUseCase
import app.article2.RateArticleUseCase
import app.article2.SearchArticlesUseCase
import app.repository.ArticleRepository
import usecase.GetConfigUseCase
import app.beacon.CustomTabsLauncher
import article.link.ArticleLinkResolver
import com.melvinia.beacon.internal.presentation.ui.article.ArticleReducer
import cookie.CookieUrlRewriter
import links.OpenLinkUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The help-desk REST client and what the SDK's screens do over it. */
val apiModule = module {
    single<ApiClient> { RemoteApiClient(get(), get(), get(), get(), get()) }
    single { ArticleRepository(get(), get()) }
    factory { GetConfigUseCase(get(), get()) }
    factory { GetArticleSuggestionsUseCase(get(), get(), get()) }
    factory { SearchArticlesUseCase(get(), get()) }
    factory { GetArticleDetailsUseCase(get(), get()) }
    factory { RateArticleUseCase(get()) }
    single { CookieUrlRewriter(get()) }
    factory { ArticleLinkResolver(get()) }
    factory { OpenLinkUseCase(get()) }
    single { CustomTabsLauncher(androidContext()) }
    factory { ArticleReducer(get(), get(), get(), get(), get()) }
}
