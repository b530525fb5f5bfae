/*
 * Closed set of bundle loading states, each exposing one shared instance; neither subclass
 * overrides equals, so states compare by identity.
 */
package app.bundle;

public abstract class BundleStatus {
    /**
     * Code comparing states with Objects.equals should use LOADING and LOADED, since separately
     * constructed instances are never equal to them.
     */
    public static final class Loading extends BundleStatus {
        public static final BundleStatus.Loading LOADING =
                new BundleStatus.Loading();

        public Loading() {}
    }

    public static final class Loaded extends BundleStatus {
        public static final BundleStatus.Loaded LOADED =
                new BundleStatus.Loaded();

        public Loaded() {}
    }
}
