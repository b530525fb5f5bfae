/*
 * Declares one callback that navigates away from the given splash fragment.
 */
package app.navigation;

import com.sysano.dakgg.ui.intro.splash.SplashFragment;

public interface SplashNavigator {
    void navigateFromSplash(SplashFragment splashFragment);
}
