/*
 * Declares the single injection entry point through which the web-view login activity receives its
 * dependencies.
 */
package activityinjection;

import com.sysano.dakgg.ui.main.valo.shop.login.web.VALOWebViewLoginActivity;

/**
 * Hilt injector of VALOWebViewLoginActivity, implemented by the activity component.
 */
public interface ActivityComponent {
    void injectActivity(VALOWebViewLoginActivity activity);
}
