/*
 * Defines the login action, which carries a non-null email address and compares, hashes and prints
 * by that single string.
 */
package beacon.ui;

import app.beacon.state.Action;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuthAction implements Action {
    public static final class Login extends AuthAction {
        public final String email;

        public Login(String email) {
            super();
            Intrinsics.checkNotNullParameter(email, "email");
            // The email is stored as given, with no trimming or format check.
            this.email = email;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only another Login with an equal email matches; null and other Action types are
            // rejected here.
            if (!(obj instanceof Login)) {
                return false;
            }
            Login login = (Login) obj;
            return Intrinsics.areEqual(this.email, login.email);
        }

        public int hashCode() {
            return this.email.hashCode();
        }

        public String toString() {
            return "Login(email=" + this.email + ")";
        }
    }
}
