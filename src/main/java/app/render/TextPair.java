/*
 * Holds two strings: first comes from the constructor's first argument and second from its second
 * argument.
 */
package app.render;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class TextPair {
    public final String second;
    public final String first;

    public TextPair(String value1, String value2, String first) {
        this.first = value1;
        this.second = value2;
    }
}
