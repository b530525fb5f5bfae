/*
 * Keeps a local cache of chat events in step with the chat API. Events from the API are mapped and
 * upserted together with their author, attachments and unfurled media. Locally written events are
 * pushed through uploadEvent, which sends either the first attachment or the text body and then
 * sets the stored status to SENT or FAILED. Uploading an attachment swaps the local event for the
 * one the server returns. The chat id is read from ChatStorage on each call.
 */
package chat

import app.chat.ChatEventMapper
import app.chat.ChatStorage
import app.chat.UserSaver
import logging.AppLogger
import com.melvinia.beacon.internal.data.local.db.AttachmentDB
import com.melvinia.beacon.internal.data.local.db.AttachmentDao
import com.melvinia.beacon.internal.data.local.db.ChatEventDB
import com.melvinia.beacon.internal.data.local.db.ChatEventDao
import com.melvinia.beacon.internal.data.local.db.UnfurledMediaDB
import com.melvinia.beacon.internal.data.local.db.UnfurledMediaDao
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import com.melvinia.beacon.internal.data.remote.chat.ChatAttachmentApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType

/**
 * provide for @see [ChatApiClient]
 * also provide update for cashe
 */
class ChatEventRepository(
    val chatApiClient : ChatApiClient,
        private val chatDatastore: ChatStorage,
        val eventDao: ChatEventDao,
        private val attachmentDao: AttachmentDao,
        private val unfurledMediaDao: UnfurledMediaDao,
        private val userRepository: UserSaver,
        private val mapper: ChatEventMapper) {


    suspend fun addNewEvent(eventApi: ChatEventApi, status: ChatEventStatus) {

        saveEvent(eventApi, status)

        // The event is saved before uploading, so a failed upload still leaves a row, which
        // uploadEvent marks FAILED before rethrowing to this caller.
        if(status == ChatEventStatus.TO_UPLOAD || status == ChatEventStatus.FAILED){
            uploadEvent(eventApi)
        }
    }


    suspend fun updateMessageIsTypingEvent(eventApi: ChatEventApi, status: ChatEventStatus, chatSession: String) {
        val dbevent = mapper.toChatEventDB(eventApi, status)
        // Updates the existing typing row in place, matched by id and chat session, instead of
        // upserting it.
        eventDao.updateIsTypingEvent(dbevent.id, dbevent.body, dbevent.createdAt, dbevent.type, dbevent.status, chatSession)
        saveAttachmentsIfAnyExist(eventApi)

    }

    suspend fun saveAttachmentsIfAnyExist(eventApi: ChatEventApi) {
        // A null or empty list returns early, so the event's last-modified time is not touched.
        if (eventApi.attachments.isNullOrEmpty()) return

        val eventId = eventApi.id
        eventApi.attachments
                ?.map {
                    AttachmentDB(it.id, eventId, it.name, it.url, it.size, it.mime,
                            it.thumbnailUrl?.large, it.localUri, it.attachmentStatus) }
                ?.forEach {
                    attachmentDao.insertAttachment(it) }

        // Runs once, after every attachment row is inserted.
        updateLastModified(eventId)
    }

    suspend fun uploadAttachment(eventId: String, attachment: ChatAttachmentApi) {
        val chatId = chatDatastore.chatId
        val uploadedEventApi = chatApiClient.addAttachment(chatId, attachment)
        // Local rows are deleted only after addAttachment returns, so if the API call throws, the
        // local attachment and event are kept.
        attachmentDao.delete(attachment.id)
        eventDao.deleteEvent(eventId)
        // The server's returned event is stored as SENT in place of the deleted local event.
        saveEvent(uploadedEventApi, ChatEventStatus.SENT)

        // Only the first returned attachment gets the local URI copied over, which keeps it linked
        // to the file on the device.
        val uploadedAttachment = uploadedEventApi.attachments?.first()
        if (uploadedAttachment != null) {
            attachmentDao.updateLocalUri(uploadedAttachment.id, attachment.localUri)
        }
    }


    suspend fun saveEvent(
        eventApi: ChatEventApi,
        status: ChatEventStatus
    ) {
        // The author is stored before the event that refers to it.
        eventApi.author?.let { author ->
            userRepository.insertUser(author)
        }

        val databaseEvent = mapper.toChatEventDB(eventApi, status)

        eventDao.upsert(databaseEvent).also {
            if(eventApi.type == ChatEventType.isTypingMessage){
                // This return leaves saveEvent itself, not just the also block, so typing events
                // never store attachments or unfurled media.
                return
            }
            saveAttachmentsIfAnyExist(eventApi)
            saveUnfurledMediaIfAnyExist(eventApi)
        }

    }

    /**
     * save UnfurledMedia and update the event's last modified time
     */
    suspend fun saveUnfurledMediaIfAnyExist(eventApi: ChatEventApi) {
        if (eventApi.unfurledMedia.isNullOrEmpty()) return
        AppLogger.log("saving unfurledMedia contains ${eventApi.unfurledMedia?.size}")
        val eventId = eventApi.id
        // Every entry is keyed by the parent event id, and upsert lets a repeated save overwrite
        // existing rows.
        eventApi.unfurledMedia
                ?.map { UnfurledMediaDB(eventId, it.url, it.type, it.title, it.description, it.thumbnailUrl, it.mime, it.html) }
                ?.forEach { unfurledMediaDao.upsert(it) }

        updateLastModified(eventId)
    }

    suspend fun fetchAndSaveEvent(eventId: String) {
        val service = chatApiClient.getChatEvent(eventId)
        saveEvent(service, ChatEventStatus.RECEIVED)
    }


    /**
     * Upload an event to the server. If the event has attachments, then the first attachment is uploaded instead.
     */
    suspend fun uploadEvent(chatEventApi: ChatEventApi) {
        try {
            val attachments = chatEventApi.attachments

            // If attachments exist, just upload those.
            if (!attachments.isNullOrEmpty()) {
                // Only the first attachment is sent; the other attachments and the text body are
                // not uploaded on this path.
                uploadAttachment(chatEventApi.id, attachments.first())
                return
            }

            // Upload the chat text
            val chatId = chatDatastore.chatId
            chatApiClient.addMessage(chatId, chatEventApi.id, chatEventApi.body )

            // Runs only if addMessage returns without throwing.
            eventDao.updateStatus(chatEventApi.id, ChatEventStatus.SENT)
        } catch (error: Throwable) {
            // Any Throwable, including coroutine cancellation, marks the event FAILED before it is
            // rethrown.
            eventDao.updateStatus(chatEventApi.id, ChatEventStatus.FAILED)
            throw error
        }
    }

    suspend fun isSavedLocally(eventId: String): Boolean {
        // True when at least one stored row has this id.
        return eventDao.countWithId(eventId) > 0
    }

    @Suppress("MagicNumber")
    suspend fun updateLastModified(eventId: String) {
        eventDao.updateLastModified(eventId)
    }

    suspend fun getSubjectEvent(): ChatEventDB? {
        // Returns the first stored event with SUBJECT status, or null if there is none.
        return eventDao.loadChatEventsByStatus(ChatEventStatus.SUBJECT).firstOrNull()
    }

    suspend fun uploadEvent(eventId: String) {
        val eventWithAuthor = eventDao.getEventWithAuthor(eventId)
        // Rebuilds the API form of a stored event, with its author, so a retry takes the same
        // upload path as a new event.
        val event = mapper.toChatEventApi(eventWithAuthor)
        uploadEvent(event)
    }

    suspend fun deleteEvent(eventId: String) {
        eventDao.deleteEvent(eventId)
    }

    /** Messages the chat API also counts: the first message and those sent or received. */
    suspend fun countRemoteMessageEvents(): Long =
        eventDao.countMessages(ChatEventStatus.SUBJECT, ChatEventStatus.SENT, ChatEventStatus.RECEIVED)

    suspend fun clearAll() {
        // Only eventDao is cleared here; the attachment and unfurled-media DAOs are not called.
        eventDao.deleteAll()
    }
}
