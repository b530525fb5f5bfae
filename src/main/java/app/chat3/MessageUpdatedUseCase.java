/*
 * Wraps a ChatEventRepository that is checked non-null at construction and kept in a public final
 * field; no methods are declared.
 */
package app.chat3;

import chat.ChatEventRepository;

import kotlin.jvm.internal.Intrinsics;

public final class MessageUpdatedUseCase {
    public final ChatEventRepository eventRepository;

    public MessageUpdatedUseCase(ChatEventRepository eventRepository) {
        Intrinsics.checkNotNullParameter(eventRepository, "eventRepository");
        this.eventRepository = eventRepository;
    }
}
