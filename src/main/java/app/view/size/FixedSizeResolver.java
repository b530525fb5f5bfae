/*
 * Resolves to the one Size given at construction, returning it at once without suspending, so the
 * continuation is never used.
 */
package app.view.size;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class FixedSizeResolver implements SizeResolver {
    public final Size size;

    public FixedSizeResolver(Size size) {
        this.size = size;
    }

    @Override
    public final Object resolveSize(Continuation<? super Size> $completion) {
        return size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FixedSizeResolver)) return false;
        // Two resolvers are equal when their sizes are equal by value.
        return Intrinsics.areEqual(size, ((FixedSizeResolver) other).size);
    }

    @Override
    public final int hashCode() {
        return size.hashCode();
    }

}
