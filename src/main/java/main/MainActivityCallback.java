/*
 * Declares a single callback that receives the MainActivity it attaches to.
 */
package main;

import com.sysano.dakgg.ui.main.MainActivity;

public interface MainActivityCallback {
    void attachTo(MainActivity host);
}
