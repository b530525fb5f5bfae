/*
 * Static helpers for strings and serialization. The builder helpers append a value and a suffix,
 * then return the whole text, so they finish a string the caller began. r checks two parameters
 * for null and then asks the encoder whether element 0 should be written even when it holds its
 * default value.
 */
package android.support.v4.media;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/** Shared code the compiler drew out of the data classes: string building and the serializers' first-field check. */
public final class a_2 {
    private a_2() {
    }

    /**
     * Concatenation prints null as "null"; e.g. j("a=", 3, ")") gives "a=3)".
     */
    public static String j(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Changes sb in place and returns all of its contents, including whatever was in it before.
     */
    public static String l(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String n(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Whether a serializer writes the first element even when it holds its default value. */
    public static boolean r(CompositeEncoder output, String outputName, SerialDescriptor desc, String descName, SerialDescriptor same) {
        // Throws, naming outputName as the parameter, if output is null; desc is checked the same
        // way under descName.
        Intrinsics.checkNotNullParameter(output, outputName);
        Intrinsics.checkNotNullParameter(desc, descName);
        // The question is asked about element 0 of same, while desc is only null-checked.
        return output.shouldEncodeElementDefault(same, 0);
    }
}
