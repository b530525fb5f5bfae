/*
 * Screen-level events. Close, Dismiss, Retry and Back carry no data and are exposed as shared
 * instance fields. OnServiceChoice carries a non-null Game.
 */
package app.ui.event;

import com.sysano.dakgg.data.Game;

import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenEvent {

    public static final class Close extends ScreenEvent {
        /**
         * There is no equals override, so events compare by reference; use the shared instance
         * rather than a new Close.
         */
        public static final Close instance = new Close();
    }

    public static final class Dismiss extends ScreenEvent {
        public static final Dismiss instance = new Dismiss();
    }

    public static final class OnServiceChoice extends ScreenEvent {
        public final Game game;

        @Override
        public final int hashCode() {
            return this.game.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("OnServiceChoice(game=");
            sb.append(this.game);
            sb.append(')');
            return sb.toString();
        }

        public OnServiceChoice(Game game) {
            super();
            // Null is rejected with an exception naming game, so hashCode and toString can rely on
            // the field.
            Intrinsics.checkNotNullParameter(game, "game");
            this.game = game;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnServiceChoice)) {
                return false;
            }
            // Reference comparison: two events are equal only when they hold the very same Game
            // object.
            return this.game == ((OnServiceChoice) obj).game;
        }
    }

    public static final class Retry extends ScreenEvent {
        public static final Retry instance = new Retry();
    }

    public static final class Back extends ScreenEvent {
        public static final Back instance = new Back();
    }
}
