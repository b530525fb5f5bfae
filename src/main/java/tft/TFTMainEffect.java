/*
 * Base type for TFT main screen effects, with one shared NoOp instance.
 */
package tft;

public abstract class TFTMainEffect {

    public static final class NoOp extends TFTMainEffect {
        public static final NoOp INSTANCE = new NoOp();
    }

}
