/*
 * Shows or hides a help-bot typing indicator, kept as one local-only chat event under a fixed id.
 * A true value saves the event and a false value deletes it.
 */
package chat.usecase

import com.melvinia.beacon.internal.data.local.db.DefaultUsers
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import chat.ChatEventRepository

class HelpBotTypingUseCase(
  private val chatEventRepository: ChatEventRepository,
) {

  suspend fun updateHelpBotTyping(isTyping: Boolean) {
    // The isSavedLocally check stops a second copy from being saved. For true when the event
    // already exists, neither branch runs.
    if (isTyping && !chatEventRepository.isSavedLocally("HELP_BOT_IS_TYPING_EVENT_ID")) {
      chatEventRepository.saveEvent(
        eventApi = ChatEventApi(
          id = "HELP_BOT_IS_TYPING_EVENT_ID",
          type = ChatEventType.isTypingMessage,
          body = "",
          author = DefaultUsers.SYSTEM_AUTHOR_API,
        ),
        status = ChatEventStatus.LOCAL_ONLY,
      )
    } else if (!isTyping) {
      // Reached only for false, so a repeated true keeps the typing event.
      chatEventRepository.eventDao.deleteEvent("HELP_BOT_IS_TYPING_EVENT_ID")
    }
  }
}
