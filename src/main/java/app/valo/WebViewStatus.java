/*
 * A family of web view statuses in which Idle is a single shared instance with no fields.
 */
package app.valo;

public abstract class WebViewStatus {
    public static final class Idle extends WebViewStatus {
        public static final WebViewStatus.Idle INSTANCE = new WebViewStatus.Idle();
    }
}
