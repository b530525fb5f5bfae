/*
 * Record notification carrying a guide text, passing 0 to the superclass constructor. Equality and
 * hashing use only guide, so superclass state never affects whether two guides compare equal.
 */
package app.record;

import com.sysano.dakgg.data.model.local.fcm.RecordNotification;

import java.util.Objects;

public final class RecordGuide extends RecordNotification {
    public final String guide;

    public RecordGuide(String guide) {
        super(0);
        this.guide = guide;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecordGuide)) return false;

        RecordGuide other = (RecordGuide) o;
        return Objects.equals(guide, other.guide);
    }

    @Override
    public int hashCode() {
        return guide.hashCode();
    }

    @Override
    public String toString() {
        return "RecordGuide(guide=" + guide + ')';
    }
}
