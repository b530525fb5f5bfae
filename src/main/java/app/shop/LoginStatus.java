package app.shop;

/**
 * Three login states, each a singleton with no equals override. Comparisons therefore fall to
 * identity, which works only because each state has exactly one INSTANCE.
 */
public abstract class LoginStatus {
    public static final class Idle extends LoginStatus {
        public static final LoginStatus.Idle INSTANCE = new LoginStatus.Idle();
    }

    public static final class Loaded extends LoginStatus {
        public static final LoginStatus.Loaded INSTANCE = new LoginStatus.Loaded();
    }

    public static final class Loading extends LoginStatus {
        public static final LoginStatus.Loading INSTANCE = new LoginStatus.Loading();
    }
}
