package app.chat3;

import chat.ChatEventRepository;

import pa.Intrinsics;

public final class MessageUpdatedUseCase {
    public final ChatEventRepository eventRepository;

    public MessageUpdatedUseCase(ChatEventRepository eventRepository) {
        // Fails fast on a null repository, before any field is assigned.
        Intrinsics.f(eventRepository, "eventRepository");
        this.eventRepository = eventRepository;
    }
}
