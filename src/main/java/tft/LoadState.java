/*
 * Base type for load states, with one shared Idle instance.
 */
package tft;

public abstract class LoadState {

    public static final class Idle extends LoadState {
        public static final Idle INSTANCE = new Idle();
    }

}
