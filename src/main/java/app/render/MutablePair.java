/*
 * Pair of two nullable, public, mutable values of one type, compared by value through
 * Objects.equals.
 */
package app.render;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

import java.util.Objects;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class MutablePair<T> {
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof MutablePair)) {
            return false;
        } else {
            MutablePair<?> p = (MutablePair<?>)o;
            return Objects.equals(p.first, this.first) && Objects.equals(p.second, this.second);
        }
    }

    @Override
    public final int hashCode() {
        // XOR of the two hashes with null counted as 0. So (a, b) and (b, a) hash the same, and
        // two equal values give 0. The hash follows the mutable fields, so a pair must not change
        // while it is a key in a hashed collection.
        return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second != null ? this.second.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }

    @Nullable
    public T first;
    @Nullable
    public T second;
}
