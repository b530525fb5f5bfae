/*
 * Declares the chat's Koin graph: the chat database with each of its DAOs as a single, chat
 * storage, a Retrofit chat API that reuses the core OkHttp client, the realtime client and its
 * listeners, the chat use cases and reducers, and the path that pushes and notifications take.
 * Objects that hold connections or shared state (database, Pusher, services, handlers) are single,
 * so every consumer sees one instance. Use cases and reducers are factory and built fresh on each
 * request. Arguments are matched by type, so the long get() lists follow constructor order, and
 * each type needs exactly one definition across the loaded modules. Two view models are registered
 * under string qualifiers and must be requested by those names.
 */
package di

import app.coroutines.AppCoroutineScope
import app.coroutines.DispatcherProvider
import app.dispatchers.IoDispatcher
import app.mvi.MviCoroutineConfig
import attachment.download.DownloadAttachmentUseCase
import chat.usecase.CreateChatUseCase
import chat.usecase.InitChatFromCacheUseCase
import chat.usecase.InitChatFromRemoteUseCase
import com.melvinia.beacon.internal.presentation.ui.chat.ChatReducer
import ng.ClearChatNotificationUseCase
import ng.InitChatUseCase
import app.beacon.BeaconColors
import app.beacon.StringResolver
import app.chat.ChatEventMapper
import app.chat.ChatIdGenerator
import app.chat.ChatStorage
import app.chat.RandomIdProvider
import app.chat.SharedChatStorage
import app.chat.UserSaver
import app.chat.realtime.AgentTypingUseCase
import app.chat.realtime.MessageAddedUseCase
import app.chat.realtime.MessageCountCheckerUseCase
import app.chat.session.ChatSession
import app.chat.session.HelpBot
import app.chat3.MessageUpdatedUseCase
import app.notification.NotificationGateway
import attachment.AttachmentHelper
import chat.ChatEventRepository
import chat.ChatRepository
import chat.usecase.ChatAgentAvailabilityUseCase
import chat.usecase.ChatValidateEmailUseCase
import chat.usecase.CustomerTypingUseCase
import chat.usecase.HelpBotTypingUseCase
import chat.usecase.RateChatUseCase
import chat.usecase.RefreshEventsUseCase
import chat.usecase.RemoveChatDataUseCase
import chat.usecase.SendAttachmentUseCase
import chat.usecase.SendChatMessageUseCase
import chat.usecase.SendChatToServerUseCase
import chat.usecase.StartChatUseCase
import chat.usecase.UploadEventsPostChatCreationUseCase
import chat.usecase.UserEndsChatUseCase
import chatflow.GetChatTokenUseCase
import com.melvinia.beacon.internal.data.local.db.ChatDatabase
import com.melvinia.beacon.internal.data.realtime.ChatEventSynchronizerService
import com.melvinia.beacon.internal.data.realtime.MessageCountChecker
import com.melvinia.beacon.internal.data.realtime.RealtimeEventHandler
import com.melvinia.beacon.internal.data.realtime.RealtimeEventParser
import com.melvinia.beacon.internal.data.realtime.pusher.PusherAuthorizer
import com.melvinia.beacon.internal.data.realtime.pusher.PusherPresenceChannelEventListener
import com.melvinia.beacon.internal.data.realtime.pusher.PusherPrivateChannelEventListener
import com.melvinia.beacon.internal.data.realtime.pusher.PusherService
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import com.melvinia.beacon.internal.data.remote.chat.ChatApiService
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import com.melvinia.beacon.internal.data.remote.chat.RemoteChatApiClient
import com.melvinia.beacon.ui.R
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import json.JsonHelper
import ng.CheckMaxAttachmentsUseCase
import ng.SaveLineItemUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.koin.core.qualifier.named
import app.mvi.MviViewModel
import com.melvinia.beacon.internal.presentation.ui.chat.header.ChatHeaderReducer
import android.app.NotificationManager
import android.content.Context
import app.chat.push.ChatAgentReplyPushUseCase
import app.notification.NotificationChannelCreator
import app.notification.NotificationChannelsCreator
import app.notification.NotificationDispatcher
import app.notification.NotificationParser
import app.push.chat.ChatPushHandler
import chat2.ChatEnvironment
import chat2.ChatNotificationEnvironment
import com.melvinia.beacon.internal.presentation.ui.chat.ChatActivityForegroundStatusMonitor
import notification.ChatNotificationDisplayer
import push.PushHandler
import com.melvinia.beacon.internal.presentation.ui.chat.rating.ChatRatingReducer
import push.subscription.FCMPushSubscriptionDelegate
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import usecase.RealtimeAuthBlockingUseCase

