/*
 * Uploads events that were queued while a chat was being created. It loads the user by id, then
 * handles each event with status WAITING_CHAT_CREATION in turn: it reassigns the author in the
 * database, maps the event with the user to its API form, and uploads it.
 */
package chat.usecase

import app.chat.ChatEventMapper
import app.chat.UserSaver
import chat.ChatEventRepository
import com.melvinia.beacon.internal.data.local.db.ChatEventDao
import com.melvinia.beacon.internal.data.local.db.UserDB
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import logging.AppLogger

internal class UploadEventsPostChatCreationUseCase(
    private val chatEventRepository: ChatEventRepository,
    private val chatUserRepository: UserSaver,
    private val mapper: ChatEventMapper,
) {

    suspend operator fun invoke(userId: Long) {
        // The !! throws a NullPointerException if no user with this id is stored, so the user must
        // be saved first.
        val userDb = chatUserRepository.userDao.loadUserById(userId)!!

        updateAndUploadWaitingChatCreationEvents(userDb)
    }

    private suspend fun updateAndUploadWaitingChatCreationEvents(userDb: UserDB) {
        val events = chatEventRepository.eventDao.loadChatEventsByStatus(ChatEventStatus.WAITING_CHAT_CREATION)

        events.forEach {
            chatEventRepository.eventDao.updateAuthor(
                it.id,
                userDb.id,
            )

            // The loaded row is paired with userDb directly instead of being reloaded after the
            // author update.
            val eventFull = ChatEventDao.EventFull(it, userDb)
            val chatEventApi = mapper.toChatEventApi(eventFull)
            chatEventRepository.uploadEvent(chatEventApi)
        }

        // With no waiting events, nothing is uploaded and the log reports 0.
        AppLogger.log("Uploaded ${events.size} events now that chat has been created")
    }
}
