/*
 * Casts the component from generatedComponent() to Injector and passes it this fragment as
 * VALODailyShopFragment. A per-instance flag makes sure the injection happens once.
 */
package com.sysano.dakgg.ui.main.valo.shop.daily;

import com.sysano.dakgg.ui.base.BaseFragment;

/**
 * Hilt base of VALODailyShopFragment. BaseFragment's Hilt base holds the fragment component; this base injects
 * VALODailyShopFragment, BaseFragment's fields included, through the component's Injector.
 */
public abstract class Hilt_VALODailyShopFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    // Runs once, on the first attach.
    if (!injected) {
      // The flag is set first and injection follows, so if the injector throws, later calls still
      // skip it.
      injected = true;
      ((Injector) generatedComponent()).injectVALODailyShopFragment((VALODailyShopFragment) this);
    }
  }

  /**
   * Hilt injector of VALODailyShopFragment, implemented by the component that injects it.
   */
  public interface Injector {
    void injectVALODailyShopFragment(VALODailyShopFragment instance);
  }
}
