/*
 * Declares a single method that binds a VALONightMarketFragment.
 */
package e6;

import com.sysano.dakgg.ui.main.valo.shop.night.VALONightMarketFragment;

public interface VALONightMarketListener {
    public void bindNightMarket(VALONightMarketFragment fragment);
}
