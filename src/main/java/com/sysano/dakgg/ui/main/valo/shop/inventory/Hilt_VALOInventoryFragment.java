/*
 * Injects VALOInventoryFragment's fields from the fragment component on the first inject() call.
 * Because of the cast to VALOInventoryFragment, only that class can extend this base without
 * failing there.
 */
package com.sysano.dakgg.ui.main.valo.shop.inventory;

import com.sysano.dakgg.ui.base.BaseFragment;

/**
 * Hilt base of VALOInventoryFragment. BaseFragment's Hilt base holds the fragment component; this base injects
 * VALOInventoryFragment, BaseFragment's fields included, through the component's Injector.
 */
public abstract class Hilt_VALOInventoryFragment extends BaseFragment {
  /**
   * Starts false for each instance and never goes back to false.
   */
  private boolean injected = false;

  @Override
  public void inject() {
    // Runs once, on the first attach.
    if (!injected) {
      injected = true;
      ((Injector) generatedComponent()).injectVALOInventoryFragment((VALOInventoryFragment) this);
    }
  }

  /**
   * Hilt injector of VALOInventoryFragment, implemented by the component that injects it.
   */
  public interface Injector {
    void injectVALOInventoryFragment(VALOInventoryFragment instance);
  }
}
