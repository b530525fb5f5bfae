/*
 * Turns home-screen actions into view states and one-off events. LoadBeacon and OpenBeaconToSearch
 * fetch the config, and on success `homeInitUseCase` fills `homeConfig`. `updateViewState` then
 * combines `homeConfig` with a `ConversationState` to pick the `HomeViewState`. Searches, sent
 * messages and tab changes adjust `homeConfig` or the conversation state and re-render through
 * that same method. `refreshChatAvailability`, started by tab changes and `onResume`, patches
 * agent availability into both `homeConfig` and the current state. Work runs on the IO dispatcher,
 * and view-state updates switch back to the main dispatcher.
 */
package com.melvinia.beacon.internal.presentation.ui.home

import agents.toAgentUis
import androidx.lifecycle.LifecycleOwner
import app.beacon.ui.BeaconCancellationException
import app.beacon.ui.BeaconException
import app.beacon.ui.BeaconMode
import chat.usecase.ChatAgentAvailabilityUseCase
import com.melvinia.beacon.internal.presentation.mvi.legacy.BaseBeaconViewStateReducer
import com.melvinia.beacon.model.FocusMode
import config.Mode
import app.navigate.NavigateExceptionHandler
import events.BeaconEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import app.beacon.CustomTabsLauncher
import screen.HomeAction
import screen.HomeViewState
import app.article2.SearchArticlesUseCase
import app.chat.session.ChatSession
import app.conversation.state.AskState
import app.conversation.state.AskState.AnswersOnly
import app.conversation.state.AskState.AskAnswers
import app.conversation.state.AskState.AskOnly
import app.conversation.state.ConversationState
import app.conversation.state.copy
import usecase.GetConfigUseCase
import usecase.HomeInitUseCase
import app.beacon.state.Action
import app.beacon.state.BeaconViewState

