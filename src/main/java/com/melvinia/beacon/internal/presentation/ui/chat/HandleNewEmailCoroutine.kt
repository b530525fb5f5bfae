/*
 * Validates an email the user typed. A Valid result starts chat creation in a separate coroutine.
 * An Invalid result makes the help bot post a message built from a string resource, the configured
 * validation label and a literal text.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import com.melvinia.beacon.ui.R
import kotlinx.coroutines.launch
import chat.usecase.ChatValidateEmailUseCase

internal class HandleNewEmailCoroutine(private val reducer: ChatReducer, private val email: String) {
    suspend fun run(){
        val validationResult = reducer.chatValidateEmailUseCase.validate(email)
        if (validationResult == ChatValidateEmailUseCase.ValidationResult.Valid) {
        reducer.dispatchers.launch {
          // This passes a null email, so CreateChatCoroutine sends no SUBJECT message for this
          // address.
          CreateChatCoroutine(reducer, null, true).run()
        }
        } else if (validationResult == ChatValidateEmailUseCase.ValidationResult.Invalid) {
          reducer.helpBot.run {
            sendMessage(
              stringResolver.get(
                R.string.hs_beacon_email_not_valid,
                stringResolver.config.emailValidationLabel,
                "Please use a valid email address"
              )
            )
          }
        }

    }
}
