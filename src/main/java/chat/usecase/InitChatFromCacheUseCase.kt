/*
 * Picks the chat screen's starting content from cached data. It returns the live chat with its
 * agent when the cached chat is still active, and the article list in every other case, with
 * getInitial as the shared fallback.
 */
package chat.usecase

import datastore.BeaconDatastore
import app.chat.ChatEventMapper
import chat.ChatRepository
import app.chat.session.ChatSession
import chat.init.InitChatContract.InitChatResult
import fetch.FetchPolicy
import app.repository.ArticleRepository

internal class InitChatFromCacheUseCase(
  private val datastore: BeaconDatastore,
  private val chatState: ChatSession,
  private val chatRepository: ChatRepository,
  private val mapper: ChatEventMapper,
  private val beaconRepository: ArticleRepository,
) {
  suspend operator fun invoke(): InitChatResult.Loaded {
    val localChatEnvelopeDB = chatRepository.loadChat(FetchPolicy.CACHE)
    return if (localChatEnvelopeDB == null) {
      getInitial()
    } else {
      // A missing cached chat, an inactive session or a chat marked ended all lead to articles.
      if (chatState.isChatActive() && !localChatEnvelopeDB.isEnded) {
        loadChatFieldFromCache(localChatEnvelopeDB.agentId)
      } else {
        getInitial()
      }
    }
  }

  suspend fun loadChatFieldFromCache(agentId: Long?): InitChatResult.Loaded {
    val agentUser = chatRepository.getAgentUser()
    return when {
      // Chat is returned only when the stored state is STARTED, an agent user exists and agentId
      // is above 1. An agentId of 1 or null falls back to articles.
      chatState.chatDatastore.getChatState() == ChatSession.SessionState.STARTED && (agentUser != null && agentId != null && agentId > 1) -> {
        InitChatResult.Loaded.Chat(datastore.getConfig().allowAttachments, mapper.toUserInfo(agentUser))
      }
      else -> getInitial()
    }
  }

  suspend fun getInitial(): InitChatResult.Loaded.Articles {
    val articles = beaconRepository.fetchArticles()
    return InitChatResult.Loaded.Articles(articles)
  }
}
