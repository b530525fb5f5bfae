/*
 * Implements ChatStorage on one SharedPreferences file and stores each value as a string under its
 * own key; session state and end reason are saved by enum constant name. Getters read straight
 * from the preferences, so a value written by a setter is visible to the next read even before its
 * disk write finishes.
 */
package app.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import app.chat.session.ChatSession;

import common.SharedPreferencesExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class SharedChatStorage implements ChatStorage {
    public final SharedPreferences preferences;

    public SharedChatStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Every key of this class lives in this one preferences file, so clear removes all chat
        // values at once.
        this.preferences = context.getSharedPreferences("com.melvinia.beacon.chat_prefs", 0);
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public final void clear() {
        // Uses commit, which writes synchronously, whereas the setters use asynchronous apply;
        // after this call getChatState reports IDLE.
        this.preferences.edit().clear().commit();
    }

    @Override
    public final ChatSession.SessionState getChatState() {
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        // Falls back to IDLE when nothing is stored; a stored string that is not a SessionState
        // constant name makes valueOf throw IllegalArgumentException.
        return ChatSession.SessionState.valueOf(sharedPreferences.getString("com.melvinia.beacon.CHAT_STATE", ChatSession.SessionState.IDLE.name()));
    }

    @Override
    public final String getChatToken() {
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        return SharedPreferencesExtensions.getStringOrEmpty(sharedPreferences, "com.melvinia.beacon.CHAT_TOKEN");
    }

    @Override
    public final boolean matchesChatId(String chatId) {
        Intrinsics.checkNotNullParameter(chatId, "aChatId");
        // Compares against the stored id with null-safe equality.
        return Intrinsics.areEqual(getChatId(), chatId);
    }

    @Override
    public final void setChatId(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.preferences.edit().putString("com.melvinia.beacon.CHAT_ID", value).apply();
    }

    @Override
    public final void setChatState(ChatSession.SessionState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.preferences.edit().putString("com.melvinia.beacon.CHAT_STATE", value.name()).apply();
    }

    @Override
    public final void setChatToken(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.preferences.edit().putString("com.melvinia.beacon.CHAT_TOKEN", value).apply();
    }

    @Override
    public final String getChatId() {
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        return SharedPreferencesExtensions.getStringOrEmpty(sharedPreferences, "com.melvinia.beacon.CHAT_ID");
    }

    @Override
    public final void setFinishedReason(ChatSession.EndReason value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Kept under its own key, which clear also removes.
        this.preferences.edit().putString("com.melvinia.beacon.FINISHED_REASON", value.name()).apply();
    }
}
