/*
 * Gives intent code a view of a container's current state through the container context's state
 * provider.
 */
package state;

import container.ContainerContext;

import kotlin.jvm.internal.Intrinsics;

public final class IntentContext<S, SE> {
    public final ContainerContext<S, SE> containerContext;

    public IntentContext(ContainerContext<S, SE> containerContext) {
        Intrinsics.checkNotNullParameter(containerContext, "containerContext");
        this.containerContext = containerContext;
    }

    /**
     * Calls the provider every time, so two reads can return different states if the state changes
     * between them.
     */
    public final S getState() {
        return this.containerContext.stateProvider.invoke();
    }
}
