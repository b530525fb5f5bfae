/*
 * Lists the record main screen's statuses as the singleton subclasses Idle, Loaded and TabChanged,
 * each used through its INSTANCE. None of them overrides equals, so statuses compare by identity.
 */
package recordmain;

public abstract class RecordMainStatus {
    public RecordMainStatus() {
    }

    public static final class Idle extends RecordMainStatus {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loaded extends RecordMainStatus {
        public static final Loaded INSTANCE = new Loaded();
    }

    // The chosen LNB tab changed: the screen loads its page.
    public static final class TabChanged extends RecordMainStatus {
        public static final TabChanged INSTANCE = new TabChanged();
    }
}