/**
 * The chat: its local store, its REST API (base URL: the setting beacon_chat_api_url), its realtime
 * channels (beacon_realtime_host/port/key) and what the chat screen does over them.
 */
val chatModule = module {
    // One database object; every DAO below is taken from it.
    single { ChatDatabase(androidContext()) }
    single { get<ChatDatabase>().chatEventDao() }
    single { get<ChatDatabase>().attachmentDao() }
    single { get<ChatDatabase>().unfurledMediaDao() }
    single { get<ChatDatabase>().userDao() }
    single { get<ChatDatabase>().chatEnvelopeDao() }
    // Bound to the ChatStorage interface, so consumers ask for ChatStorage rather than the
    // implementation.
    single<ChatStorage> { SharedChatStorage(androidContext()) }
    // A second Retrofit instance with its own base URL but the same OkHttp client from the core
    // module, so the chat API sends the same interceptor headers.
    single<ChatApiService> {
        Retrofit.Builder()
            .baseUrl(androidContext().getString(R.string.beacon_chat_api_url))
            .client(get())
            .addConverterFactory(MoshiConverterFactory.create(JsonHelper.moshi))
            .build()
            .create(ChatApiService::class.java)
    }
    // The fourth argument is the core module's AttachmentHelper single.
    single<ChatApiClient> { RemoteChatApiClient(get(), get(), get(), get<AttachmentHelper>()) }
    single<ChatIdGenerator> { RandomIdProvider() }
    single { ChatEventMapper() }
    single { UserSaver(get(), get()) }
    single { ChatRepository(get(), get(), get(), get(), get()) }
    single { ChatEventRepository(get(), get(), get(), get(), get(), get(), get()) }
    single { ChatSession(get()) }
    single { StringResolver(androidContext(), get()) }
    single { BeaconColors(get()) }
    single { HelpBot(get(), get(), get()) }
    single { ChatErrorHandler(get(), get()) }
    // The push subscription delegate answers for NotificationGateway, so anything that needs the
    // gateway gets this FCM-based delegate.
    single<NotificationGateway> { FCMPushSubscriptionDelegate(get(), get()) }

    // realtime
    single { RealtimeAuthBlockingUseCase(get()) }
    single { PusherAuthorizer(get()) }
    // The realtime client takes its host, port and key from app resources, and PusherAuthorizer
    // authorizes the private and presence channel subscriptions.
    single {
        val context = androidContext()
        val options = PusherOptions()
            .setHost(context.getString(R.string.beacon_realtime_host))
            .setWsPort(context.resources.getInteger(R.integer.beacon_realtime_port))
            .setUseTLS(false)
            .setAuthorizer(get<PusherAuthorizer>())
        Pusher(context.getString(R.string.beacon_realtime_key), options)
    }
    // Parses with the JsonHelper object itself rather than an instance resolved from Koin.
    single { RealtimeEventParser(JsonHelper) }
    single { AgentTypingUseCase(get(), get(), get()) }
    // Factory, unlike AgentTypingUseCase above, so each consumer gets its own instance.
    factory { MessageAddedUseCase(get(), get()) }
    factory { MessageUpdatedUseCase(get()) }
    factory { SaveLineItemUseCase(get(), get()) }
    factory { StartChatUseCase(get(), get(), get(), get()) }
    // A single handler with nine dependencies; it, the listeners and PusherService below are all
    // shared, so there is one realtime pipeline.
    single { RealtimeEventHandler(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { PusherPresenceChannelEventListener(get()) }
    single { PusherPrivateChannelEventListener(get()) }
    // PusherService also receives JsonHelper directly as its sixth argument.
    single { PusherService(get(), get(), get(), get(), get(), JsonHelper) }
    factory { RefreshEventsUseCase(get(), get(), get()) }
    factory { MessageCountCheckerUseCase(get(), get(), get()) }
    single { MessageCountChecker(get(), get()) }
    single { ChatEventSynchronizerService(get(), get()) }

    // the chat screen's use cases
    factory { SendChatMessageUseCase(get(), get(), get(), get(), get()) }
    factory { SendAttachmentUseCase(get(), get(), get(), get()) }
    factory { CustomerTypingUseCase(get(), get()) }
    factory { HelpBotTypingUseCase(get()) }
    factory { ChatAgentAvailabilityUseCase(get(), get()) }
    factory { ChatValidateEmailUseCase(get(), get()) }
    factory { GetChatTokenUseCase(get(), get()) }
    factory { SendChatToServerUseCase(get(), get(), get(), get()) }
    factory { UploadEventsPostChatCreationUseCase(get(), get(), get()) }
    factory { RemoveChatDataUseCase(get(), get(), get()) }
    factory { UserEndsChatUseCase(get(), get()) }
    factory { RateChatUseCase(get()) }
    factory { CheckMaxAttachmentsUseCase() }
    factory { DownloadAttachmentUseCase(get(), get(), get(), get()) }
    factory { ClearChatNotificationUseCase(androidContext(), get()) }
    factory { InitChatFromRemoteUseCase(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { InitChatFromCacheUseCase(get(), get(), get(), get(), get()) }
    factory { InitChatUseCase(get(), get()) }
    factory { CreateChatUseCase(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The coroutine configuration is built here rather than resolved: a dispatcher provider, an
    // app-wide scope and the IO dispatcher, shared by every consumer.
    single { MviCoroutineConfig(DispatcherProvider(), AppCoroutineScope(), IoDispatcher()) }
    // Twenty-three arguments in constructor order; a new ChatReducer dependency needs a matching
    // get() and a definition for its type.
    factory { ChatReducer(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // the chat's pushes (the host app's messaging service hands them to the PushHandler)
    single { ChatActivityForegroundStatusMonitor() }
    // Both notification singletons get the system NotificationManager from the context when they
    // are first created.
    single<NotificationChannelsCreator> { NotificationChannelCreator(androidContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager, get()) }
    single { NotificationDispatcher(androidContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager, get()) }
    single { ChatNotificationDisplayer(androidContext(), get(), get(), get()) }
    factory { ChatAgentReplyPushUseCase(get(), get(), get(), get()) }
    // NotificationParser and both environment objects are built inline here, so no other consumer
    // shares them; only the handler itself is a single.
    single<PushHandler> { ChatPushHandler(NotificationParser(), get(), ChatNotificationEnvironment(get(), get(), get()), ChatEnvironment(get(), get(), get(), get())) }
    factory { ChatRatingReducer(get(), get()) }
    // The qualifier is needed because both view models share the MviViewModel class, so type alone
    // cannot tell the rating view model from the header one; resolve them with named(...).
    factory(named("CV_CHAT_RATING")) { MviViewModel(get<ChatRatingReducer>()) }
    // The header reducer is built inline, so it has no definition of its own and cannot be
    // requested anywhere else.
    factory(named("CV_CHAT_HEADER")) { MviViewModel(ChatHeaderReducer(get(), get())) }
}
