/*
 * Holds a block, a pending result and a completion continuation, and acts as its own continuation
 * in an empty coroutine context. invokeSuspend records the next value and continuation and reports
 * suspension, and resumeWith clears the completion and keeps the delivered result in state.
 */
package app.unsigned;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class ContinuationRunner<T, R> extends SuspendLambda2<T, R> implements Continuation<R> {
    public Function3<? super SuspendLambda2<?, ?>, Object, ? super Continuation<Object>, ? extends Object> block;
    public Object result;
    public Continuation<Object> completion;
    public Object state;

    public ContinuationRunner(Unit result, Function3 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
        this.result = result;
        // The object starts as its own completion, so before any invokeSuspend call the
        // continuation in use is this object.
        this.completion = (Continuation<Object>) this;
        // state holds the suspended marker until resumeWith replaces it with a result.
        this.state = SuspendedMarker.SUSPENDED;
    }

    @Override
    public final CoroutineSingletons invokeSuspend(Unit nextResult, Continuation nextContinuation) {
        this.completion = nextContinuation;
        this.result = nextResult;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        this.completion = null;
        this.state = result;
    }

}
