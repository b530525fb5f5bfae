/*
 * Compares the API's message event count with the number of remote message events stored locally.
 * It triggers a refresh only when the API reports more, and logs the decision either way.
 */
package app.chat.realtime

import chat.ChatEventRepository
import chat.usecase.RefreshEventsUseCase
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import com.melvinia.beacon.internal.data.remote.chat.ChatApiThrowable
import logging.AppLogger

internal class MessageCountCheckerUseCase(
    private val chatApiClient: ChatApiClient,
    private val eventsRepository: ChatEventRepository,
    private val refreshEventsUseCase: RefreshEventsUseCase,
) {
    /**
     * If the count call fails, the ChatApiThrowable reaches the caller and no refresh happens.
     */
    @Throws(ChatApiThrowable::class)
    suspend operator fun invoke() {
        // Refreshes the events when the API reports more message events than are stored locally
        val countApi = chatApiClient.getMessageEventCount()
        val countDb = eventsRepository.countRemoteMessageEvents()

        // For example, an API count of 0 never refreshes, and API 5 against DB 5 skips. API 6
        // against DB 5 refreshes. A lower API count also skips.
        if (countApi > 0 && countApi > countDb) {
            AppLogger.logger.log("Event refreshing as CountAPI: $countApi is more than CountDB: $countDb")
            refreshEventsUseCase.invoke()
        } else {
            AppLogger.logger.log("Event refresh not needed. CountAPI: $countApi CountDB: $countDb")
        }
    }
}
