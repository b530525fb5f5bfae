/*
 * Wraps either a tag string, whose toString returns the string itself, or a new container picked
 * by kind: a LinkedHashSet of strings for DELAY and a MutableLiveData for any other kind.
 */
package app.ui.events;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashSet;

/**
 * Holds either a tag string or a container chosen by its kind.
 */
public final class TaggedHolder {
    public final int kind;
    public final Object value;

    public TaggedHolder(final int kind) {
        this.kind = kind;
        // Any kind other than DELAY, including 1 (TAG), gets a MutableLiveData.
        switch (kind) {
            case TaggedHolder.DELAY:
                value = new LinkedHashSet<String>();
                break;
            default:
                value = new MutableLiveData<>();
        }
    }

    public TaggedHolder(final String value) {
        this.kind = TaggedHolder.TAG;
        this.value = value;

    }

    static final int DELAY = 2;
    private static final int TAG = 1;

    @Override
    public final String toString() {
        switch (kind) {
            case TAG:
                return (String) value;
            default:
                return super.toString();
        }
    }
}
