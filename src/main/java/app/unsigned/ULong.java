/*
 * Wraps a long and reads it as an unsigned 64-bit value. Ordering flips the sign bit, and toString
 * prints the full unsigned decimal, while equality and hashing use the raw long.
 */
package app.unsigned;

import kotlin.text.CharsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ULong implements Comparable {
    public final long value;

    public ULong(long value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object o) {
        ULong ulong = (ULong) o;
        // XOR with Long.MIN_VALUE maps 0 to the lowest signed value and -1 to the highest, so -1,
        // which is 2^64-1, compares above every value that is not negative.
        int n = Long.compare(value ^ Long.MIN_VALUE, ulong.value ^ Long.MIN_VALUE);
        return n;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean v0;
        long value = this.value;
        if (!(obj instanceof ULong) || value != ((ULong) obj).value) {
            v0 = false;
        } else {
            v0 = true;
        }
        return v0;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        long value = this.value;
        String s;
        if (value >= 0L) {
            CharsKt.checkRadix(10);
            s = Long.toString(value, 10);
            Intrinsics.checkNotNullExpressionValue(s, "toString(this, checkRadix(radix))");
        } else {
            // Unsigned division by 10: halve first so the quotient fits in a signed long
            long divisor = 10;
            long quotient = (value >>> 1) / divisor << 1;
            long remainder = value - quotient * divisor;
            // For -1, halving gives 9223372036854775807 and the quotient becomes
            // 1844674407370955160 with remainder 15, which is corrected to 5 with quotient
            // 1844674407370955161.
            if (remainder >= divisor) {
                remainder -= divisor;
                quotient += 1L;
            }
            CharsKt.checkRadix(10);
            String s1 = Long.toString(quotient, 10);
            Intrinsics.checkNotNullExpressionValue(s1, "toString(this, checkRadix(radix))");
            CharsKt.checkRadix(10);
            String s2 = Long.toString(remainder, 10);
            Intrinsics.checkNotNullExpressionValue(s2, "toString(this, checkRadix(radix))");
            // After the correction the remainder is a single digit, so appending it to the
            // quotient text gives the whole number, for example 18446744073709551615.
            s = s1 + s2;
        }
        return s;
    }
}
