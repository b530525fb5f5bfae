/*
 * Pairs a width and a height Dimension as a value that is compared and hashed by both sides.
 */
package app.view.size;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a 2-dimensional size.
 *
 * @param width The width container for size.
 * @param height The height container for size.
 */

public final class Size {
    /**
     * Both sides are Undefined rather than zero pixels, since Pixels rejects zero.
     */
    public static final Size ZERO = new Size(Dimension.Undefined.INSTANCE, Dimension.Undefined.INSTANCE);

    public final Dimension width;
    public final Dimension height;

    public Size(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Size)) return false;
        if (!Intrinsics.areEqual(width, ((Size) other).width)) return false;
        return Intrinsics.areEqual(height, ((Size) other).height);
    }

    @Override
    public final int hashCode() {
        int prime = 31;
        int result = width.hashCode();
        // With Pixels(100) by Pixels(200), the result is 31*100+200 = 3300, so swapping the sides
        // usually changes the hash.
        result = prime * result + height.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Size(width=" + width + ", height=" + height + ')';
    }
}
