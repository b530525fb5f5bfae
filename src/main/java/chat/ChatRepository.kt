/*
 * Keeps one chat in sync between the remote chat API, a local envelope table and a user store,
 * keyed by the chat id held in chatDatastore. persistChat writes that id and saves both
 * participants before inserting the envelope. Every other method reads the id back, so each lookup
 * follows whichever chat was persisted last.
 */
package chat

import app.chat.ChatEventMapper
import app.chat.ChatStorage
import app.chat.UserSaver
import com.melvinia.beacon.internal.data.extensions.parseToOffsetDateTime
import com.melvinia.beacon.internal.data.local.db.ChatEnvelopeDAO
import com.melvinia.beacon.internal.data.local.db.ChatEnvelopeDB
import com.melvinia.beacon.internal.data.local.db.DefaultUsers
import com.melvinia.beacon.internal.data.local.db.UserDB
import com.melvinia.beacon.internal.data.remote.chat.AuthorType
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import com.melvinia.beacon.internal.data.remote.chat.ChatApiThrowable
import com.melvinia.beacon.internal.data.remote.chat.ChatEnvelopeApi
import com.melvinia.beacon.internal.data.remote.chat.UserApi
import fetch.FetchPolicy

internal class ChatRepository(
        val chatApiClient: ChatApiClient,
        val chatDatastore: ChatStorage,
        val chatDao: ChatEnvelopeDAO,
        val userRepo: UserSaver,
        val mapper: ChatEventMapper) {

    suspend fun persistChat(chatEnvelopeApi: ChatEnvelopeApi) : ChatEnvelopeDB {
        // Stored first, so that updateAssignedAgent and the loaders target this chat from now on.
        chatDatastore.setChatId(chatEnvelopeApi.id)

        val customer = chatEnvelopeApi.customer
        // Participants are saved so getAgentUser and getCustomerUser can later load them by the
        // ids kept on the envelope.
        userRepo.insertUser(customer)
        val assignedAgent = chatEnvelopeApi.agent
        assignedAgent?.let { userRepo.insertUser(it) }

        val chatDB = ChatEnvelopeDB(
                id = chatEnvelopeApi.id,
                // a customer without an id falls back to a fixed id chosen by author type
                customerId = customer.id ?: when (customer.type){
                    AuthorType.customer -> Long.MAX_VALUE
                    else -> 1L
                },
                agentId = assignedAgent?.id,
                createdAt = chatEnvelopeApi.createdAt.parseToOffsetDateTime(),
                updatedAt = chatEnvelopeApi.updatedAt?.parseToOffsetDateTime(),
                endedAt = null,
                pusherPrivate = chatEnvelopeApi.pusher[0],
                pusherPresence = chatEnvelopeApi.pusher[1]
        )

        chatDao.insert(chatDB)

        return chatDB
    }

    suspend fun updateAssignedAgent(api: UserApi) {
        // An agent without an id is ignored: nothing is saved and the envelope keeps its old
        // agent.
        val id = api.id ?: return
        userRepo.insertUser(api)
        chatDao.updateAgent(id, chatDatastore.getChatId())
    }

    @Throws(ChatApiThrowable::class)
    suspend fun downloadChatAndCache(): ChatEnvelopeDB {
        // Persisting also rewrites the stored chat id with the id the server returned.
        val chat = chatApiClient.getChat(chatDatastore.getChatId())
        return persistChat(chat)
    }

    @Throws(ChatApiThrowable::class)
    suspend fun loadChat(cachePolicy: FetchPolicy): ChatEnvelopeDB? {
        // Only CACHE can yield null, when no row exists; any other policy goes to the network and
        // may throw ChatApiThrowable.
        return if (cachePolicy == FetchPolicy.CACHE) {
            chatDao.loadChatDB(chatDatastore.getChatId())
        } else {
            downloadChatAndCache()
        }
    }

    suspend fun getAgentUser(): UserDB? {
        // Null when no chat row is cached or no agent is assigned.
        val agentId = chatDao.loadChatDB(chatDatastore.getChatId())?.agentId ?: return null
        return userRepo.userDao.loadUserById(agentId)
    }

    suspend fun getCustomerUser() : UserDB? {
        // A missing chat row gives the placeholder, but a cached chat whose customer row is
        // missing gives null.
        val chat = chatDao.loadChatDB(chatDatastore.getChatId()) ?: return DefaultUsers.PLACEHOLDER_CUSTOMER_DB
        return userRepo.userDao.loadUserById(chat.customerId)
    }

    suspend fun getCustomerAsUserApi() : UserApi{
        // The placeholder also covers the case where the mapper returns null.
        return mapper.toUserApi(getCustomerUser(), false) ?: DefaultUsers.PLACEHOLDER_CUSTOMER_API
    }
}
