/*
 * Wraps a chat API client and defines the result of channel authorization: Success carries a
 * token, Error a message. The companion's toAuthToken turns the API's channel map into the token
 * string by delegating entirely to ChatSubscriptionHandler.parseSubscription.
 */
package usecase

import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import com.melvinia.beacon.internal.data.remote.chat.RealtimeChannelApi
import app.chat3.ChatSubscriptionHandler

/**
 * Channel authorization for the realtime client: the chat API signs the channel for the socket.
 */
internal class RealtimeAuthBlockingUseCase(val api: ChatApiClient) {

    sealed class AuthResult {
        data class Success(val token: String) : AuthResult()
        data class Error(val message: String) : AuthResult()
    }

    companion object {
        /**
         * The realtime client's auth answer, {"auth": ..., "channel_data": ...}, read by the chat's
         * subscription handler from the first channel of the API's answer.
         */
        fun toAuthToken(channels: Map<String, RealtimeChannelApi>): String = ChatSubscriptionHandler.parseSubscription(channels)
    }
}
