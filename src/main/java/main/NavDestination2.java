package main;

/**
 * Navigation destination marker; each variant is a singleton, so compare them with ==.
 */
public abstract class NavDestination2 {
    public static final class Unset extends NavDestination2 {
        public static final Unset INSTANCE = new Unset();
    }

    public static final class Primary extends NavDestination2 {
        public static final Primary INSTANCE = new Primary();
    }

    public static final class Secondary extends NavDestination2 {
        public static final Secondary INSTANCE = new Secondary();
    }
}
