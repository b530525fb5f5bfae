/*
 * Converts a Rating to its numeric value and passes it, with optional comments, to the API client,
 * reporting the outcome as a RateResult instead of throwing.
 */
package chat.usecase

import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient

/**
 * Sends a chat rating to the backend.
 */
internal class RateChatUseCase constructor(
    val chatApiClient: ChatApiClient
) {
    sealed class RateResult {
        object Success : RateResult()
        data class Error(val error: Throwable) : RateResult()
    }

    enum class Rating(val value: Int) {
        POSITIVE(1),
        NEUTRAL(2),
        NEGATIVE(3)
    }

    suspend fun rateChat(rating: Rating, comments: String?) =
        try {
            chatApiClient.rateChat(rating.value, comments)
            RateResult.Success
        } catch (t: Throwable) {
            RateResult.Error(t)
        }
}
