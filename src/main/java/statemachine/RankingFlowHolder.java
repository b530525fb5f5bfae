/*
 * A Container that forwards getStateFlow, perform and getSideEffectFlow to whatever Container sits
 * in the volatile field d, which starts as initialDelegate. Because the target lives in a volatile
 * field, any write to d is visible to later calls on other threads. The held state and parent
 * scope are only stored here.
 */
package statemachine;

import ad.t_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function2;

import of.Container;

import kotlin.jvm.internal.Intrinsics;

public final class RankingFlowHolder<STATE, SIDE_EFFECT> implements Container {
    public final STATE state;
    public final t_2 parentScope;
    public final Container<STATE, SIDE_EFFECT> initialDelegate;
    // Looked up by name through the field updater below.
    public volatile Object d;

    static {
        AtomicReferenceFieldUpdater.newUpdater(RankingFlowHolder.class, Object.class, "d");
    }

    public RankingFlowHolder(STATE state, t_2 parentScope, Container<STATE, SIDE_EFFECT> initialDelegate) {
        Intrinsics.checkNotNullParameter(parentScope, "parentScope");
        this.state = state;
        this.parentScope = parentScope;
        this.initialDelegate = initialDelegate;
        this.d = initialDelegate;
    }

    @Override
    public final StateFlow<STATE> getStateFlow() {
        // d is declared as Object, so each forwarding call casts it back to Container.
        return ((Container) this.d).getStateFlow();
    }

    @Override
    public final Object perform(Function2 intent, Continuation continuation) {
        return ((Container) this.d).perform(intent, continuation);
    }

    @Override
    public final Flow<SIDE_EFFECT> getSideEffectFlow() {
        return ((Container) this.d).getSideEffectFlow();
    }
}
