/*
 * Defines VALO home screen actions; the only one here is a shared Idle singleton.
 */
package app.valo.home;

public abstract class VALOHomeAction {
    public static final class Idle extends VALOHomeAction {
        public static final Idle INSTANCE = new Idle();
    }
}
