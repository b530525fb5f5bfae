/*
 * Sends the customer's typing status over the presence channel, and does nothing while presence
 * channels are not ready.
 */
package chat.usecase

import chat.ChatRepository
import com.melvinia.beacon.internal.data.realtime.pusher.PusherService

internal class CustomerTypingUseCase(
  private val chatRepository: ChatRepository,
  private val pusherService: PusherService,
) {
  suspend fun sendTypingStatus(isTyping: Boolean) {
    if (pusherService.isPresenceChannelsReady()) {
      val user = chatRepository.getCustomerAsUserApi()
      pusherService.sendUserTyping(user, isTyping)
    }
  }
}
