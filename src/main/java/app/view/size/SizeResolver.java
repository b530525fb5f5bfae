package app.view.size;

import androidx.annotation.MainThread;

import kotlin.coroutines.Continuation;

/**
 * Supplies the target size, possibly asynchronously through the continuation.
 */
public interface SizeResolver {

    /**
     * Resolves the size to use. As a suspending call, the result may be delivered
     * through the continuation instead of being returned directly.
     */
    @MainThread
    Object resolveSize(Continuation<? super Size> $completion);

}
