/*
 * Static helpers for inflating list-row bindings and for starting or joining strings.
 */
package android.support.v4.media;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

/** Shared code the compiler drew out: a StringBuilder start, a string join, a binding inflation for list rows. */
public final class c_2 {
    private c_2() {
    }

    /**
     * The inflater comes from the parent's context, while root and attach are passed straight
     * through to DataBindingUtil.
     */
    public static <T extends ViewDataBinding> T b(ViewGroup parent, int layoutId, ViewGroup root, boolean attach, String expression) {
        T binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, root, attach);
        // Throws if inflation yields no binding, with the expression text naming it in the
        // message.
        Intrinsics.checkNotNullExpressionValue(binding, expression);
        return binding;
    }

    /**
     * Concatenation prints a null value as "null".
     */
    public static String d(Object value, String suffix) {
        return value + suffix;
    }

    /**
     * The builder begins holding start, ready for the append-and-finish helpers.
     */
    public static StringBuilder j(String start) {
        return new StringBuilder(start);
    }
}
