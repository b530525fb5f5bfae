/*
 * Registers the REST client, the article repository and every use case and reducer for articles,
 * conversations, messaging and home in one Koin module. Costly or stateful objects are single and
 * shared across screens. Use cases and reducers are factory, so each screen gets a fresh one and
 * no reducer state leaks between screens. All constructor arguments are resolved by type with
 * get(), so each needed type must be declared here or in the core or chat modules loaded with this
 * one. A new constructor parameter needs one more get().
 */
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

import app.conversation.ConversationAttachmentUploaderUseCase
import app.conversation.GetConversationThreadsUseCase
import app.conversation.GetConversationUseCase
import app.conversation.GetConversationsUseCase
import app.conversation.MarkConversationThreadAsReadUseCase
import app.conversation.SendReplyUseCase
import com.melvinia.beacon.internal.presentation.ui.conversations.ConversationsReducer
import drafts.DraftsProvider
import login.SetEmailForConversationsUseCase
import message.usecase.ShowPreviousMessagesUseCase
import usecase.IdentifyCustomerUseCase
import app.conversation.CreateConversationUseCase
import com.melvinia.beacon.internal.presentation.ui.message.SendMessageReducer
import draft.SaveDraftMessageFormUseCase
import message.usecase.SendMessageUseCase
import usecase.LoadMessageFormUseCase
import com.melvinia.beacon.internal.presentation.ui.reply.ComposeReplyReducer
import attachment.download.DownloadThreadAttachmentUseCase
import com.melvinia.beacon.internal.presentation.ui.home.HomeReducer
import usecase.HomeInitUseCase
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationReducer
import conversations.ConversationIdHandler
import notification.ConversationNotificationDisplayer

/** The help-desk REST client and what the SDK's screens do over it. */
val apiModule = module {
    // Bound to the ApiClient interface, so get() for ApiClient finds it; its five arguments are
    // resolved by type on first use.
    single<ApiClient> { RemoteApiClient(get(), get(), get(), get(), get()) }
    single { ArticleRepository(get(), get()) }
    factory { GetConfigUseCase(get(), get()) }
    factory { GetArticleSuggestionsUseCase(get(), get(), get()) }
    factory { SearchArticlesUseCase(get(), get()) }
    factory { GetArticleDetailsUseCase(get(), get()) }
    factory { RateArticleUseCase(get()) }
    // Single, so every link resolver shares one rewriter.
    single { CookieUrlRewriter(get()) }
    factory { ArticleLinkResolver(get()) }
    factory { OpenLinkUseCase(get()) }
    // Holds the context given by androidContext(), which KoinHolder sets to the application
    // context, so it can live as a singleton.
    single { CustomTabsLauncher(androidContext()) }
    factory { ArticleReducer(get(), get(), get(), get(), get()) }
    // A single instance, so all screens read and write the same drafts.
    single { DraftsProvider(androidContext()) }
    factory { IdentifyCustomerUseCase(get(), get()) }
    factory { GetConversationsUseCase(get()) }
    factory { ShowPreviousMessagesUseCase(get(), get()) }
    factory { SetEmailForConversationsUseCase(get(), get()) }
    factory { ConversationsReducer(get(), get()) }
    factory { GetConversationUseCase(get(), get()) }
    factory { GetConversationThreadsUseCase(get()) }
    factory { MarkConversationThreadAsReadUseCase(get()) }
    factory { ConversationAttachmentUploaderUseCase(get()) }
    factory { SendReplyUseCase(get(), get(), get(), get(), get(), get()) }
    factory { CreateConversationUseCase(get(), get(), get(), get(), get()) }
    factory { SendMessageUseCase(get(), get(), get(), get()) }
    factory { LoadMessageFormUseCase(get(), get()) }
    factory { SaveDraftMessageFormUseCase(get()) }
    factory { ComposeReplyReducer(get(), get(), get(), get()) }
    factory { DownloadThreadAttachmentUseCase(get(), get()) }
    // Takes isReply as a parameter, so callers must supply it with parametersOf when resolving; a
    // plain get() for SendMessageReducer cannot build it.
    factory { (isReply: Boolean) -> SendMessageReducer(isReply, get(), get(), get(), get(), get()) }
    factory { HomeInitUseCase(get(), get(), get(), get(), get(), get()) }
    factory { HomeReducer(get(), get(), get(), get(), get(), get()) }
    single { ConversationNotificationDisplayer(androidContext(), get(), get()) }
    factory { ConversationIdHandler(get()) }
    factory { ConversationReducer(get(), get(), get(), get(), get(), get(), get()) }
}
