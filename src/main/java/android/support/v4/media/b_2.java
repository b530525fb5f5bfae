/*
 * Static hash and string helpers. Each hash step adds a value's hash to a running total and
 * multiplies by a factor, the usual way a data class folds its fields into one hashCode. q wraps
 * an owner class, a property name and a signature into a mutable property reference.
 */
package android.support.v4.media;

import java.util.List;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty1;

/** Shared code the compiler drew out of the data classes: hash steps, string joins, property references. */
public final class b_2 {
    private b_2() {
    }

    /**
     * Int arithmetic wraps silently when it overflows; each overload differs only in which boxed
     * type's hashCode it uses.
     */
    public static int a(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int a(double value, int hash, int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    /**
     * Worked example: b(5, 1, 31) gives (1 + 5) * 31 = 186.
     */
    public static int b(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int b(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /**
     * A null list counts as 0, so a null field and an empty-hash field contribute alike.
     */
    public static int c(List<?> value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String i(String value, char end) {
        return value + end;
    }

    public static String j(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * The cast is unchecked, so the reference takes whatever type arguments the caller asks for.
     */
    @SuppressWarnings("unchecked")
    public static <T, V> KMutableProperty1<T, V> q(Class<?> owner, String name, String signature, int flags) {
        return (KMutableProperty1<T, V>) Reflection.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, flags));
    }
}
