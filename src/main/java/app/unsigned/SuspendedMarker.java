/*
 * Exposes the coroutine suspended marker as one shared constant.
 */
package app.unsigned;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendedMarker {
    public static final CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
