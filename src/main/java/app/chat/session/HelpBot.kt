/*
 * Builds chat messages authored by a system bot and stores them as LOCAL_ONLY events. If a bot
 * typing indicator is already saved under the fixed id, the message goes through the typing-event
 * update instead of being saved as a new event.
 */
package app.chat.session

import app.beacon.StringResolver
import app.chat.ChatIdGenerator
import chat.ChatEventRepository
import com.melvinia.beacon.internal.data.remote.chat.AuthorType
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import com.melvinia.beacon.internal.data.remote.chat.UserApi
import com.melvinia.beacon.internal.presentation.extensions.initials
import com.melvinia.beacon.ui.R

class HelpBot(
    val chatEventRepository: ChatEventRepository,
    val stringResolver: StringResolver,
    val chatIdGenerator: ChatIdGenerator,
) {

    suspend fun sendMessage(text: String) {
        // Each call gets a fresh id from the generator, and the author has id 1, the system author
        // type and an empty photo. The bot name is resolved twice with the same arguments, once
        // for the display name and once to derive the initials.
        val message = ChatEventApi(
            id = chatIdGenerator.generateId(),
            type = ChatEventType.message,
            body = text,
            author = UserApi(
                id = 1,
                type = AuthorType.system,
                displayName =
                stringResolver.resolve(R.string.hs_beacon_chat_bot_name,
                stringResolver.settings.chatbotName, "Help Bot"),
                initials =
                stringResolver.resolve(
                    R.string.hs_beacon_chat_bot_name,
                    stringResolver.settings.chatbotName,
                    "Help Bot").initials(),
                photo = "",
            )
        )
        // a stored typing indicator of the bot is replaced by the message
        val isTyping =
            chatEventRepository.isSavedLocally("HELP_BOT_IS_TYPING_EVENT_ID")
        // The same fixed id string is used for the lookup here and passed as chatSession to the
        // update below.
        if (isTyping)
            chatEventRepository.updateMessageIsTypingEvent(
                eventApi = message,
                status = ChatEventStatus.LOCAL_ONLY,
                chatSession = "HELP_BOT_IS_TYPING_EVENT_ID"
            )
        else
            chatEventRepository.saveEvent(
                eventApi = message,
                status = ChatEventStatus.LOCAL_ONLY,
            )
    }

}
