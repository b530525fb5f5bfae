/*
 * Checks an email address for chat. A valid address is saved and then sent as a local-only chat
 * message before Valid is returned; an invalid one changes nothing and yields Invalid.
 */
package chat.usecase

import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import datastore.BeaconDatastore
import util.BitmapUtils

internal class ChatValidateEmailUseCase(
    val beaconDatastore: BeaconDatastore,
    val sendChatMessageUseCase: SendChatMessageUseCase,
) {
    sealed class ValidationResult {
        object Valid : ValidationResult()

        object Invalid : ValidationResult()
    }

    suspend fun validate(email: String): ValidationResult {
        if (BitmapUtils.isValidEmail(email)) {
            // Saved before the send, so the datastore already holds the address when the message
            // use case runs.
            beaconDatastore.email = email

            sendChatMessageUseCase(
                email,
                ChatEventStatus.LOCAL_ONLY,
            )
            return ValidationResult.Valid
        } else {
            return ValidationResult.Invalid
        }
    }
}
