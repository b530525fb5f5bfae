/*
 * Wraps an int and reads it as an unsigned 32-bit value for ordering and text, while equality and
 * hashing use the raw int.
 */
package app.unsigned;

import kotlin.jvm.internal.Intrinsics;

public final class UInt implements Comparable {
    public final int value;

    public UInt(int value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object o) {
        // For example, -1 becomes 0x7FFFFFFF and 1 becomes 0x80000001, so -1, read as 4294967295,
        // sorts above 1.
        int other = ((UInt) o).value;
        // Flipping the sign bit orders the values as unsigned
        return Intrinsics.compare(this.value ^ 0x80000000, other ^ 0x80000000);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean v0;
        int value = this.value;
        if (!(obj instanceof UInt) || value != ((UInt) obj).value) {
            v0 = false;
        } else {
            v0 = true;
        }
        return v0;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Masking into a long keeps only the low 32 bits, so -1 prints as 4294967295.
        return String.valueOf(this.value & 0xffffffffL);
    }
}
