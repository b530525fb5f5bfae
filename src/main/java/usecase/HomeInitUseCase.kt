/*
 * Builds the initial AskState for the home screen from the remote config and the local datastore.
 * It saves any non-blank initial message, loads the config (rethrowing a failure) and runs
 * customer identification. It fetches articles only when messaging is enabled, then picks one of
 * three states from the messaging and docs flags, throwing BeaconException when both are off. The
 * ask-only and combined helpers write the previous-conversation flag to the datastore before
 * reading it back together with the history setting.
 */
package usecase

import datastore.BeaconDatastore
import app.article2.GetArticleSuggestionsUseCase
import app.beacon.ui.BeaconException
import app.beacon.ui.BeaconMode
import app.conversation.state.AskState
import chat.usecase.ChatAgentAvailabilityUseCase
import com.melvinia.beacon.internal.core.model.ArticleApi
import com.melvinia.beacon.internal.domain.model.ArticleUI
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.model.FocusMode
import config.Mode as ConfigFetchMode
import java.io.IOException
import app.repository.ArticleRepository

internal class HomeInitUseCase(
    private val datastore: BeaconDatastore,
    private val repository: ArticleRepository,
    private val identifyCustomerUseCase: IdentifyCustomerUseCase,
    private val chatAgentAvailabilityUseCase: ChatAgentAvailabilityUseCase,
    private val getArticleSuggestionsUseCase: GetArticleSuggestionsUseCase,
    private val getConfigUseCase: GetConfigUseCase,
) {

    @Throws(IOException::class, BeaconException::class)
    suspend operator fun invoke(initialMessage: String?, mode: BeaconMode?, isAskFirst: Boolean): AskState {
        if (!initialMessage.isNullOrBlank()) {
            datastore.saveInitialMessage(initialMessage)
        }
        // A failed config lookup is rethrown to the caller
        val config = when (val result = getConfigUseCase(ConfigFetchMode.DEFAULT)) {
            is GetConfigUseCase.Result.Success -> result.config
            is GetConfigUseCase.Result.Failure -> throw result.error
        }
        // The identification result is discarded here; IdentifyCustomerUseCase catches runtime
        // failures of its network call and returns Failed, so those do not stop initialisation.
        identifyCustomerUseCase.invoke()
        val apiArticles =
            if (!config.messagingEnabled) listOf() else repository.fetchArticles()
        // An ask-first request overrides whatever focus mode the config specifies.
        val focusModeInitialState = if (isAskFirst) FocusMode.ASK_FIRST else config.display.focusMode
        // An explicit mode always wins; otherwise it is derived from the focus mode, e.g. mode
        // null and isAskFirst true gives ASK, while mode null with a non-ASK_FIRST config focus
        // gives BeaconMode.default.
        val initialState = mode ?: if (focusModeInitialState == FocusMode.ASK_FIRST)
            BeaconMode.ASK else BeaconMode.default

        // Messaging on and docs off gives askOnly; both off throws; messaging off and docs on
        // gives answersOnly; both on gives the combined state.
        return if (!config.messagingEnabled || !config.docsEnabled) {
            if (config.messagingEnabled) {
                askOnly(
                    initialMessage,
                    config.messaging.chatEnabled,
                    apiArticles,
                )
            } else if (!config.docsEnabled) {
                throw BeaconException()
            } else {
                answersOnly(initialMessage)
            }
        } else {
            bothAskAnswersEnabled(
                initialMessage,
                initialState,
                focusModeInitialState,
                config.messaging.chatEnabled,
                apiArticles
            )
        }
    }

    private fun toUiArticles(apiArticles: List<ArticleApi>) = apiArticles.map(ArticleUI.Companion::fromApi)

    /**
     * Short-circuits, so the repository count is never requested for an unidentified user.
     */
    private suspend fun checkHasPreviousConversations() =
        datastore.isUserIdentified() && repository.previousConversationsCount() > 0

    private suspend fun askOnly(
        initialMessage: String?,
        chatEnabled: Boolean,
        apiArticles: List<BeaconAgent>,
    ): AskState.AskOnly {
        val hasConversationHistory = checkHasPreviousConversations()
        // The freshly computed value is stored first and then read back, so history is shown only
        // when conversations exist and the history setting is also enabled.
        datastore.setHasPreviousConversations(hasConversationHistory)
        val shouldDisplayConversationHistory = datastore.hasPreviousConversations()
                && datastore.isConversationHistoryEnabled()
        // Agent availability is queried only when chat is enabled; otherwise it is reported as
        // unavailable without a call.
        val chatAgentsAvailable = if (chatEnabled) {
            chatAgentAvailabilityUseCase.isAvailable()
        } else false
        return AskState.AskOnly(
            /* hasConversationHistory = */ shouldDisplayConversationHistory,
            chatAgentsAvailable,
            /* hasAgents = */ chatEnabled,
            apiArticles,
            /* message = */ initialMessage
        )
    }

    private suspend fun answersOnly(
        initialMessage: String?,
    ): AskState.AnswersOnly {
        // This path ignores the articles loaded in invoke, which are empty because messaging is
        // off, and fetches its own suggestions instead.
        val apiArticles = getArticleSuggestionsUseCase()
        return AskState.AnswersOnly(
            /* apiArticle = */ ArrayList(toUiArticles(apiArticles)),
            /* message = */ initialMessage
        )
    }

    private suspend fun bothAskAnswersEnabled(
        initialMessage: String?,
        initialState: BeaconMode,
        focusModeInitialState: FocusMode,
        chatEnabled: Boolean,
        apiArticles: List<BeaconAgent>,
    ): AskState.AskAnswers {
        val chatAgentsAvailable = if (chatEnabled) {
            chatAgentAvailabilityUseCase.isAvailable()
        } else false
        val hasConversationHistory = checkHasPreviousConversations()
        datastore.setHasPreviousConversations(hasConversationHistory)
        // Suggestions become the displayed article list, while the repository articles passed in
        // are handed over as contact options.
        val apiSuggestions = getArticleSuggestionsUseCase.invoke()
        val shouldDisplayConversationHistory = (datastore.hasPreviousConversations()
                && datastore.isConversationHistoryEnabled())

        return AskState.AskAnswers(
            /* currentState = */ initialState,
            /* apiArticle = */ toUiArticles(apiSuggestions),
            /* contactOptions = */ apiArticles,
            /* hasConversationHistory = */ shouldDisplayConversationHistory,
            chatAgentsAvailable,
            /* focusModeInitialState = */ focusModeInitialState,
            /* message = */ initialMessage,
        )
    }
}
