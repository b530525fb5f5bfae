/*
 * Drives the chat screen by turning each ChatAction into a new ChatViewState through render or a
 * one-off ChatViewEvent through pushEvent. After onStart, two LiveData sources feed it: stored
 * chat events from the DAO come back in as MessagesLoaded actions, and session state updates go
 * through an EventObserver into a StateDispatchLambda built on this reducer. Most side effects run
 * in viewModelScope, either through use cases or through helper coroutine classes that are given
 * this reducer. Every branch reads the latest state with currentState() and replaces it with a
 * copy. Every path that ends a chat passes through notifyChatEnded, which either moves to rating
 * or ends the chat and removes its data.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import app.beacon.StringResolver
import datastore.BeaconDatastore
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import attachment.AttachmentHelper
import com.melvinia.beacon.internal.data.extensions.formatToApi
import com.melvinia.beacon.internal.data.local.db.ChatEventDao
import com.melvinia.beacon.internal.data.realtime.ChatEventSynchronizerService
import com.melvinia.beacon.internal.data.remote.chat.ChatAttachmentStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import com.melvinia.beacon.internal.presentation.extensions.formatName
import com.melvinia.beacon.internal.presentation.extensions.isImage
import com.melvinia.beacon.ui.R
import com.melvinia.common.mvi.MviReducer
import gg.ChatAction
import gg.ChatViewEvent
import chat.ChatEventRepository
import kotlinx.coroutines.launch
import app.ui.events.ConsumableEvent
import app.ui.events.EventObserver
import app.mvi.MviCoroutineConfig
import app.chat.ChatEventMapper
import app.chat.session.ChatSession
import app.chat.session.HelpBot
import ng.CheckMaxAttachmentsUseCase
import ng.ClearChatNotificationUseCase
import ng.InitChatUseCase
import ng.SaveLineItemUseCase
import app.chat2.ChatViewState
import app.chat2.ChatViewStateUpdate
import attachment.download.DownloadAttachmentUseCase
import chat.usecase.ChatValidateEmailUseCase
import chat.usecase.CreateChatUseCase
import chat.usecase.CustomerTypingUseCase
import chat.usecase.HelpBotTypingUseCase
import chat.usecase.RemoveChatDataUseCase
import chat.usecase.SendAttachmentUseCase
import chat.usecase.SendChatMessageUseCase
import chat.usecase.UserEndsChatUseCase
import app.chat.ui.AuthorUi
import app.chat.ui.ChatEventUi
import app.chat.ui.ChatMediaUi
import app.chat.ui.ChatItemUi
import app.chat.ui.ChatUnfurledMediaUi

/**
 * Keeps every collaborator as a public property, and the helper coroutine classes used below are
 * built with this reducer as their argument.
 */
