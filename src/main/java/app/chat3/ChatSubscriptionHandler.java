/*
 * Holds a chat API client and a JSON helper and defines SubscriptionResult, a small result type
 * with a Success variant carrying a token and an Error variant carrying a message.
 * parseSubscription works on a map of realtime channel responses. It takes the first value, fails
 * if its status is not 200, and otherwise turns the channel data back into a JSON string through
 * JsonHelper's adapter for RealtimeChannelDataApi.
 */
package app.chat3;

import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient;
import com.melvinia.beacon.internal.data.remote.chat.RealtimeChannelApi;
import com.melvinia.beacon.internal.data.remote.chat.RealtimeChannelDataApi;

import java.util.Map;

import json.JsonHelper;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ChatSubscriptionHandler {
    /**
     * Abstract base with exactly two final subclasses, both compared by their single payload
     * field.
     */
    public static abstract class SubscriptionResult {
        public static final class Success extends SubscriptionResult {
            public final String token;

            public Success(String token) {
                super();
                this.token = token;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Success)) {
                    return false;
                }
                Success success = (Success) o;
                // Intrinsics.areEqual treats two nulls as equal, so equality holds whenever both
                // tokens match, including when both are null.
                if (!Intrinsics.areEqual(token, success.token)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return token.hashCode();
            }

            @Override
            public final String toString() {
                return a_2.j("Success(token=", token, ")");
            }
        }

        public static final class Error extends SubscriptionResult {
            public final String message;

            public Error(String message) {
                // Rejects a null message, so the message.hashCode() call below always has a value
                // to work on.
                Intrinsics.checkNotNullParameter(message, "message");
                this.message = message;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Error)) {
                    return false;
                }
                Error error = (Error) o;
                if (!Intrinsics.areEqual(message, error.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return message.hashCode();
            }

            @Override
            public final String toString() {
                return a_2.j("Error(message=", message, ")");
            }
        }
    }

    public final ChatApiClient chatApiClient;

    public final JsonHelper parser;

    public ChatSubscriptionHandler(ChatApiClient chatApiClient, JsonHelper parser) {
        Intrinsics.checkNotNullParameter(chatApiClient, "chatApiClient");
        Intrinsics.checkNotNullParameter(parser, "parser");
        this.chatApiClient = chatApiClient;
        this.parser = parser;
    }

    public static String parseSubscription(Map response) throws Throwable {
        // Only the first value is used, in the map's iteration order, and any others are ignored.
        // CollectionsKt.first throws NoSuchElementException when the map is empty.
        RealtimeChannelApi api = (RealtimeChannelApi) CollectionsKt.first(response.values());
        // Any status other than 200 aborts, with a Throwable whose message includes the status
        // code. For example, a status of 404 throws before the data is read.
        if (api.getStatus() != 200) {
            throw new Throwable(b_2.j(
                    "Channel subscription failed with error code: ",
                    api.getStatus()
            ));
        }
        RealtimeChannelDataApi data = api.getData();
        JsonHelper jsonHelper = JsonHelper.INSTANCE;
        // The parsed data object is serialized again, so the caller gets a JSON string rather than
        // a RealtimeChannelDataApi.
        return JsonHelper.adapter(RealtimeChannelDataApi.class).toJson(data);
    }
}
