/*
 * Refetches one event by id and saves it through eventRepository.
 */
package app.chat3

/** An event changed on the chat API (an agent edited a message): its stored copy is fetched again. */
suspend fun MessageUpdatedUseCase.updateCachedChatEvents(eventId: String) {
    eventRepository.fetchAndSaveEvent(eventId)
}
