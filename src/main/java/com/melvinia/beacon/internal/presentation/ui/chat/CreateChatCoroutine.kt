/*
 * Runs chat creation and sets isCreatingChat in the reducer state for the duration of the work. If
 * an email is given, it is sent first as a SUBJECT message. Both success and failure clear the
 * flag. On failure the throwable goes to the chat error handler together with a
 * ChatCreationErrorLambda for this reducer.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import chat.ChatEvent
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import app.mvi.MviStore
import app.chat2.ChatViewStateUpdate

internal class CreateChatCoroutine(
    private val reducer: ChatReducer,
    private val email: String?,
    private val skipEmailCheck: Boolean
) {
    suspend fun run(){
        reducer.sendEvent(ChatEvent.ShowLoading)
        try {
          MviStore.StateUpdater.updateState(
            reducer, reducer.currentState.copy(
              viewStateUpdate = ChatViewStateUpdate.CHAT_CREATION_UPDATE,
              isCreatingChat = true
            )
          )
          // When the email is null, as it is when HandleNewEmailCoroutine starts this, nothing is
          // sent here.
          email?.let { reducer.sendChatMessageUseCase.invoke(it, ChatEventStatus.SUBJECT) }

          // The typing indicator is on only while createChat runs. If createChat throws, the catch
          // clause turns it off.
          reducer.helpBotTypingUseCase.updateHelpBotTyping(true)
          reducer.createChatUseCase.createChat()
          reducer.helpBotTypingUseCase.updateHelpBotTyping(false)
          MviStore.StateUpdater.updateState(
            reducer, reducer.currentState.copy(
              viewStateUpdate = ChatViewStateUpdate.CHAT_CREATION_UPDATE,
              isCreatingChat = false
            )
          )
        } catch (e: Throwable) {
          // The flag is cleared before the handler runs, so a state that the callback writes
          // starts from a copy where isCreatingChat is false.
          MviStore.StateUpdater.updateState(
            reducer, reducer.currentState.copy(
              viewStateUpdate = ChatViewStateUpdate.CHAT_CREATION_UPDATE,
              isCreatingChat = false
            )
          )
          reducer.chatErrorHandler.handleChatCreationError(e, ChatCreationErrorLambda(reducer))
          reducer.helpBotTypingUseCase.updateHelpBotTyping(false)
        }
      }
}
