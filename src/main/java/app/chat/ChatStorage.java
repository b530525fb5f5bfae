/*
 * Defines persistent storage for the current chat's id, access token, session state and end
 * reason, with clear to wipe all of them.
 */
package app.chat;

import app.chat.session.ChatSession;

public interface ChatStorage {
    void clear();

    ChatSession.SessionState getChatState();

    String getChatId();

    String getChatToken();

    boolean matchesChatId(String aChatId);

    void setChatId(String value);

    void setChatState(ChatSession.SessionState value);

    void setChatToken(String value);

    void setFinishedReason(ChatSession.EndReason value);
}