internal class ChatReducer(
    coroutineConfig: MviCoroutineConfig,
    val chatState: ChatSession,
    val beaconDatastore: BeaconDatastore,
    val helpBot: HelpBot,
    val chatEventRepository: ChatEventRepository,
    val mapper: ChatEventMapper,
    val chatEventSynchronizerService: ChatEventSynchronizerService,
    val createChatUseCase: CreateChatUseCase,
    val initChatUseCase: InitChatUseCase,
    val sendChatMessageUseCase: SendChatMessageUseCase,
    val sendAttachmentUseCase: SendAttachmentUseCase,
    val removeChatDataUseCase: RemoveChatDataUseCase,
    val userEndsChatUseCase: UserEndsChatUseCase,
    val customerTypingUseCase: CustomerTypingUseCase,
    val helpBotTypingUseCase: HelpBotTypingUseCase,
    val chatValidateEmailUseCase: ChatValidateEmailUseCase,
    val chatErrorHandler: ChatErrorHandler,
    val attachmentHelper: AttachmentHelper,
    val downloadAttachmentUseCase: DownloadAttachmentUseCase,
    val checkMaxAttachmentsUseCase: CheckMaxAttachmentsUseCase,
    val clearChatNotificationUseCase: ClearChatNotificationUseCase,
    val saveLineItemUseCase: SaveLineItemUseCase,
    val stringResolver: StringResolver
) : MviReducer<ChatAction, ChatViewState, ChatViewEvent>(coroutineConfig) {

    /**
     * Start compares against this value to decide whether initChat runs, and notifyChatEnded
     * ignores any ending while the state still equals it.
     */
    override val currentStateDefault: ChatViewState = ChatViewState.EMPTY
    override val screenName: String = "CHAT_SCREEN"

    /**
     * distinctUntilChanged drops repeated equal session states. Each ConsumableEvent wrapper is handled once
     * by EventObserver, so re-subscribing on the next onStart does not replay the last state.
     */
    private val mappedChatEvents: LiveData<ConsumableEvent<ChatSession.SessionEvent>> =
        chatState.stateUpdates.distinctUntilChanged().map {
            // Each distinct session value gets its own new wrapper, so only a value that differs
            // from the last one produces another event.
            ConsumableEvent(it)
        }

    /**
     * Unwraps each ConsumableEvent at most once and passes its content to a StateDispatchLambda
     * that wraps this reducer.
     */
    private val mappedEventObserver: EventObserver<ChatSession.SessionEvent> = EventObserver(StateDispatchLambda(this))

    /**
     * Null until the first onStart. It holds the DAO stream currently observed so that the next
     * onStart can detach eventObserver from it before subscribing to a new one.
     */
    private var observedChatEvents: LiveData<List<ChatEventDao.EventFull>>? = null

    /**
     * Each list emitted by the DAO is handled at once as a MessagesLoaded action against the
     * current state.
     */
    private val eventObserver = Observer<List<ChatEventDao.EventFull>> {
        handleAction(ChatAction.MessagesLoaded(it), currentState())
    }

    /**
     * Branches read currentState() rather than previousState, so each step sees any render made
     * earlier in the same call.
     */
    override fun handleAction(action: ChatAction, previousState: ChatViewState) {
        when (action) {
            is ChatAction.Start -> {
                when {
                    // A finish request wins over initialisation, even when the state is still
                    // EMPTY.
                    action.finish ->
                        pushEvent(ChatViewEvent.Finish)
                    // initChat is launched only while nothing has been rendered yet, so a later
                    // Start on a populated screen does nothing.
                    currentState() == ChatViewState.EMPTY ->
                        viewModelScope.launch { initChat() }
                    else ->
                        Unit
                }
            }
            is ChatAction.SessionChanged -> {
                // Binding the session lets the Started and Finished branches reach event.agent and
                // event.reason through smart casts.
                when (val event = action.session) {
                    is ChatSession.SessionEvent.Idle -> removeChatData()
                    is ChatSession.SessionEvent.Initial -> {
                        viewModelScope.launch { SendGreetingCoroutine(this@ChatReducer).run() }
                    }
                    is ChatSession.SessionEvent.MissingEmail -> {
                        viewModelScope.launch { SendEmailPromptCoroutine(this@ChatReducer).run() }
                    }
                    is ChatSession.SessionEvent.Created -> {
                        viewModelScope.launch { SendConfirmationCoroutine(this@ChatReducer).run() }
                        // The synchronizer starts here once the session is created and stops on
                        // Finished. onStart also restarts it for an active chat.
                        chatEventSynchronizerService.start()
                    }
                    is ChatSession.SessionEvent.AwaitingAgent -> {
                        // The chat is back in the queue. With no agent assigned before, the update
                        // is AWAITING_AGENT. If an agent such as X was assigned, it becomes
                        // AGENT_LEFT. In both cases the agent is cleared, and the creating and
                        // typing flags are reset.
                        val viewStateUpdate = if (currentState().assignedAgent == null) {
                            ChatViewStateUpdate.AWAITING_AGENT
                        } else {
                            ChatViewStateUpdate.AGENT_LEFT
                        }
                        render(
                            currentState().copy(
                                viewStateUpdate = viewStateUpdate,
                                assignedAgent = null,
                                isCreatingChat = false,
                                isAgentTyping = false
                            )
                        )
                    }
                    is ChatSession.SessionEvent.Started -> {
                        currentState().let {
                            render(
                                it.copy(
                                    viewStateUpdate = ChatViewStateUpdate.AGENT_ASSIGNED,
                                    assignedAgent = event.agent.let {
                                        // Copies the session agent field by field into the UI
                                        // author. The attachment menu follows the stored chat
                                        // config.
                                        AuthorUi(
                                            id = it.id,
                                            type = it.type,
                                            displayName = it.displayName,
                                            initials = it.initials,
                                            photo = it.photo
                                        )
                                    },
                                    showAttachmentMenu = beaconDatastore.chatConfig.allowAttachments,
                                    isAgentTyping = false
                                )
                            )
                        }
                    }
                    is ChatSession.SessionEvent.Finished -> {
                        // Syncing stops before the end is shown or the line item is saved.
                        chatEventSynchronizerService.stop()
                        notifyChatEnded(event.reason)
                    }
                }
            }
            is ChatAction.MessagesLoaded -> {
                val messages = action.messages
                // An empty list is ignored, so the chatEvents already shown stay in place.
                if (messages.isNotEmpty()) {
                    // Once an end reason is set, new message lists render only while rating. An
                    // ended chat keeps its last list.
                    if (currentState().isRatingChat || !currentState().hasChatEndedReason) {
                        render(
                            currentState().copy(
                                viewStateUpdate = ChatViewStateUpdate.MESSAGE,
                                chatEvents = messages.buildEvents(mapper)
                            )
                        )
                    }
                }
            }
            is ChatAction.SendMessage -> {
                val message = action.message
                // The order of these checks matters. Email collection comes first. Then a new chat
                // is created if none is active and none is being created. Only after that is the
                // message sent to the existing chat.
                if (currentState().isEmailRequired) {
                    viewModelScope.launch { HandleNewEmailCoroutine(this@ChatReducer, message).run() }
                } else if (!chatState.isChatActive() && !currentState().isCreatingChat) {
                    viewModelScope.launch { CreateChatCoroutine(this@ChatReducer, message, false).run() }
                } else {
                    viewModelScope.launch { sendMessage(message) }
                    // Loading is pushed right away, without waiting for the launched send to
                    // finish.
                    pushEvent(ChatViewEvent.Loading)
                }
            }
            is ChatAction.ResendMessage -> {
                val chatEvent = action.chatEvent
                // A failed message is resent by its own id, while a failed attachment below is
                // resent by the eventId of its owning event.
                viewModelScope.launch { resendFailedMessage(chatEvent.id) }
            }
            is ChatAction.SelectAttachment -> HandleSelectAttachmentCoroutine(this).run()
            is ChatAction.OpenAttachment -> {
                viewModelScope.launch { openAttachment(action.attachment) }
            }
            is ChatAction.SelectedAttachment -> {
                val uri = action.uri
                viewModelScope.launch { HandleSelectedAttachmentCoroutine(this@ChatReducer, uri).run() }
            }
            is ChatAction.ResendAttachment -> {
                val chatEvent = action.chatEvent
                viewModelScope.launch { resendFailedAttachment(chatEvent.eventId) }
            }
            is ChatAction.UserTyping -> {
                viewModelScope.launch { userIsTyping() }
            }
            is ChatAction.UserStoppedTyping -> viewModelScope.launch { userStoppedTyping() }
            is ChatAction.HelpBotTyping -> viewModelScope.launch { helpBotTypingUseCase.updateHelpBotTyping(true) }
            is ChatAction.EndChat -> handleEndChatRequest(false)
            is ChatAction.BeaconClosed -> viewModelScope.launch { sendBeaconClosedEvent() }
            is ChatAction.EndChatRequest -> {
                // An active chat asks for confirmation. An inactive chat that is not rating ends
                // at once. During rating, the rating screen is closed instead.
                if (chatState.isChatActive()) {
                    pushEvent(ChatViewEvent.ConfirmEndChat)
                } else if (!currentState().isRatingChat) {
                    handleEndChatRequest(action.fromBackPress)
                } else {
                    pushEvent(ChatViewEvent.CloseRating)
                }
            }
            is ChatAction.ExitChat -> {
                // Clears stored data and renders ENDED while keeping whatever chatEndedReason is
                // already set.
                removeChatData()
                render(
                    currentState().copy(
                        viewStateUpdate = ChatViewStateUpdate.ENDED
                    )
                )
            }
        }
    }

    /**
     * Applies one InitChatUseCase result. AgentAssigned takes the attachment flag from the result
     * rather than from the datastore config, unlike the Started branch.
     */
    fun reduceAgentAction(result: InitChatUseCase.Result) {
        when (result) {
            is InitChatUseCase.Result.AgentsLoaded -> render(
                currentState().copy(
                    viewStateUpdate = ChatViewStateUpdate.AGENTS_LOADED,
                    agents = result.agents
                )
            )
            is InitChatUseCase.Result.AgentAssigned -> render(
                currentState().copy(
                    viewStateUpdate = ChatViewStateUpdate.AGENT_ASSIGNED,
                    assignedAgent = result.agent,
                    showAttachmentMenu = result.allowAttachments
                )
            )
            is InitChatUseCase.Result.Ended -> notifyChatEnded(result.reason)
        }
    }

    // Flattens the stored events into UI items: each message body first, then its attachments, then its unfurled media.
    private fun List<ChatEventDao.EventFull>.buildEvents(mapper: ChatEventMapper): List<ChatItemUi> {
        // Returning early avoids allocating anything for an empty list.
        if (isEmpty()) {
            return emptyList()
        }
        val events = ArrayList<ChatItemUi>()
        for (indexed in withIndex()) {
            // The neighbours drive the grouping flags. The first item has no previous event and
            // the last has no next one, so their authors are compared against null.
            val previous = if (indexed.index == 0) null else get(indexed.index - 1)
            val next = if (indexed.index + 1 >= size) null else get(indexed.index + 1)
            val eventFull = indexed.value
            val items = ArrayList<ChatItemUi>()
            val event = eventFull.event
            val author = eventFull.author
            // Authors are compared by equality, so consecutive events from an equal author are
            // grouped together.
            val sameAuthorAsPrevious = previous?.author == author
            val sameAuthorAsNext = next?.author == author
            val previousIsLineItem = previous?.event?.type == ChatEventType.lineItem
            val authorUi = mapper.toUserInfo(author)
            val hasBody = !event.body.isNullOrEmpty()
            val status = event.status

            val attachments = ArrayList<ChatItemUi>()
            // Attachments appear only for RECEIVED, SENT or FAILED events. For any other status
            // they are dropped, while the body row is still kept.
            eventFull.attachments.forEachIndexed { index, attachment ->
                if (status == ChatEventStatus.RECEIVED || status == ChatEventStatus.SENT || status == ChatEventStatus.FAILED) {
                    // The author is shown only on the first attachment of a message with no body
                    // that follows a different author. For example, with an empty body, a new
                    // author and index 0, showsAuthor is true, and it is passed inverted to the
                    // media item.
                    val showsAuthor = !sameAuthorAsPrevious && !hasBody && index == 0
                    // A missing name, url or mime becomes an empty string, and a missing size
                    // defaults to 1L.
                    attachments.add(
                        ChatMediaUi(
                            attachment.id,
                            eventFull.event.id,
                            status,
                            authorUi,
                            attachment.name ?: "",
                            attachment.url ?: "",
                            attachment.size ?: 1L,
                            attachment.mime ?: "",
                            attachment.thumbnailUrl,
                            !showsAuthor,
                            sameAuthorAsNext,
                            attachment.localUri,
                            attachment.status,
                            false
                        )
                    )
                }
            }

            val mediaStatus = event.status
            // Media without a mime type is dropped. With no description, only images are kept.
            // With a description, it must be non-empty. For example, an image with a description
            // of "" is dropped, and a non-image with a null description is dropped too.
            val unfurledMedia = eventFull.unfurledMedia.filter { media ->
                val mime = media.mime
                if (mime != null) {
                    val description = media.description
                    if (description == null) mime.isImage() else description.length > 0
                } else {
                    false
                }
            }.map { media ->
                val mime = media.mime ?: ""
                val description = media.description
                // After the filter, this branch is reached only by an image whose description is
                // null. It renders like an attachment with Finished status, a size of 1L and no
                // local uri.
                if (mime.isImage() && description.isNullOrEmpty()) {
                    ChatMediaUi(
                        media.id(),
                        eventFull.event.id,
                        mediaStatus,
                        authorUi,
                        media.title ?: "",
                        media.url,
                        1L,
                        mime,
                        media.thumbnailUrl,
                        true,
                        false,
                        null,
                        ChatAttachmentStatus.Finished,
                        true
                    )
                } else {
                    // Anything that reaches here has a non-empty description and is shown as an
                    // unfurled link preview.
                    ChatUnfurledMediaUi(
                        media.id(),
                        mediaStatus,
                        authorUi,
                        media.url,
                        media.type ?: "",
                        media.title ?: "",
                        media.description ?: "",
                        media.thumbnailUrl ?: "",
                        mime,
                        media.html ?: ""
                    )
                }
            }

            // A typing event gets a row even when its body is empty. Any other event without a
            // body contributes only its media.
            if (hasBody || event.type == ChatEventType.isTypingMessage) {
                items.add(
                    ChatEventUi(
                        event.id,
                        event.type,
                        event.status,
                        event.body ?: "",
                        event.createdAt.formatToApi(),
                        sameAuthorAsPrevious,
                        sameAuthorAsNext,
                        previousIsLineItem,
                        authorUi,
                        event.isUpdatingATypingEvent
                    )
                )
            }
            // Within one event, the body row comes first, then attachments, then unfurled media.
            items.addAll(attachments)
            items.addAll(unfurledMedia)
            events.addAll(items)
        }
        return events
    }

    /**
     * A chat ends at most once. Calls are ignored before anything has been rendered or once an end
     * reason is already set.
     */
    private fun notifyChatEnded(endReason: ChatSession.EndReason) {
        if (currentState() == ChatViewState.EMPTY || currentState().hasChatEndedReason) {
            return
        }

        // Kept as a lambda so the datastore is read only by branches that use the Default reason.
        // Both the transcript flag and the history flag also require the user to have an email.
        val defaultEndedReason = {
            val userHasEmail = beaconDatastore.hasEmail()
            ChatViewState.ChatEndedReason.Default(
                userHasEmail && beaconDatastore.config().emailTranscriptEnabled,
                userHasEmail && beaconDatastore.isConversationHistoryEnabled()
            )
        }

        val endedReason: ChatViewState.ChatEndedReason
        // Each branch assigns endedReason and yields the name for the ended line item. A null name
        // means the fallback name is used.
        val agentDisplayName: String? = when (endReason) {
            ChatSession.EndReason.STALE_UNASSIGNED -> {
                endedReason = ChatViewState.ChatEndedReason.ChatEndedUnknown
                null
            }
            ChatSession.EndReason.USER_END_CHAT_UNASSIGNED -> {
                endedReason = ChatViewState.ChatEndedReason.ChatEndedDismissed
                null
            }
            ChatSession.EndReason.USER_END_CHAT -> {
                val you = stringResolver.resolve(
                    R.string.hs_beacon_you,
                    stringResolver.strings.you,
                    "You"
                )
                endedReason = defaultEndedReason()
                you
            }
            ChatSession.EndReason.AGENT_END_CHAT -> {
                val displayName = currentState().assignedAgent?.displayName
                endedReason = defaultEndedReason()
                displayName
            }
            // No line item is saved and nothing is rendered, so the state keeps no end reason and
            // a later ending can still be handled.
            ChatSession.EndReason.NO_AGENTS_AVAILABLE -> {
                pushEvent(ChatViewEvent.NoAgents)
                return
            }
            else -> {
                endedReason = defaultEndedReason()
                null
            }
        }

        // The line item is saved asynchronously. A null or blank name, for example from
        // STALE_UNASSIGNED, is replaced by the missing-agent resource string.
        viewModelScope.launch {
            val name = if (agentDisplayName.isNullOrBlank()) {
                stringResolver.resources.getString(R.string.hs_beacon_chat_agent_name_if_missing)
            } else {
                agentDisplayName
            }
            // The configured text is formatted with the name and then passed to resolve, together
            // with the resource id and a formatted literal fallback.
            val chatEnded = stringResolver.strings.chatEnded.formatName(name)
            saveLineItemUseCase.invoke(
                stringResolver.resolve(
                    R.string.hs_beacon_chat_ended,
                    chatEnded,
                    "{{ name }} ended the chat".formatName(name)
                )
            )
        }

        // Rating needs ratings to be enabled, a Default reason and an assigned agent. For example,
        // USER_END_CHAT with an agent and ratings on goes to RATE_CHAT and keeps the data.
        // STALE_UNASSIGNED goes to ENDED and removes it.
        if (beaconDatastore.config().ratingsEnabled && endedReason is ChatViewState.ChatEndedReason.Default && currentState().assignedAgent != null) {
            render(
                currentState().copy(
                    viewStateUpdate = ChatViewStateUpdate.RATE_CHAT,
                    isRatingChat = true,
                    chatEndedReason = endedReason
                )
            )
        } else {
            // Only the ENDED path removes chat data here. The rating path keeps it until a later
            // ExitChat.
            removeChatData()
            render(
                currentState().copy(
                    viewStateUpdate = ChatViewStateUpdate.ENDED,
                    chatEndedReason = endedReason
                )
            )
        }
    }

    /**
     * An inactive chat is shown as ENDED at once with UserClosedChatNotInProgress. For an active
     * chat, the ending arrives later through the session.
     */
    private fun handleEndChatRequest(fromBackPress: Boolean) {
        if (!chatState.isChatActive()) {
            removeChatData()
            render(
                currentState().copy(
                    viewStateUpdate = ChatViewStateUpdate.ENDED,
                    chatEndedReason = ChatViewState.ChatEndedReason.UserClosedChatNotInProgress(
                        fromBackPress = fromBackPress
                    )
                )
            )
        }
        // The use case is invoked whether or not the chat was active.
        viewModelScope.launch { userEndsChatUseCase.invoke() }
    }

    private fun removeChatData() {
        // Launched and not awaited, so any render after a call runs before the removal finishes.
        viewModelScope.launch { removeChatDataUseCase.invoke() }
    }

    override fun onStart(owner: LifecycleOwner) {
        // Detaches from the previous DAO stream first, so an older stream cannot keep delivering
        // MessagesLoaded after a restart.
        observedChatEvents?.removeObserver(eventObserver)
        observedChatEvents = chatEventRepository.eventDao.observeChatEventsWithAuthor().distinctUntilChanged()
            .apply {
                observe(owner, eventObserver)
            }
        mappedChatEvents.observe(owner, mappedEventObserver)

        // Syncing resumes only for an active chat. Otherwise it stays off until the session
        // reaches Created.
        if (chatState.isChatActive()) {
            chatEventSynchronizerService.start()
        }

        // Runs on every start, so any chat notification is cleared whenever the screen becomes
        // visible.
        clearChatNotificationUseCase()
    }

}
