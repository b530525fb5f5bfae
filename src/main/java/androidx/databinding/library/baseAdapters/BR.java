/*
 * Holds only id 0, which signals that every bound property changed.
 */
package androidx.databinding.library.baseAdapters;

/** What the data-binding compiler generates for the adapters library: only the catch-all id. */
public class BR {
    public static final int _all = 0;
}
