package app.view.size;

import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * A [SizeResolver] that uses the display metrics to get the size of the screen.
 */
public final class DisplayMetricsSizeResolver implements SizeResolver {

    public final Context context;

    public DisplayMetricsSizeResolver(Context context) {
        this.context = context;
    }

    @Override
    public final Object resolveSize(Continuation<? super Size> $completion) {
        // Screen size in pixels, read from the current resources on every call, so rotation or
        // configuration changes are reflected.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        // Use the larger screen side for both width and height.
        final int size = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // Throws if both sides are zero, because Pixels requires a positive value.
        Dimension.Pixels pixels = new Dimension.Pixels(size);
        return new Size(pixels, pixels);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DisplayMetricsSizeResolver)) return false;
        // Two resolvers are equal when they wrap equal contexts.
        return Intrinsics.areEqual(this.context, ((DisplayMetricsSizeResolver) other).context);
    }

    @Override
    public final int hashCode() {
        return context.hashCode();
    }

}
