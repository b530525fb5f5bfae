/*
 * Two menu events, open and close, that carry no data; each is shared through its instance field
 * and compared by reference.
 */
package app.ui.valo;

public abstract class MenuEvent {

    public static final class MenuOpen extends MenuEvent {
        public static final MenuOpen instance = new MenuOpen();
    }

    public static final class MenuClose extends MenuEvent {
        public static final MenuClose instance = new MenuClose();
    }
}
