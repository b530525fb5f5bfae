/*
 * Callback contract that passes a VALOBundleFragment to its implementer.
 */
package app.bundle;

import com.sysano.dakgg.ui.main.valo.shop.bundle.VALOBundleFragment;

public interface BundleListener {
    void onBundleReady(VALOBundleFragment target);
}
