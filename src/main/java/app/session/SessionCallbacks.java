/*
 * Session lifecycle contract with two suspending operations, connect and disconnect, each taking a
 * Continuation.
 */
package app.session;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface SessionCallbacks {
    Object connect(Continuation<? super Unit> continuation);

    Object disconnect(Continuation<? super Unit> continuation);
}
