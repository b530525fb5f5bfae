/*
 * Models a load phase as one of six singleton subclasses, each reached through its INSTANCE. None
 * overrides equals or hashCode, so two phases match only when they are the same instance, which
 * the shared singletons provide.
 */
package esports.nav;

public abstract class LoadState {

    public final static class Idle extends LoadState {
        public final static Idle INSTANCE = new Idle();
    }

    public final static class Empty extends LoadState {
        public final static Empty INSTANCE = new Empty();
    }

    public static final class Loaded extends LoadState {
        public static final Loaded INSTANCE = new Loaded();
    }

    public static final class Loading extends LoadState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Refreshing extends LoadState {
        public static final Refreshing INSTANCE = new Refreshing();
    }

    public static final class Failed extends LoadState {
        public static final Failed INSTANCE = new Failed();
    }
}
