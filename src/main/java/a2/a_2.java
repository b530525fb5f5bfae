/*
 * Finishes text a caller started in a StringBuilder: appends one last value and one closing
 * character, then returns the whole contents.
 */
package a2;

/** R8 outline shared by the generated toString()s: appends the last field and the closing char. */
public final class a_2 {
    public static String e(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
