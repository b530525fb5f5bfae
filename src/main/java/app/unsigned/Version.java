/*
 * Describes one fixed version, 1.8.21. The constructor checks that each component lies from 0 to
 * 255 and packs the three into a single int, and that packed int alone drives ordering, equality
 * and hashing. The shared CURRENT instance is built once, when the class loads.
 */
package app.unsigned;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

public final class Version implements Comparable {
    public final int major;
    public final int minor;
    public final int patch;

    // major << 16 | minor << 8 | patch
    public final int encoded;
    public static final Version CURRENT;

    @Override
    public final String toString() {
        int m1 = this.major;
        int m2 = this.minor;
        int m3 = this.patch;
        return (m1 + "." + m2 + "." + m3);
    }

    @Override
    public final int compareTo(Object o) {
        Version vrsn = (Version) o;
        Intrinsics.checkNotNullParameter(vrsn, "other");
        // Plain subtraction cannot overflow, because each packed value is below 2^24.
        return this.encoded - vrsn.encoded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Version version = obj instanceof Version ? (Version)obj : null;
        if (version == null) {
            return false;
        }
        return this.encoded == version.encoded ? true : false;
    }

    @Override
    public final int hashCode() {
        return this.encoded;
    }

    public Version() {
        this.major = 1;
        this.minor = 8;
        this.patch = 21;
        int n2 = 0;
        // A component above 255 would spill into the bits of the next component, so such values
        // are rejected.
        if (new IntRange(0, 255).contains(this.major) && new IntRange(0, 255).contains(this.minor) && new IntRange(0, 255).contains(this.patch)) {
            n2 = 1;
        }
        if (n2 == 0) {
            throw new IllegalArgumentException("Version components are out of range: 1.8.21".toString());
        }
        // For 1.8.21 this is 65536 + 2048 + 21 = 67605.
        this.encoded = (this.major << 16) + (this.minor << 8) + this.patch;
    }

    static {
        CURRENT = new Version();
    }
}
