/*
 * Produces chat ids as the string form of a new random UUID, so each call returns a fresh value.
 */
package app.chat;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class RandomIdProvider implements ChatIdGenerator {
    @Override
    public final String generateId() {
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "randomUUID().toString()");
        return string;
    }
}
