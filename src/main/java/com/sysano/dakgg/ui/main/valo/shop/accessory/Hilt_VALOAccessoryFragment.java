/*
 * Injects VALOAccessoryFragment in place of the superclass's own injection: the component is cast
 * to Injector and given this instance cast to VALOAccessoryFragment, which must be the concrete
 * class.
 */
package com.sysano.dakgg.ui.main.valo.shop.accessory;

import com.sysano.dakgg.ui.base.BaseFragment;

/**
 * Hilt base of VALOAccessoryFragment. BaseFragment's Hilt base holds the fragment component; this base injects
 * VALOAccessoryFragment, BaseFragment's fields included, through the component's Injector.
 */
public abstract class Hilt_VALOAccessoryFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    // Runs once, on the first attach.
    if (!injected) {
      // The flag turns every inject() after the first into a no-op.
      injected = true;
      ((Injector) generatedComponent()).injectVALOAccessoryFragment((VALOAccessoryFragment) this);
    }
  }

  /**
   * Hilt injector of VALOAccessoryFragment, implemented by the component that injects it.
   */
  public interface Injector {
    void injectVALOAccessoryFragment(VALOAccessoryFragment instance);
  }
}
