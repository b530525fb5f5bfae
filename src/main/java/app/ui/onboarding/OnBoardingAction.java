/*
 * Defines the actions the onboarding screen handles as nested subclasses: an empty action,
 * choosing a game and starting with a game. Each is immutable and has value-style equality, so two
 * actions of the same type built with the same game compare equal and can be matched by type.
 */
package app.ui.onboarding;


import com.sysano.dakgg.data.Game;

import kotlin.jvm.internal.Intrinsics;

public abstract class OnBoardingAction {

    /**
     * Carries no data: its only field is a Void set to null, so every Empty equals every other and
     * hashes to 0.
     */
    public static final class Empty extends OnBoardingAction {
        public final Void nothing = null;


        /**
         * The int argument is ignored; the no-argument constructor delegates here with 0.
         */
        public Empty(int i) {
        }

        public Empty() {
            this(0);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Empty)) {
                return false;
            }
            // Both sides hold null, so this check passes for any two Empty instances.
            if (!Intrinsics.areEqual(this.nothing, ((Empty) obj).nothing)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            Void value = this.nothing;
            if (value == null) {
                return 0;
            }
            return value.hashCode();
        }

        public final String toString() {
            StringBuilder j = android.support.v4.media.c_2.j("Empty(nothing=");
            j.append(this.nothing);
            j.append(')');
            return j.toString();
        }
    }

    /**
     * Signals that the user picked a game; game must be non-null.
     */
    public static final class OnGameChoice extends OnBoardingAction {
        public final Game game;


        public OnGameChoice(Game game) {
            Intrinsics.checkNotNullParameter(game, "game");
            this.game = game;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnGameChoice)) {
                return false;
            }
            // Game values are compared by identity, not equals, so only the same instance counts
            // as a match.
            if (this.game != ((OnGameChoice) obj).game) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.game.hashCode();
        }

        public final String toString() {
            StringBuilder j = android.support.v4.media.c_2.j("OnGameChoice(game=");
            j.append(this.game);
            j.append(')');
            return j.toString();
        }
    }

    /**
     * Has the same shape as OnGameChoice but is a separate type, so a choice and a start for the
     * same game are never equal: the instanceof check fails first.
     */
    public static final class OnGameStart extends OnBoardingAction {
        public final Game game;


        public OnGameStart(Game game) {
            Intrinsics.checkNotNullParameter(game, "game");
            this.game = game;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnGameStart)) {
                return false;
            }
            if (this.game != ((OnGameStart) obj).game) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.game.hashCode();
        }

        public final String toString() {
            StringBuilder j = android.support.v4.media.c_2.j("OnGameStart(game=");
            j.append(this.game);
            j.append(')');
            return j.toString();
        }
    }
}
