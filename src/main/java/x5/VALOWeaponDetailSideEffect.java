/*
 * One-off side effects emitted by the weapon detail screen. ShowSnackbar carries a like flag, and
 * two instances with the same flag are equal and hash alike.
 */
package x5;

import app.text.TaskHelper;

public abstract class VALOWeaponDetailSideEffect {

    public static final class ShowSnackbar extends VALOWeaponDetailSideEffect {
        public final boolean isLike;

        public ShowSnackbar(boolean z) {
            this.isLike = z;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowSnackbar) || this.isLike != ((ShowSnackbar) obj).isLike) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            boolean z = this.isLike;
            // Hash is 1 when liked and 0 otherwise.
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        @Override
        public final String toString() {
            return TaskHelper.appendBooleanAndChar(android.support.v4.media.c_2.j("UpdateFavorite(isLike="), this.isLike, ')');
        }
    }
}
