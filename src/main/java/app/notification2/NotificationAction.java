/*
 * Abstract action type with one shared NoAction instance, which NotificationUiState uses as its
 * default.
 */
package app.notification2;

public abstract class NotificationAction {

    public static final class NoAction extends NotificationAction {
        public static final NoAction noAction = new NoAction();
    }
}
