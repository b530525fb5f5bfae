package usecase

import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import com.melvinia.beacon.internal.data.remote.chat.RealtimeChannelApi
import org.json.JSONObject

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
         * The realtime client's auth answer, {"auth": ..., "channel_data": ...}, from the first
         * channel the API signed; throws when it signed none.
         */
        fun toAuthToken(channels: Map<String, RealtimeChannelApi>): String {
            val data = channels.values.firstOrNull { it.data != null }?.data
                ?: throw IllegalStateException("No channel was authorized")
            return JSONObject().put("auth", data.auth).apply {
                data.channelData?.let { put("channel_data", it) }
            }.toString()
        }
    }
}
