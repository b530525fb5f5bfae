/*
 * Defines navigation actions: Index2, which carries an index, and the singleton NavigationBack.
 */
package beacon.ui;

import app.beacon.state.Action;

public abstract class NavigationAction implements Action {
    /**
     * With no equals or hashCode overrides, two Index2 objects with the same index are distinct
     * and unequal.
     */
    public static final class Index2 extends NavigationAction {
        public final int index;

        public Index2(int index) {
            this.index = index;
        }
    }

    public static final class NavigationBack extends NavigationAction {
        public NavigationBack() {
        }

        public static final NavigationBack INSTANCE = new NavigationBack();
    }
}
