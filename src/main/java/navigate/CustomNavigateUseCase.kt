/*
 * Turns a requested screen selector into a NavigationResult, using the config's messaging, docs
 * and chat flags to pick the screen or a Fallback. loadConfigAndNavigate fetches config and passes
 * it to navigateTo. navigateTo checks the chat session, identifies the customer, then calls
 * resolveScreen. The chat route also asks the agent-availability use case. Exceptions thrown along
 * the navigateTo path come back as Error results instead of propagating.
 */
package navigate

import datastore.BeaconDatastore
import app.chat.session.ChatSession
import chat.usecase.ChatAgentAvailabilityUseCase
import com.melvinia.beacon.internal.core.model.BeaconConfigApi
import com.melvinia.beacon.internal.core.model.BeaconScreenSelector
import com.melvinia.beacon.model.BeaconScreens
import config.ConfigRequest
import usecase.GetConfigUseCase
import usecase.IdentifyCustomerUseCase

internal class CustomNavigateUseCase(
    private val datastore: BeaconDatastore,
    private val chatState: ChatSession,
    private val identifyCustomerUseCase: IdentifyCustomerUseCase,
    private val chatAgentAvailabilityUseCase: ChatAgentAvailabilityUseCase,
    private val getConfigUseCase: GetConfigUseCase,
) {

    suspend fun navigateTo(
        selector: BeaconScreenSelector,
        config: BeaconConfigApi,
    ): NavigationResult {
        // While a chat session is active, the result is Handled, and neither customer
        // identification nor config flags are consulted.
        if (chatState.isChatActive()) {
            return NavigationResult.Handled
        }
        return try {
            // Identification happens before any screen is resolved. Anything thrown here or inside
            // resolveScreen becomes an Error result, including the unsupported-screen exception
            // and a bad article argument.
            identifyCustomerUseCase.identify()
            val messagingEnabled = config.messagingEnabled
            val docsEnabled = config.docsEnabled
            val chatEnabled = config.messaging.chatEnabled

            resolveScreen(selector, messagingEnabled, docsEnabled, chatEnabled)
        } catch (exception: Throwable) {
            NavigationResult.Error(exception)
        }
    }

    suspend fun loadConfigAndNavigate(
        selector: BeaconScreenSelector,
        request: ConfigRequest,
    ): NavigationResult {
        // A config failure maps straight to Error without calling navigateTo, so chat state and
        // identification are never checked on that path.
        return when (val result = getConfigUseCase.getConfig(request)) {
            is GetConfigUseCase.Result.Success -> navigateTo(selector, result.config)
            is GetConfigUseCase.Result.Failure -> NavigationResult.Error(result.exception)
        }
    }

    suspend fun resolveScreen(
        selector: BeaconScreenSelector,
        messagingEnabled: Boolean,
        docsEnabled: Boolean,
        chatEnabled: Boolean,
    ): NavigationResult {
        return when (selector.screen) {
            BeaconScreens.PREVIOUS_MESSAGES ->
                if (messagingEnabled) {
                    NavigationResult.PreviousMessages
                } else {
                    NavigationResult.Fallback
                }
            BeaconScreens.CONTACT_FORM_SCREEN ->
                if (messagingEnabled) {
                    NavigationResult.ContactForm
                } else {
                    NavigationResult.Fallback
                }
            BeaconScreens.ARTICLE_SCREEN -> {
                // The first selector argument must be a String id. The cast runs before the docs
                // check, so a missing or non-String argument throws even when docs are disabled.
                val articleId = selector.args[0] as String
                if (docsEnabled) {
                    NavigationResult.GoToArticle(articleId)
                } else {
                    NavigationResult.Fallback
                }
            }
            BeaconScreens.CHAT -> calculateChatViewState(messagingEnabled, chatEnabled)

            else -> {
                // Only the four screens above are resolved here. Any other screen throws, which
                // callers going through navigateTo receive as Error.
                throw IllegalArgumentException("The ${selector.screen} route is handled by the AskAnswers(home) screen.")
            }
        }
    }

    suspend fun calculateChatViewState(
        messagingEnabled: Boolean,
        chatEnabled: Boolean,
    ): NavigationResult {
        // The chat flag is checked first, so availability is only queried when chat is enabled.
        // For example, with chat enabled and no agent available, messaging on gives ContactForm
        // and messaging off gives Fallback.
        return if (!chatEnabled) {
            NavigationResult.Fallback
        } else if (chatAgentAvailabilityUseCase.isAvailable()) {
            NavigationResult.Handled
        } else if (messagingEnabled) {
            NavigationResult.ContactForm
        } else {
            NavigationResult.Fallback
        }
    }

    sealed class NavigationResult {
        object Handled : NavigationResult()
        object ContactForm : NavigationResult()
        object PreviousMessages : NavigationResult()
        object Fallback : NavigationResult()
        data class GoToArticle(val id: String) : NavigationResult()
        data class Error(val exception: Throwable) : NavigationResult()
    }
}
