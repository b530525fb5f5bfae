/*
 * Status hierarchy with one variant, Idle, shared through its instance field.
 */
package app.ui.valo;

public abstract class StatusState {

    public static final class Idle extends StatusState {
        public static final Idle instance = new Idle();
    }
}
