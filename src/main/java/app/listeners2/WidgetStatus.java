/*
 * A family of widget statuses in which Idle is a single shared instance with no fields.
 */
package app.listeners2;

public abstract class WidgetStatus {
    public static final class Idle extends WidgetStatus {
        public static final WidgetStatus.Idle INSTANCE = new WidgetStatus.Idle();
    }
}
