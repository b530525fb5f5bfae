/*
 * Keeps the chat state and end reason in the given storage and broadcasts session events to
 * observers on the main thread. Callers can write the state and the reason separately. They can
 * also call endChat, which writes both and posts a Finished event, while stateChanged posts any
 * other event. isChatActive reads the stored state back, so it reflects storage rather than the
 * last posted event.
 */
package app.chat.session

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chat.ChatStorage
import com.melvinia.beacon.internal.data.remote.chat.UserApi

class ChatSession(val chatDatastore: ChatStorage) {

    enum class SessionState {
        IDLE,

        INITIAL,
        MISSING_EMAIL,

        CREATED,
        AWAITING_AGENT,
        STARTED,

        FINISHED,
    }

    enum class EndReason {
        USER_END_CHAT,
        USER_END_CHAT_UNASSIGNED,
        AGENT_END_CHAT,
        STALE_UNASSIGNED,
        STALE_USER_ACTIVITY,
        NOT_FINISHED,
        NO_AGENTS_AVAILABLE,
    }

    sealed class SessionEvent {
        object Initial : SessionEvent()
        object MissingEmail : SessionEvent()
        object Created : SessionEvent()
        object AwaitingAgent : SessionEvent()
        data class Started(val agent: UserApi) : SessionEvent()
        data class Finished(val reason: EndReason) : SessionEvent()
        object Idle : SessionEvent()
    }

    /** Every posted event reaches the observers, in order (a plain postValue keeps only the last of quick posts). */
    val stateLiveData = object : MutableLiveData<SessionEvent>() {
        // Posting through the main-looper handler runs setValue on the main thread, as LiveData
        // requires, whichever thread made the call.
        override fun postValue(value: SessionEvent?) { mainThread.post { setValue(value) } }
    }
    /**
     * Only read when postValue runs after construction, so declaring it after stateLiveData still
     * leaves it set by then.
     */
    private val mainThread = Handler(Looper.getMainLooper())

    val stateUpdates: LiveData<SessionEvent> get() = stateLiveData

    fun setSessionState(state: SessionState) = chatDatastore.setChatState(state)

    fun setEndReason(reason: EndReason) = chatDatastore.setFinishedReason(reason)

    fun stateChanged(event: SessionEvent) = stateLiveData.postValue(event)

    fun endChat(reason: EndReason) {
        chatDatastore.setChatState(SessionState.FINISHED)
        chatDatastore.setFinishedReason(reason)
        // postValue allows a call from any thread.
        stateLiveData.postValue(SessionEvent.Finished(reason))
    }

    /**
     * True for CREATED, AWAITING_AGENT and STARTED; IDLE, INITIAL, MISSING_EMAIL and FINISHED all
     * count as inactive.
     */
    fun isChatActive() = chatDatastore.getChatState() in activeStates

    companion object {
        @Deprecated("")
        val activeStates = arrayOf(
            SessionState.CREATED,
            SessionState.STARTED,
            SessionState.AWAITING_AGENT,
        )
    }
}
