/*
 * Base type for main screen statuses, with one shared Default instance.
 */
package main;

public abstract class MainUiStatus {
    public static final class Default extends MainUiStatus {
        public static final Default INSTANCE = new Default();
    }
}
