/*
 * Four one-time login outcomes, each exposed as a single INSTANCE. They have no fields and no
 * equals override, so they are told apart by class or identity.
 */
package app.shop;

public abstract class VALOLoginSideEffect {
    public static final class Idle extends VALOLoginSideEffect {
        public static final VALOLoginSideEffect.Idle INSTANCE = new VALOLoginSideEffect.Idle();
    }

    public static final class Loaded extends VALOLoginSideEffect {
        public static final VALOLoginSideEffect.Loaded INSTANCE = new VALOLoginSideEffect.Loaded();
    }

    public static final class LoginSuccess extends VALOLoginSideEffect {
        /**
         * Only this shared instance exists, so the outcome carries no details about the login.
         */
        public static final VALOLoginSideEffect.LoginSuccess INSTANCE = new VALOLoginSideEffect.LoginSuccess();
    }

    public static final class LoginFailure extends VALOLoginSideEffect {
        /**
         * Like LoginSuccess, this carries no error details.
         */
        public static final VALOLoginSideEffect.LoginFailure INSTANCE = new VALOLoginSideEffect.LoginFailure();
    }
}
