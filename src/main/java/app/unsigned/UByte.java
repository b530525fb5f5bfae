/*
 * Wraps one byte and reads it as an unsigned value from 0 to 255 for ordering and text, while
 * equality and hashing use the raw byte.
 */
package app.unsigned;

import kotlin.jvm.internal.Intrinsics;

public final class UByte implements Comparable {
    public final byte value;

    public UByte(byte value) {
        this.value = value;
    }

    public static String unsignedToString(byte v) {
        // Masking with 255 removes the sign extension, so byte -1 becomes 255, not -1.
        return String.valueOf(v & 255);
    }

    @Override
    public final int compareTo(Object o) {
        byte other = ((UByte) o).value;
        // Both sides are masked first, so -1 (255) sorts above 1.
        return Intrinsics.compare(this.value & 255, other & 255);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean v0;
        byte value = this.value;
        if (!(obj instanceof UByte) || value != ((UByte) obj).value) {
            v0 = false;
        } else {
            v0 = true;
        }
        return v0;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return unsignedToString(this.value);
    }
}
