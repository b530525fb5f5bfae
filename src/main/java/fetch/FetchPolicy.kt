package fetch

/** Where a chat is loaded from: the local store, or the chat API (which refreshes the store). */
enum class FetchPolicy { CACHE, REMOTE_ONLY }
