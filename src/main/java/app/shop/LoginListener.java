/*
 * Declares a single attach call that takes a VALOLoginFragment.
 */
package app.shop;

import com.sysano.dakgg.ui.main.valo.shop.login.VALOLoginFragment;

public interface LoginListener {
    void attach(VALOLoginFragment fragment);
}
