/*
 * Static helpers for hash steps, string building and setting a drawable. The hash step folds a
 * possibly null object into a running total. The builder helpers start or finish text. m resolves
 * a drawable through one view's context and sets it on another view.
 */
package android.support.v4.media;

import android.widget.ImageView;
import androidx.appcompat.content.res.AppCompatResources;

/** Shared code the compiler drew out of the data classes and bindings: hash steps, string joins, a drawable set. */
public final class d_2 {
    private d_2() {
    }

    /**
     * Null counts as 0; e.g. b(null, 7, 31) gives 217.
     */
    public static int b(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String d(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * Gives the same result as d.
     */
    public static String e(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * Appends the int as decimal digits, not as a character, then the closing char.
     */
    public static String g(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /**
     * Appends rather than passing start to the constructor, because new StringBuilder(char) would
     * widen the char to an int capacity.
     */
    public static StringBuilder i(char start) {
        return new StringBuilder().append(start);
    }

    /**
     * The drawable is resolved with contextView's context but set on view; AppCompatResources also
     * handles vector drawables on older platforms.
     */
    public static void m(ImageView view, int drawableId, ImageView contextView) {
        view.setImageDrawable(AppCompatResources.getDrawable(contextView.getContext(), drawableId));
    }
}
