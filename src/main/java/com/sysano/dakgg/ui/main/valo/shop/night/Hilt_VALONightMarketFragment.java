/*
 * Routes VALONightMarketFragment's injection through the Injector that the fragment component
 * implements. It runs at most once per instance, however often inject() is called.
 */
package com.sysano.dakgg.ui.main.valo.shop.night;

import com.sysano.dakgg.ui.base.BaseFragment;

/**
 * Hilt base of VALONightMarketFragment. BaseFragment's Hilt base holds the fragment component; this base injects
 * VALONightMarketFragment, BaseFragment's fields included, through the component's Injector.
 */
public abstract class Hilt_VALONightMarketFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    // Runs once, on the first attach.
    if (!injected) {
      // Set ahead of the call, so an exception from the injector still leaves the fragment marked
      // as injected.
      injected = true;
      ((Injector) generatedComponent()).injectVALONightMarketFragment((VALONightMarketFragment) this);
    }
  }

  /**
   * Hilt injector of VALONightMarketFragment, implemented by the component that injects it.
   */
  public interface Injector {
    void injectVALONightMarketFragment(VALONightMarketFragment instance);
  }
}
