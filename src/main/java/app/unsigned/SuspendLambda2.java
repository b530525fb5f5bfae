/*
 * Abstract base whose subclasses supply one step that takes a Unit value and a continuation and
 * returns a coroutine marker.
 */
package app.unsigned;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda2<T, R> {
    public abstract CoroutineSingletons invokeSuspend(Unit value, Continuation continuation);
}