internal class HomeReducer(
  private val homeInitUseCase: HomeInitUseCase,
  private val searchArticlesUseCase: SearchArticlesUseCase,
  private val chatAgentAvailabilityUseCase: ChatAgentAvailabilityUseCase,
  private val externalLinkHandler: CustomTabsLauncher,
  private val chatState: ChatSession,
  private val getConfigUseCase: GetConfigUseCase,
) : BaseBeaconViewStateReducer() {

  /**
   * Holds the latest availability refresh, so that starting a new one can cancel the one still
   * running.
   */
  private var chatAvailabilityJob: Job? = null
  /**
   * Only `loadHomeConfig`, SendMessage, SelectTab and `refreshChatAvailability` assign it.
   * `updateViewState` and SendMessage read it without an `isInitialized` check, so they require a
   * successful load first.
   */
  lateinit var homeConfig: AskState

  private val uiContext: CoroutineContext = Dispatchers.Main
  private val ioContext: CoroutineContext = Dispatchers.IO
  /**
   * Jobs launched here are not tied to a lifecycle and outlive the screen. Uncaught errors go to
   * NavigateExceptionHandler.
   */
  private val scope = GlobalScope + NavigateExceptionHandler(this)

  /**
   * Returns nothing; results leave through `postViewState`, `setViewState` and `emitEvent`, often
   * later from launched coroutines.
   */
  override fun reduce(
    action: Action,
    state: BeaconViewState
  ) {
    when (action) {
      is HomeAction.LoadBeacon -> {
        val beaconId = action.beaconId
        val reload = action.reload

        // Ready is posted first, and the config is then loaded on IO. `updateViewState(Idle)` runs
        // back on main only when the load returned true.
        scope.launch(uiContext) {
          postViewState(BeaconViewState.Ready)

          withContext(ioContext) {
            val canLoadHome = loadHomeConfig(beaconId = beaconId, reload = reload)
            if (canLoadHome) {
              withContext(uiContext) {
                updateViewState(ConversationState.Idle.instance)
              }
            }
          }
        }
      }
      is HomeAction.OpenBeaconToSearch -> {
        val beaconId = action.beaconId
        val searchTerm = action.searchTerm

        // Unlike LoadBeacon, Ready is posted synchronously, before the coroutine starts.
        postViewState(BeaconViewState.Ready)

        scope.launch(ioContext) {
          val canLoadHome = loadHomeConfig(beaconId = beaconId)
          // False means a chat is active or a failure state has already been posted, so nothing
          // more is rendered.
          if (!canLoadHome) return@launch

          withContext(uiContext) {
            updateViewState(ConversationState.Loading(searchTerm))
          }

          // The search runs for page 1 only. It is not wrapped in try, so a failure goes to the
          // scope's NavigateExceptionHandler and no Error view state is set.
          val conversationState = withContext(ioContext) {
            searchArticlesUseCase.invoke(query = searchTerm, firstPage = 1)
          }

          withContext(uiContext) {
            updateViewState(conversationState)
          }
        }
      }
      is HomeAction.OpenLink -> externalLinkHandler.openUrl(action.url)
      is HomeAction.OpenArticle -> {
        emitEvent(BeaconEvent.OpenArticle(action.articleId))
      }
      is HomeAction.SelectMode -> {
        // Before the config is loaded, any mode selection resets the screen to Initial. After
        // loading, a null mode is silently ignored.
        if (::homeConfig.isInitialized) {
          action.mode?.let { noneNullMode ->
            emitEvent(BeaconEvent.SelectMode(noneNullMode))
          }
        } else {
          postViewState(BeaconViewState.Initial)
        }
      }
      is HomeAction.Search -> {
        val query = action.query
        val page = action.page

        scope.launch(uiContext) {
          // A page above 1 is pagination and shows Refreshing instead of a full Loading. For
          // example, page 2 gives Refreshing and page 1 gives Loading(query).
          val loading = if (page > 1) {
            ConversationState.Refreshing.instance
          } else {
            ConversationState.Loading(query)
          }

          updateViewState(loading)

          try {
            val conversationState = withContext(ioContext) {
              searchArticlesUseCase.invoke(query = query, firstPage = page)
            }
            updateViewState(conversationState)
          } catch (e: Exception) {
            // A failed page 2 closes the conversation, while a failed page 1 shows Error(query) so
            // the query can be retried.
            val conversationState = if (page > 1) {
              ConversationState.Closed.instance
            } else {
              ConversationState.Error(query)
            }

            updateViewState(conversationState)
          }
        }
      }
      is HomeAction.ClearConversation -> {
        updateViewState(ConversationState.Empty.instance)
      }
      is HomeAction.SendMessage -> {
        // Only AskAnswers and AskOnly can send messages; both get `showPreviousMessages` set so
        // the rendered Available block shows history.
        homeConfig = when (val current = homeConfig) {
          is AskAnswers -> current.copy(showPreviousMessages = true)
          is AskOnly -> current.copy(showPreviousMessages = true)
          else -> throw IllegalStateException("Cannot send messages if AnswersOnly")
        }

        // Re-renders from the updated config with an Idle conversation.
        updateViewState(ConversationState.Idle.instance)
      }
      is HomeAction.SelectTab -> {
        if (::homeConfig.isInitialized) {
          // Tabs exist only for AskAnswers. Selecting the tab already shown changes nothing and
          // triggers no refresh.
          val config = homeConfig as? AskAnswers
          if (config != null && config.currentTab != action.tab) {
            homeConfig = config.copy(currentTab = action.tab)
            refreshChatAvailability()
          }
        }
      }
      else -> {}
    }
  }

  /**
   * Returns true only when the config fetch succeeds, no chat is active and `homeInitUseCase`
   * returns. The fetch always uses `Mode.DEFAULT`, while `mode` is only forwarded to
   * `homeInitUseCase`.
   */
  private suspend fun loadHomeConfig(
    beaconId: String,
    mode: BeaconMode? = null,
    reload: Boolean = false,
  ): Boolean {
    try {
      when (val configResult = getConfigUseCase.invoke(Mode.DEFAULT)) {
        is GetConfigUseCase.Result.Success -> {
          // With an active chat, Ready is emitted on main and `homeConfig` keeps its previous
          // value.
          if (chatState.isChatActive()) {
            withContext(uiContext) {
              emitEvent(BeaconEvent.Ready)
            }
            return false
          }

          homeConfig = homeInitUseCase.invoke(beaconId, mode, reload)
          return true
        }

        is GetConfigUseCase.Result.Failure -> throw configResult.exception
      }
    } catch (t: Throwable) {
      // BeaconException becomes the home Error state, and other non-cancellation errors become a
      // generic Failure. A BeaconCancellationException posts nothing.
      when (t) {
        is BeaconException -> postViewState(HomeViewState.Error)
        !is BeaconCancellationException -> postViewState(BeaconViewState.Failure(t))
        else -> Unit
      }
    }

    return false
  }

  /**
   * For AskOnly the conversation state is ignored: the result is Available if chat is enabled or
   * history is shown, and Hidden otherwise.
   */
  private fun updateViewState(conversationState: ConversationState) {
    val askState = homeConfig
    val newViewState = when (askState) {
      is AskOnly -> {
        if (askState.chatEnabled || askState.showPreviousMessages) {
          HomeViewState.Available(
            showPreviousMessages = askState.showPreviousMessages,
            chatAgentsAvailable = askState.chatAgentsAvailable,
            agents = askState.agents.toAgentUis(),
          )
        } else {
          HomeViewState.Hidden
        }
      }
      is AnswersOnly -> {
        when (conversationState) {
          // AnswersOnly shows suggestions while Idle or Empty, and any other state is shown as the
          // conversation itself.
          ConversationState.Idle.instance, ConversationState.Empty.instance -> {
            HomeViewState.AnswerContent.Suggestions(suggestions = askState.suggestions)
          }
          else -> HomeViewState.AnswerContent.Conversation(conversationState)
        }
      }
      else -> {
        // The remaining case is treated as AskAnswers, which always renders Available together
        // with an Answering state.
        askState as AskAnswers
        val available = HomeViewState.Available(
          showPreviousMessages = askState.showPreviousMessages,
          chatAgentsAvailable = askState.chatAgentsAvailable,
          agents = askState.agents.toAgentUis(),
        )

        when (conversationState) {
          ConversationState.Idle.instance -> {
            val suggestions = HomeViewState.AnswerContent.Suggestions(suggestions = askState.suggestions)
            HomeViewState.Answering.Suggestions(
              available = available,
              answer = suggestions,
              focusMode = askState.focusMode,
              currentTab = askState.currentTab,
            )
          }

          // Empty comes from ClearConversation and resets the focus mode to NEUTRAL, while Idle
          // keeps the configured focus mode.
          ConversationState.Empty.instance -> {
            val suggestions = HomeViewState.AnswerContent.Suggestions(suggestions = askState.suggestions)
            HomeViewState.Answering.Suggestions(
              available = available,
              answer = suggestions,
              focusMode = FocusMode.NEUTRAL,
              currentTab = askState.currentTab,
            )
          }
          else -> {
            val conversation = HomeViewState.AnswerContent.Conversation(conversationState)
            HomeViewState.Answering.Conversation(
              available = available,
              answer = conversation,
              focusMode = askState.focusMode,
              currentTab = askState.currentTab,
            )
          }
        }
      }
    }

    // Every caller runs this on the main context or directly from `reduce`.
    setViewState(newViewState)
  }

  private fun refreshChatAvailability() {
    // The snapshot taken here is also the one the coroutine below rebuilds from, even if the state
    // changes meanwhile.
    val currentState = stateLiveData.value ?: BeaconViewState.Initial

    // Only states that show chat availability need a refresh
    when (currentState) {
      is HomeViewState.Available,
      is HomeViewState.Answering -> Unit
      else -> return
    }

    // A new refresh replaces any pending one, so an older availability result can't be posted
    // after a newer one.
    chatAvailabilityJob?.cancel(BeaconCancellationException())

    chatAvailabilityJob = scope.launch(uiContext) {
      val chatAgentsAvailable = chatAgentAvailabilityUseCase.isAvailable()

      val newState = when (currentState) {
        is HomeViewState.Available -> {
          // Available is only produced from AskOnly in `updateViewState`, which is why this cast
          // matches the branch.
          homeConfig = homeConfig.let { it as AskOnly }.copy(
            chatAgentsAvailable = chatAgentsAvailable,
          )
          currentState.copy(chatAgentsAvailable = chatAgentsAvailable)
        }
        is HomeViewState.Answering.Conversation -> {
          homeConfig = homeConfig.let { it as AskAnswers }.copy(
            chatAgentsAvailable = chatAgentsAvailable,
          )
          // The tab comes from `homeConfig`, not `currentState`. After SelectTab switches from A
          // to B, the snapshot still shows A, but the posted state carries B.
          HomeViewState.Answering.Conversation(
            available = currentState.available.copy(
              chatAgentsAvailable = chatAgentsAvailable,
            ),
            answer = currentState.answer,
            focusMode = currentState.focusMode,
            currentTab = homeConfig.let { it as AskAnswers }.currentTab,
          )
        }
        is HomeViewState.Answering.Suggestions -> {
          homeConfig = homeConfig.let { it as AskAnswers }.copy(
            chatAgentsAvailable = chatAgentsAvailable,
          )
          HomeViewState.Answering.Suggestions(
            available = currentState.available.copy(
              chatAgentsAvailable = chatAgentsAvailable,
            ),
            answer = currentState.answer,
            focusMode = currentState.focusMode,
            currentTab = homeConfig.let { it as AskAnswers }.currentTab,
          )
        }
        else -> null
      }

      // Null means the snapshot was not one of the three handled kinds, so nothing is posted.
      if (newState != null) {
        withContext(uiContext) {
          postViewState(newState)
        }
      }
    }
  }

  /**
   * Coming back to the screen re-checks agent availability, but only once a config has been
   * loaded.
   */
  override fun onResume(owner: LifecycleOwner) {
    if (::homeConfig.isInitialized) {
      refreshChatAvailability()
    }
  }
}
