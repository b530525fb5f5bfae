/*
 * A closed set of three destination markers, each with one shared INSTANCE. Callers compare them
 * by identity, so only the INSTANCE fields should be used.
 */
package main;

/**
 * Navigation destination marker; each variant is a singleton, so compare them with ==.
 */
public abstract class NavDestination {
    public static final class Unset extends NavDestination {
        public static final Unset INSTANCE = new Unset();
    }

    public static final class Primary extends NavDestination {
        public static final Primary INSTANCE = new Primary();
    }

    public static final class Secondary extends NavDestination {
        public static final Secondary INSTANCE = new Secondary();
    }
}
