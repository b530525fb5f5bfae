/*
 * Models one side of a size as either Undefined, a single shared instance, or Pixels, a strictly
 * positive pixel count checked at construction.
 */
package app.view.size;

import androidx.annotation.Px;

// Width or height of a size: a positive pixel count or undefined.
public abstract class Dimension {

    /**
     * Undefined keeps Object equality, so only INSTANCE compares equal to INSTANCE, and Size's
     * equals relies on that.
     */
    public static final class Undefined extends Dimension {
        public static final Undefined INSTANCE = new Undefined();

        @Override
        public final String toString() {
            return "Dimension.Undefined";
        }
    }

    public static final class Pixels extends Dimension {
        @Px public final int px;

        public Pixels(@Px int px) {
            this.px = px;
            boolean isPositive = px > 0;

            // Zero or negative counts throw IllegalArgumentException; new Pixels(0) fails while
            // new Pixels(1) succeeds.
            if (!isPositive) {
                throw new IllegalArgumentException("px must be > 0.".toString());
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Pixels)) return false;
            return this.px == ((Pixels) other).px;
        }

        @Override
        public final int hashCode() {
            return px;
        }

        @Override
        public final String toString() {
            // Prints only the number, for example "1080", so Size prints as Size(width=1080,
            // height=...).
            return String.valueOf(px);
        }
    }
}
