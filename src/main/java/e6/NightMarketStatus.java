/*
 * Defines two status values, Idle and Ready, each a single shared instance that compares by
 * identity.
 */
package e6;

public abstract class NightMarketStatus {

    public static final class Idle extends NightMarketStatus {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Ready extends NightMarketStatus {
        public static final Ready INSTANCE = new Ready();
    }

}
